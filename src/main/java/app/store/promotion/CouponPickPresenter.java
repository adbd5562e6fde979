/*
 * Abstract presenter for a CouponPickView, built from an Activity. Subclasses implement
 * refreshing, a coupon status filter, loading a pick Page, and showing a Coupon list together with
 * its Page.
 */
package app.store.promotion;

import android.app.Activity;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.coupon.entity.Coupon;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class CouponPickPresenter extends BasePresenter<CouponPickView> {
    public CouponPickPresenter(Activity activity, CouponPickView view) {
        super(activity, view);
    }

    public abstract void setRefreshing(boolean refresh);

    public abstract void setStatusFilter(int couponStatus);

    public abstract void loadPickPage(Page page);

    public abstract void showPickList(List<Coupon> coupons, Page page);
}
