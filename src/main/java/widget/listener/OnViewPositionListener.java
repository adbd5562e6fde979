package widget.listener;

import android.view.View;

/**
 * Callback fired when an item view moves from one position to another.
 */
public interface OnViewPositionListener {

    /**
     * Called when an item moves to a new position.
     *
     * @param itemView       The {@link View} which moved.
     * @param fromPosition   position of view before the move.
     * @param toItemPosition position of view after the move.
     */
    void onItemPositionChanged(View itemView, int fromPosition, int toItemPosition);
}
