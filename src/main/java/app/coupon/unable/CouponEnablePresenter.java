/*
 * Abstract presenter bound to a CouponEnableView and built from a root View; EnableCouponFragment
 * uses its subclass EnableView to show coupons, load-more state and the refresh indicator.
 */
package app.coupon.unable;

import android.view.View;

import com.synovia.telnevik.coupon.entity.Coupon;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class CouponEnablePresenter extends BasePresenter<CouponEnableView> {

    public CouponEnablePresenter(View view, CouponEnableView disableView) {
        super(view, disableView);
    }

    public abstract void showCoupons(List<Coupon> coupons);

    public abstract void setLoadMoreState(boolean isEmpty, boolean hasMore);

    public abstract void setRefreshing(boolean refreshing);
}
