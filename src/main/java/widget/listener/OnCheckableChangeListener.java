package widget.listener;

import android.widget.Checkable;

/**
 * onCheckedChanged(Checkable buttonView, int position, boolean isChecked)
 */
public interface OnCheckableChangeListener {
    /**
     * @param buttonView The checkable.
     * @param position   Position of buttonView.
     * @param isChecked  The new checked state of buttonView.
     */
    void onCheckedChanged(Checkable buttonView, int position, boolean isChecked);
}
