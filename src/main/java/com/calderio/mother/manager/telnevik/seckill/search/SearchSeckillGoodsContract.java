/*
 * Pairs the keyword search's callbacks (Presenter: keyword, refresh, paging, the seckill limit and
 * opening a row's setting) with the abstract screen View2, which shows goods, load-more state and
 * the refresh indicator. View2 takes the Activity and the Presenter at construction. Its menu
 * callbacks only forward to empty hooks, so a subclass adds a menu by overriding inflateMenu and
 * handleMenuItem.
 */
package com.calderio.mother.manager.telnevik.seckill.search;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.synovia.telnevik.zalvifen.entitiy.SelectGoods;

import java.util.List;

import app.mvp.BaseView;

/**
 * Searching goods to put on seckill by a keyword. Written from its callers.
 */
public interface SearchSeckillGoodsContract {

    interface Presenter extends BaseView {
        void setKeyword(String keyword);

        void refresh();

        void loadGoods();

        int getLimitCount();

        void openSeckillSetting(int position);
    }

    abstract class View2 extends MvpPresenter<Presenter> {
        public View2(Activity activity, Presenter presenter) {
            super(activity, presenter);
        }

        public abstract void showGoods(List<SelectGoods> goodsList);

        public abstract void updateLoadMore(boolean empty, boolean hasMore);

        public abstract void stopRefreshing();

        public abstract void startRefreshing();

        /**
         * The base keeps the menu empty; subclasses fill it through inflateMenu.
         */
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
}
