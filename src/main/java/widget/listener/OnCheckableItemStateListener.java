package widget.listener;

import android.widget.Checkable;

/**
 * Callback for a check change on a checkable item, identified by position and view id.
 */
public interface OnCheckableItemStateListener {

    /**
     * Called when the check state of a checkable view has been changed.
     *
     * @param itemView  the view whose state has changed
     * @param position  The position of this item.
     * @param viewId    The id of this view
     * @param isChecked The new check state of buttonView
     */
    void onItemCheckedChanged(Checkable itemView, int position, int viewId, boolean isChecked);
}
