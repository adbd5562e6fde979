/*
 * Declares two callback-and-screen pairs. The category screen's callbacks give the remaining
 * seckill limit, and its abstract screen shows the categories together with that limit. One
 * category's goods list has callbacks that load, refresh, report the limit and open a row's
 * setting, and its screen shows goods, load-more state and the refresh indicator. The category
 * screen is built on an Activity and routes its menu callbacks to empty hooks. The list screen is
 * built on a root View, as SelectGoodsFragment does in onViewCreated.
 */
package com.calderio.mother.manager.telnevik.seckill.select;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.synovia.telnevik.seckill.entitiy.SeckillCategory;
import com.synovia.telnevik.zalvifen.entitiy.SelectGoods;

import java.util.List;

import app.mvp.BaseView;

/**
 * Picking goods for a seckill: the category tabs (SelectGoodsActivity / SelectGoodsView) and the
 * goods list of one category (SelectGoodsFragment / SelectGoodsListView). Written from its callers.
 */
public interface SelectGoodsContract {

    interface SelectGoodsPresenter extends BaseView {
        /** How many seckills the store may still create. */
        int getLimitCount();
    }

    /**
     * Menu callbacks go to inflateMenu and handleMenuItem, which do nothing until a subclass
     * overrides them.
     */
    abstract class SelectGoodsContractView extends MvpPresenter<SelectGoodsPresenter> {
        public SelectGoodsContractView(Activity activity, SelectGoodsPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void showCategories(List<SeckillCategory> categoryList, int limitCount);

        @Override
        public void onCreateOptionsMenu(Menu menu) {
            inflateMenu(menu);
        }

        @Override
        public void onOptionsItemSelected(MenuItem item) {
            handleMenuItem(item);
        }

        protected void inflateMenu(Menu menu) {
        }

        protected void handleMenuItem(MenuItem item) {
        }
    }

    interface SelectGoodsListPresenter extends BaseView {
        void loadGoods();

        void refresh();

        int getLimitCount();

        void openSeckillSetting(int position);
    }

    /**
     * Built on a root View rather than an Activity, so it can sit inside a fragment's layout.
     */
    abstract class SelectGoodsListViewBase extends MvpPresenter<SelectGoodsListPresenter> {
        public SelectGoodsListViewBase(View rootView, SelectGoodsListPresenter presenter) {
            super(rootView, presenter);
        }

        public abstract void showGoods(List<SelectGoods> goodsList);

        /**
         * SelectGoodsFragment passes empty as whether the whole list so far is empty, and hasMore
         * as whether the server's page count exceeds its current page.
         */
        public abstract void updateLoadMore(boolean empty, boolean hasMore);

        public abstract void stopRefreshing();

        public abstract void startRefreshing();
    }
}
