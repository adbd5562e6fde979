package widget.listener;

import android.text.Editable;

/**
 * onTextChanged(Editable s, int position)
 */
public interface OnEditableChangeListener {
    /**
     * Called with the changed text and the position of the item holding it.
     */
    void onTextChanged(Editable editable, int position);
}
