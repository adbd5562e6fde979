/*
 * Presenter contract for one paged gift list, built on a View with a CouponListView, the role
 * GiftFragment fills.
 */
package app.customer.assets;

import android.view.View;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.gift.entity.Gift;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class GiftPresenter extends BasePresenter<CouponListView> {

    public GiftPresenter(View view, CouponListView couponListView) {
        super(view, couponListView);
    }

    /**
     * GiftFragment calls this after each next-page response, even when mPage stayed the same.
     */
    public abstract void updatePage(Page mPage);

    public abstract void showGifts(List<Gift> mGifts, Page mPage);

    public abstract void showLoading(boolean show);
}
