package widget.listener;

import android.view.View;

/**
 * Callback for a click on an item view, given with its position.
 */
public interface OnViewItemClickListener {
    /**
     * Called back when an item is clicked.
     *
     * @param itemView The clicked {@link View}.
     * @param position position of the view.
     */
    void onItemClick(View itemView, int position);
}
