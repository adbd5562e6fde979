/*
 * Abstract presenter bound to a CouponPickView and built from an Activity; subclasses supply
 * coupon display, load-more state and the refresh indicator.
 */
package app.coupon.unable;

import android.app.Activity;

import com.synovia.telnevik.coupon.entity.Coupon;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class CouponPickPresenter extends BasePresenter<CouponPickView> {

    public CouponPickPresenter(Activity activity, CouponPickView pickView) {
        super(activity, pickView);
    }

    public abstract void showCoupons(List<Coupon> coupons);

    public abstract void setLoadMoreState(boolean isEmpty, boolean hasMore);

    public abstract void setRefreshing(boolean refreshing);
}
