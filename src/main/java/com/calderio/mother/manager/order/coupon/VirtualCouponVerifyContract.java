/*
 * Declares coupon code checking. Presenter takes the typed code, and BaseView shows the matched
 * order's details or an error.
 */
package com.calderio.mother.manager.order.coupon;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.order.entity.OrderDetails;


/** Checking an electronic coupon code and using it. */
public interface VirtualCouponVerifyContract {

    /**
     * The full name is needed because the nested class BaseView below hides the app.mvp one inside
     * this interface.
     */
    interface Presenter extends app.mvp.BaseView {
        void verifyCouponCode(String couponCode);
    }

    abstract class BaseView extends MvpPresenter<Presenter> {
        public BaseView(Activity activity, Presenter presenter) {
            super(activity, presenter);
        }

        public abstract void showOrderDetails(OrderDetails details);

        public abstract void showError();

        /**
         * Calls the inherited showError that takes a message, not the abstract showError with no
         * arguments.
         */
        public void showFailure(CharSequence message) {
            showError(message);
        }
    }
}
