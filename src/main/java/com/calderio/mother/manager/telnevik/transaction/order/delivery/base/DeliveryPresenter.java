package com.calderio.mother.manager.telnevik.transaction.order.delivery.base;

import com.calderio.mother.manager.telnevik.transaction.entity.Delivery;

import java.util.List;

/**
 * The express tab: packages can be added and removed; each has its goods, company and number.
 */
public interface DeliveryPresenter extends app.mvp.BaseView {

    void addPackage();

    void removePackage();

    List<Delivery> getDeliveries();
}
