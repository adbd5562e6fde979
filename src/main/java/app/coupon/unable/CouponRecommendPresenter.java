/*
 * Abstract presenter bound to a CouponRecommendView and built from a root View; subclasses supply
 * coupon display, load-more state and the refresh indicator.
 */
package app.coupon.unable;

import android.view.View;

import com.synovia.telnevik.coupon.entity.Coupon;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class CouponRecommendPresenter extends BasePresenter<CouponRecommendView> {
    public CouponRecommendPresenter(View view, CouponRecommendView recommendView) {
        super(view, recommendView);
    }

    public abstract void showCoupons(List<Coupon> coupons);

    public abstract void setLoadMoreState(boolean isEmpty, boolean hasMore);

    public abstract void setRefreshing(boolean refreshing);
}
