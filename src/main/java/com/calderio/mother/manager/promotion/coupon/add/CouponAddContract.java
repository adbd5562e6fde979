/*
 * Links the coupon form with its presenter. submitCoupon receives every field of the form, the
 * selected goods and a part flag, and the view shows the goods picked so far.
 */
package com.calderio.mother.manager.promotion.coupon.add;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.promotion.entity.CouponGoods;

import java.util.ArrayList;
import java.util.List;

import app.mvp.BaseView;

/** Adding a coupon: the form and the goods it applies to. */
public interface CouponAddContract {

    interface Presenter extends BaseView {
        void submitCoupon(String name, int price, int limitPrice, String quality, int limit, long startTime, long endTime, int isPublic, List<CouponGoods> selectedGoods, int isPart);
    }

    abstract class CouponAddView extends MvpPresenter<Presenter> {
        public CouponAddView(Activity activity, Presenter presenter) {
            super(activity, presenter);
        }

        public abstract void showSelectedGoods(ArrayList<CouponGoods> selectedGoods);
    }
}
