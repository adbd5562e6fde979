/*
 * Abstract presenter bound to a CouponListView and built from an Activity; subclasses supply list
 * display, load-more and refresh state, per-tab adapter setup and refreshing by status.
 */
package app.coupon.unable;

import android.app.Activity;

import com.synovia.telnevik.coupon.entity.Coupon;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class CouponListPresenter extends BasePresenter<CouponListView> {

    public CouponListPresenter(Activity activity, CouponListView listView) {
        super(activity, listView);
    }

    public abstract void showCoupons(List<Coupon> coupons);

    public abstract void setLoadMoreState(boolean isEmpty, boolean hasMore);

    public abstract void showRefreshing(boolean refreshing);

    public abstract void initAdapter(int tab);

    public abstract void refreshItem(int status);
}
