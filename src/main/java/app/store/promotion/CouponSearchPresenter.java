/*
 * Abstract presenter for a CouponSearchView, built from an Activity. Subclasses implement loading
 * a search Page, showing the matching Coupon list with its Page, refreshing, and the coupon status
 * filter.
 */
package app.store.promotion;

import android.app.Activity;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.coupon.entity.Coupon;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class CouponSearchPresenter extends BasePresenter<CouponSearchView> {
    public CouponSearchPresenter(Activity activity, CouponSearchView view) {
        super(activity, view);
    }

    //展示搜索结果
    public abstract void showSearchResults(List<Coupon> couponList, Page page);

    public abstract void loadSearchPage(Page page);

    //更新
    public abstract void setRefreshing(boolean refreshing);

    public abstract void setStatusFilter(int couponStatus);
}
