/*
 * Presenter contract for shipping an order, built on an Activity. It takes the order with a
 * shipping type code and shows messages.
 */
package app.order.delivery;

import android.app.Activity;

import com.synovia.telnevik.transaction.entity.Order;

import app.mvp.BasePresenter;

public abstract class OrderDeliveryPresenter extends BasePresenter<OrderDeliveryView> {

    public OrderDeliveryPresenter(Activity activity, OrderDeliveryView baseView) {
        super(activity, baseView);
    }

    public abstract void bindOrder(Order order, int shippingType);

    public abstract void showMessage(String message);
}
