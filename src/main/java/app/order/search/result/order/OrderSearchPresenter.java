/*
 * Abstract presenter for order search results, built with the container view and the fragment; the
 * fragment drives it to show the accumulated orders, update the footer, hide loading and dismiss
 * dialogs.
 */
package app.order.search.result.order;

import android.view.View;

import com.synovia.telnevik.transaction.entity.Order;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class OrderSearchPresenter extends BasePresenter<OrderSearchView> {

    public OrderSearchPresenter(View container, OrderSearchView view) {
        super(container, view);
    }

    public abstract void showOrders(List<Order> orders);

    public abstract void hideLoading();

    public abstract void dismissDialog();

    public abstract void updateFooter(boolean empty, boolean hasMore);
}
