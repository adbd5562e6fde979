/*
 * Abstract presenter for a CouponListView. Unlike the other presenters here, it passes an android
 * View to BasePresenter instead of an Activity. Subclasses implement refreshing, status filtering,
 * page loading, and showing Coupon pages.
 */
package app.store.promotion;

import android.view.View;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.coupon.entity.Coupon;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class CouponListPresenter extends BasePresenter<CouponListView> {
    public CouponListPresenter(View view, CouponListView couponListView) {
        super(view, couponListView);
    }

    //更新
    public abstract void setRefreshing(boolean refresh);

    public abstract void setStatusFilter(int couponStatus);

    public abstract void loadCouponPage(Page page);

    public abstract void showCoupons(List<Coupon> data, Page page);
}
