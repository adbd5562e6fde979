package com.calderio.mother.manager.promotion.coupon.manager;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;

/** The shop's coupons in tabs by state, with adding one. */
public interface CouponManagerContract {

    interface Presenter extends app.mvp.BaseView {
    }

    abstract class BaseView extends MvpPresenter<Presenter> {
        public BaseView(Activity activity, Presenter presenter) {
            super(activity, presenter);
        }
    }
}
