package widget.listener;

import android.widget.Checkable;

/**
 * Callback for a check change on a checkable item, identified by group and child position.
 */
public interface OnCheckableItemStateListener {

    /**
     * Called when the check state of a checkable view has been changed.
     *
     * @param itemView  the view whose state has changed
     * @param groupPosition The position of the item's group.
     * @param childPosition The position of the item within its group.
     * @param isChecked The new check state of buttonView
     */
    void onItemCheckedChanged(Checkable itemView, int groupPosition, int childPosition, boolean isChecked);
}
