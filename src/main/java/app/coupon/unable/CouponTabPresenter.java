/*
 * Presenter base for a tab screen that adds nothing beyond binding an Activity and a
 * CouponTabView.
 */
package app.coupon.unable;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class CouponTabPresenter extends BasePresenter<CouponTabView> {

    public CouponTabPresenter(Activity activity, CouponTabView view) {
        super(activity, view);
    }

}
