/*
 * Pairs the single action of giving a coupon, with the customers passed as one string, with the
 * view base built from an Activity and that Presenter.
 */
package com.calderio.mother.manager.promotion.coupon.issue;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;

/** Giving a coupon to customers by their phone numbers. */
public interface IssueCouponContract {

    interface Presenter extends app.mvp.BaseView {
        void issueCoupon(String users);
    }

    abstract class BaseView extends MvpPresenter<Presenter> {
        public BaseView(Activity activity, Presenter presenter) {
            super(activity, presenter);
        }
    }
}
