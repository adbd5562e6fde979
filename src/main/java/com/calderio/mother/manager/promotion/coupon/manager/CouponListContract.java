/*
 * Pairs what one coupon tab can be asked to do with what it shows. ListPresenter refreshes, loads
 * the next page, and ends or deletes the coupon at a list position. BaseListView is built from the
 * tab's root view and that presenter, and declares the refresh spinner calls, the load-more
 * result, removing one row, reloading and showing the list.
 */
package com.calderio.mother.manager.promotion.coupon.manager;

import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.promotion.entity.Coupon;

import java.util.List;

import app.mvp.BaseView;

/** One tab of coupons: refreshing, paging, ending and deleting one. */
public interface CouponListContract {

    interface ListPresenter extends BaseView {
        void refresh();

        void loadMore();

        void deleteCoupon(int position);

        void finishCoupon(int position);
    }

    abstract class BaseListView extends MvpPresenter<ListPresenter> {
        public BaseListView(View rootView, ListPresenter presenter) {
            super(rootView, presenter);
        }

        public abstract void setLoadMoreResult(boolean emptyResult, boolean hasMore);

        public abstract void stopRefreshing();

        public abstract void startRefreshing();

        public abstract void onItemRemoved(int position);

        public abstract void reload();

        public abstract void showCoupons(List<Coupon> data);
    }
}
