/*
 * Pairs the actions for giving one customer a coupon with View2. The actions are refreshing and
 * paging the coupon list, picking a coupon by index and sending it. View2 is the base built from
 * an Activity; it shows the coupons and the customer's coupon count, reloads the list, sets the
 * load-more state and hides the refresh.
 */
package com.calderio.mother.manager.promotion.customer.issue.coupon;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.promotion.entity.Coupon;
import com.calderio.mother.manager.promotion.entity.CouponCount;

import java.util.List;

import app.mvp.BaseView;

/** Giving one customer a coupon picked from the shop's valid ones, within the month's allowance. */
public interface IssueCouponContract {

    interface Presenter extends BaseView {
        void refreshCoupons();

        void loadCoupons();

        void onCouponSelected(int index);

        void sendCoupon();
    }

    abstract class View2 extends MvpPresenter<Presenter> {
        public View2(Activity activity, Presenter presenter) {
            super(activity, presenter);
        }

        public abstract void showCoupons(List<Coupon> coupons);

        public abstract void refreshCouponList();

        public abstract void showCouponCount(CouponCount couponCount);

        public abstract void updateLoadMoreState(boolean isEmpty, boolean isHasMore);

        public abstract void hideRefreshing();
    }
}
