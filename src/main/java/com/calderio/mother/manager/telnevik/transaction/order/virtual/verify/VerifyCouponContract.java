/*
 * Pairs the verify action, which takes a coupon code, with the display calls for the order the
 * code belongs to and for a failed check; the display side is built on an Activity.
 */
package com.calderio.mother.manager.telnevik.transaction.order.virtual.verify;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.telnevik.transaction.entity.CouponOrder;

/**
 * Verifying a coupon code of a virtual order.
 */
public interface VerifyCouponContract {
    interface Presenter extends app.mvp.BaseView {
        void verifyCode(String couponCode);
    }

    abstract class BaseView extends MvpPresenter<Presenter> {
        public BaseView(Activity activity, Presenter presenter) {
            super(activity, presenter);
        }

        public abstract void showOrder(CouponOrder order);

        /**
         * Takes no message text.
         */
        public abstract void showError();
    }
}
