/*
 * Presenter contract for a delivery form on a root layout and a DeliveryFormView. Subclasses bind
 * goods for the delivery at a position, the delivery list and the logistics companies.
 */
package app.order.delivery;

import android.view.View;

import com.synovia.telnevik.transaction.entity.Delivery;
import com.synovia.telnevik.transaction.entity.Logistics;
import com.synovia.telnevik.transaction.entity.OrderGoods;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class DeliveryFormPresenter extends BasePresenter<DeliveryFormView> {

    public DeliveryFormPresenter(View rootLayout, DeliveryFormView baseView) {
        super(rootLayout, baseView);
    }

    /**
     * ExpressFragment passes the index of the delivery that held these goods.
     */
    public abstract void bindGoods(OrderGoods goods, int position);

    public abstract void bindDeliveries(List<Delivery> deliveries);

    public abstract void bindLogistics(List<Logistics> logisticsList);

}
