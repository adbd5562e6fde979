/*
 * Connects DetailPresenter, a BaseView that loads the order details, with BaseOrderDetailView, an
 * MvpPresenter whose subclasses bind the OrderDetails and either show one LogisticsItem or hide
 * the logistics.
 */
package com.calderio.mother.manager.order.material.detail;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.order.entity.LogisticsItem;
import com.calderio.mother.manager.order.entity.OrderDetails;

import app.mvp.BaseView;

/** One material order: state, goods, address, amounts, the latest logistics and the next action. */
public interface OrderDetailContract {

    interface DetailPresenter extends BaseView {
        void loadOrderDetails();
    }

    abstract class BaseOrderDetailView extends MvpPresenter<DetailPresenter> {
        public BaseOrderDetailView(Activity activity, DetailPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void bindDetails(OrderDetails orderDetails);

        /**
         * Takes a single LogisticsItem, not a whole Logistics, unlike
         * LogisticsViewBase.showLogistics.
         */
        public abstract void showLogistics(LogisticsItem logisticsItem);

        public abstract void hideLogistics();
    }
}
