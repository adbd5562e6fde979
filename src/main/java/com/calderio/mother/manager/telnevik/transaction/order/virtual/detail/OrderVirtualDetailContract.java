/*
 * Pairs the one action a coupon order detail screen offers, calling the customer, with the call
 * that fills the screen with a CouponOrder; the display side is built on an Activity rather than a
 * root view.
 */
package com.calderio.mother.manager.telnevik.transaction.order.virtual.detail;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.telnevik.transaction.entity.CouponOrder;

/**
 * A virtual (coupon) order in detail; the customer can be called.
 */
public interface OrderVirtualDetailContract {
    interface Presenter extends app.mvp.BaseView {
        void callCustomer();
    }

    abstract class BaseView extends MvpPresenter<Presenter> {
        public BaseView(Activity activity, Presenter presenter) {
            super(activity, presenter);
        }

        public abstract void showOrder(CouponOrder order);
    }
}
