/*
 * Contract for a material order's detail screen: the view side can close the order, and the
 * presenter base built from an activity must show an order.
 */
package com.calderio.mother.manager.telnevik.transaction.order.material.detail;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.telnevik.transaction.entity.Order;

/**
 * A material order in detail; an unpaid one can be closed.
 */
public interface OrderMaterialDetailContract {
    interface Presenter extends app.mvp.BaseView {
        void closeOrder();
    }

    abstract class View2 extends MvpPresenter<Presenter> {
        public View2(Activity activity, Presenter presenter) {
            super(activity, presenter);
        }

        public abstract void showOrder(Order order);
    }
}
