/*
 * Contracts for the order screens: a marker view type, and three presenter bases that are each
 * built from an activity and that view. OrderListView adds setters for the counts of orders
 * waiting to be paid and waiting to be sent, plus a refresh; the other two bases add nothing.
 */
package com.calderio.mother.manager.telnevik.transaction.order;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;

/**
 * The order screens with state tabs: material orders, virtual orders and refunds.
 */
public interface OrderContract {
    interface OrderContractView extends app.mvp.BaseView {
    }

    abstract class OrderListView extends MvpPresenter<OrderContractView> {
        public OrderListView(Activity activity, OrderContractView presenter) {
            super(activity, presenter);
        }

        /**
         * Count of orders waiting to be paid.
         */
        public abstract void setWaitToPayCount(int count);

        public abstract void setWaitToSendCount(int count);

        public abstract void refresh();
    }

    abstract class Presenter extends MvpPresenter<OrderContractView> {
        public Presenter(Activity activity, OrderContractView presenter) {
            super(activity, presenter);
        }
    }

    abstract class OrderContractPresenter extends MvpPresenter<OrderContractView> {
        public OrderContractPresenter(Activity activity, OrderContractView presenter) {
            super(activity, presenter);
        }
    }
}
