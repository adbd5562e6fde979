/*
 * Pairs the goods search screen's actions (setting the search word, reloading from the first page,
 * loading goods and confirming the picks) with the view base built from an Activity. That view
 * base stops the refresh, shows goods and reports the load-more result.
 */
package com.calderio.mother.manager.promotion.coupon.search;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.promotion.entity.Goods;

import java.util.List;

/** Picking coupon goods by a search word. */
public interface SearchCouponGoodsContract {

    interface Presenter extends app.mvp.BaseView {
        void setKeyword(String keyword);

        void reloadFirstPage();

        void loadGoods();

        void confirmSelection();
    }

    abstract class BaseView extends MvpPresenter<Presenter> {
        public BaseView(Activity activity, Presenter presenter) {
            super(activity, presenter);
        }

        public abstract void stopRefreshing();

        public abstract void showGoods(List<Goods> goodsList);

        public abstract void setLoadMoreResult(boolean emptyResult, boolean hasMore);
    }
}
