package com.calderio.mother.manager.telnevik.seckill.goodslist;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.synovia.telnevik.seckill.entitiy.SeckillGoods;

import java.util.List;

import app.mvp.BaseView;

/**
 * The seckill manager of the main app's telnevik copy: the status tabs (SeckillGoodsActivity /
 * SeckillGoodsView) and the list of one tab (SeckillGoodsTab / SeckillGoodsListView). Written from
 * its callers.
 */
public interface SeckillGoodsContract {

    interface ActivityHost extends BaseView {
        /** How many seckills the store may still create. */
        int getLimitCount();
    }

    abstract class BaseMenuView extends MvpPresenter<ActivityHost> {
        public BaseMenuView(Activity activity, ActivityHost host) {
            super(activity, host);
        }

        /** Reloads every tab. */
        public abstract void refresh();

        @Override
        public void onCreateOptionsMenu(Menu menu) {
            createMenu(menu);
        }

        @Override
        public void onOptionsItemSelected(MenuItem item) {
            onMenuItemClick(item);
        }

        protected void createMenu(Menu menu) {
        }

        protected void onMenuItemClick(MenuItem item) {
        }
    }

    interface ListPresenter extends BaseView {
        void refresh();

        void loadMore();

        void cancelSeckill(int position);
    }

    abstract class BaseListView extends MvpPresenter<ListPresenter> {
        public BaseListView(View rootView, ListPresenter presenter) {
            super(rootView, presenter);
        }

        public abstract void setGoods(List<SeckillGoods> goods);

        public abstract void setLoadMoreState(boolean dataEmpty, boolean hasMore);

        public abstract void stopRefreshing();

        public abstract void startRefreshing();
    }
}
