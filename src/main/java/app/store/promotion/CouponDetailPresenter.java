/*
 * Abstract presenter for a CouponDetailView, built with the host Activity and view and passed to
 * BasePresenter. Subclasses implement refreshing, coupon status filtering, page loading, and
 * showing a Page of Coupon results.
 */
package app.store.promotion;

import android.app.Activity;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.coupon.entity.Coupon;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class CouponDetailPresenter extends BasePresenter<CouponDetailView> {

    public CouponDetailPresenter(Activity activity, CouponDetailView view) {
        super(activity, view);
    }

    //更新
    public abstract void setRefreshing(boolean refreshing);

    public abstract void setStatusFilter(int couponStatus);

    public abstract void loadCouponPage(Page page);

    public abstract void showCoupons(List<Coupon> coupons, Page page);

}
