/*
 * Pairs the two sides of the goods search screen. SearchCallback takes each user action: a typed
 * keyword, a tap on a kept keyword, clearing the kept keywords, loading more, or a tap on one
 * result's status or action. BaseSearchView is built with the activity and that callback, and
 * declares what can be drawn: the kept keywords, a first results page with its Page, further
 * pages, the end of the list, and changes to or removals of single rows.
 */
package com.calderio.mother.manager.goods.search;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.goods.category.entity.GoodsInfo;
import com.synovia.http.entity.Page;

import java.util.List;

import app.mvp.BaseView;

/** Searching the store's goods: the kept keywords, the results and their actions. */
public interface SearchContract {

    interface SearchCallback extends BaseView {
        void search(String key);

        void onRecordClick(int position);

        void onClearRecords();

        void onLoadMore();

        void onGoodsStatusClick(int position);

        void onGoodsActionClick(int position);
    }

    abstract class BaseSearchView extends MvpPresenter<SearchCallback> {
        public BaseSearchView(Activity activity, SearchCallback presenter) {
            super(activity, presenter);
        }

        public abstract void showRecords(List<String> records);

        public abstract void showGoodsList(List<GoodsInfo> goodsInfoList, Page page);

        public abstract void appendGoodsList(Page page);

        public abstract void showNoMoreGoods();

        public abstract void notifyGoodsChanged(int position);

        public abstract void notifyGoodsRemoved(int position);
    }
}
