package app.order.virtual.list;

import app.mvp.BaseView;

/**
 * Positions index the implementer's current order list and must be valid for it.
 */
public interface VirtualListView2 extends BaseView {


    /**
     * Load the data.
     */
    void loadOrders();

    /**
     * Reload.
     */
    void refresh();

    /**
     * Delete the order.
     *
     * @param position The position  of the on view item click.
     */
    void deleteOrder(int position);

    /**
     * Close the order.
     *
     * @param position The position  of the on view item click.
     */
    void closeOrder(int position);
}
