/*
 * Abstract presenter bound to CustomerOrderView, built from an Activity and its view. Subclasses
 * implement showing a customer asset, confirming or cancelling an order (each with an extra
 * string), selecting a status by position, and reloading.
 */
package app.core.store.ui.trade.record;

import android.app.Activity;

import com.synovia.telnevik.store.entity.CustomerAssest;
import com.synovia.telnevik.transaction.entity.Order;

import app.mvp.BasePresenter;

public abstract class CustomerOrderPresenter extends BasePresenter<CustomerOrderView> {

    public CustomerOrderPresenter(Activity activity, CustomerOrderView view) {
        super(activity, view);
    }

    public abstract void showAssets(CustomerAssest assest);

    public abstract void confirmOrder(Order order, String orders);

    public abstract void cancelOrder(Order order, String reason);

    public abstract void selectStatus(int position);

    public abstract void reload();
}
