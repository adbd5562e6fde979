package com.calderio.mother.manager.telnevik.transaction.goods;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.synovia.telnevik.transaction.entity.Goods;

import java.util.List;

import app.mvp.BaseView;

/**
 * Goods lists of the shop (material and virtual goods, each in on-sale and off-shelf tabs) and the
 * goods search.
 */
public interface GoodsContract {

    /** The screen holding the two tabs. */
    interface GoodsListView extends BaseView {
    }

    abstract class GoodsPresenter extends MvpPresenter<GoodsListView> {
        public GoodsPresenter(Activity activity, GoodsListView view) {
            super(activity, view);
        }

        /** Loads every tab again (a goods moved between them). */
        public abstract void reloadAll();
    }

    /** Goods search (type 1 material goods, 2 virtual goods). */
    interface SearchGoodsListView extends BaseView {
        void setKeyword(String keyword);

        int getSearchType();

        void reloadData();

        void loadGoods();

        void putOnShelf(int position);

        void putOffShelf(int position);

        void toggleRecommend(int position);

        void shareGoods(int position);

        void deleteGoods(int position);
    }

    abstract class SearchGoodsPresenter extends MvpPresenter<SearchGoodsListView> {
        public SearchGoodsPresenter(Activity activity, SearchGoodsListView view) {
            super(activity, view);
        }

        public abstract void onItemChanged(int position);

        public abstract void setGoodsList(List<Goods> goodsList);

        public abstract void setLoadMoreState(boolean isDataAlreadyEmpty, boolean hasMore);

        public abstract void onItemRemoved(int position);
    }
}
