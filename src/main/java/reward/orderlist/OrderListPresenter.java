/*
 * Abstract presenter for an order list bound to OrderListView. Subclasses load orders, show them,
 * and report whether the list is empty and whether more pages remain.
 */
package reward.orderlist;

import android.app.Activity;

import com.synovia.telnevik.reward.entity.RewardOrder;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class OrderListPresenter extends BasePresenter<OrderListView> {

    public abstract void loadOrders();

    public abstract void showOrders(List<RewardOrder> orders);

    public abstract void updateState(boolean empty, boolean hasMore);

    public OrderListPresenter(Activity activity, OrderListView view) {
        super(activity, view);
    }

}
