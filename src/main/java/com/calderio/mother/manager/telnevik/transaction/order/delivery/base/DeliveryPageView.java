package com.calderio.mother.manager.telnevik.transaction.order.delivery.base;

import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.telnevik.transaction.entity.Delivery;
import com.calderio.mother.manager.telnevik.transaction.entity.Logistics;
import com.synovia.telnevik.transaction.entity.OrderGoods;

import java.util.List;

/**
 * Widgets of the express tab: the packages and the logistics companies to pick from.
 */
public abstract class DeliveryPageView extends MvpPresenter<DeliveryPresenter> {

    public DeliveryPageView(View rootView, DeliveryPresenter presenter) {
        super(rootView, presenter);
    }

    /** A goods ticked in one package can't be ticked in another. */
    public abstract void syncGoodsCheckStatus(OrderGoods goods, int currentPackagePosition);

    public abstract void showDeliveries(List<Delivery> deliveries);

    public abstract void setLogisticsList(List<Logistics> logisticsList);
}
