/*
 * Declares the paged goods list of one category: an interface extending BaseView for refresh and
 * load-more requests, and an abstract MvpPresenter for the loading state and the rows.
 */
package com.calderio.mother.manager.goods.category.goods;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.goods.category.entity.GoodsInfo;
import com.synovia.http.entity.Page;

import java.util.List;

import app.mvp.BaseView;

/** The goods of one category, a page at a time. */
public interface CategoryGoodsContract {

    interface ContractPresenter extends BaseView {
        void refresh();

        void loadMore();
    }

    abstract class ContractView extends MvpPresenter<ContractPresenter> {
        public ContractView(Activity activity, ContractPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void setLoading(boolean loading);

        public abstract void showGoodsList(List<GoodsInfo> goodsInfoList, Page page);

        /**
         * Carries only the new Page and no rows; finishLoadMore ends a load-more that brought
         * nothing.
         */
        public abstract void showAppendedPage(Page page);

        public abstract void finishLoadMore();
    }
}
