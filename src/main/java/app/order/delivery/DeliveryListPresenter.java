/*
 * Presenter contract for a list of deliveries shown on a DeliveryView. Subclasses receive the
 * deliveries to display and switch the list between editable and read-only.
 */
package app.order.delivery;

import android.view.View;

import com.synovia.telnevik.transaction.entity.Delivery;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class DeliveryListPresenter extends BasePresenter<DeliveryView> {

    public DeliveryListPresenter(View rootLayout, DeliveryView baseView) {
        super(rootLayout, baseView);
    }

    public abstract void bindDeliveries(List<Delivery> deliveryList);

    public abstract void setEditable(boolean editable);
}
