/*
 * Links the coupon editing screen with its callbacks. View2 loads the coupon and sends the changed
 * fields. The abstract Presenter class, bound to an activity, shows the coupon and the chosen
 * goods.
 */
package com.calderio.mother.manager.promotion.coupon.edit;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.promotion.entity.Coupon;
import com.calderio.mother.manager.promotion.entity.CouponGoods;

import java.util.ArrayList;
import java.util.List;

import app.mvp.BaseView;

/** Changing a coupon: its name, count, per-person limit, days, whether public and more goods. */
public interface EditCouponContract {

    interface View2 extends BaseView {
        void loadCoupon();

        void updateCoupon(String name, String quality, int limitQuality, long startTime, long endTime, int isPublic, List<CouponGoods> selectedGoods);
    }

    abstract class Presenter extends MvpPresenter<View2> {
        public Presenter(Activity activity, View2 presenter) {
            super(activity, presenter);
        }

        public abstract void showCoupon(Coupon coupon);

        public abstract void setSelectedGoods(ArrayList<CouponGoods> selectedGoods);

        protected View2 getViewInterface() {
            // Returns the result of the inherited getPresenter, typed as View2.
            return getPresenter();
        }

        protected void toast(int resId) {
            // Takes a string resource id and passes it to the inherited showMessage.
            showMessage(resId);
        }
    }
}
