package com.calderio.mother.manager.telnevik.transaction.order.delivery;

import android.app.Activity;
import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.telnevik.transaction.entity.Delivery;
import com.calderio.mother.manager.telnevik.transaction.entity.Order;

import java.util.List;

/**
 * Delivering an order: by express (packages with a logistics company and number), or without
 * logistics (auto / manual), each a tab that picks the goods to send.
 */
public interface DeliveryContract {

    interface DeliveryView extends app.mvp.BaseView {
        void submitDelivery(int shippingType, String arrayDelivery);
    }

    abstract class DeliveryPresenter extends MvpPresenter<DeliveryView> {
        public DeliveryPresenter(Activity activity, DeliveryView view) {
            super(activity, view);
        }

        public abstract void setOrder(Order order);
    }

    /** A tab that sends the order's goods as one package without logistics. */
    interface DeliveryFragmentPresenter extends app.mvp.BaseView {
    }

    abstract class BaseDeliveryFragmentView extends MvpPresenter<DeliveryFragmentPresenter> {
        public BaseDeliveryFragmentView(View rootView, DeliveryFragmentPresenter presenter) {
            super(rootView, presenter);
        }

        public abstract void setDeliveries(List<Delivery> deliveries);
    }
}
