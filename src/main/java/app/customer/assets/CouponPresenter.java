/*
 * Presenter contract for one paged coupon list, built on a View and driven by a CouponListView,
 * the role CouponFragment fills.
 */
package app.customer.assets;

import android.view.View;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.coupon.entity.Coupon;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class CouponPresenter extends BasePresenter<CouponListView> {

    public CouponPresenter(View view, CouponListView couponListView) {
        super(view, couponListView);
    }

    /**
     * CouponFragment calls this after every next-page response, even when the page did not change.
     */
    public abstract void updatePage(Page mPage);

    public abstract void showCoupons(List<Coupon> mCoupons, Page mPage);

    public abstract void showLoading(boolean loading);
}
