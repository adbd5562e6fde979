/*
 * Declares two pairs for the goods list. The tab screen's interface and abstract class add nothing
 * to BaseView and MvpPresenter. A single tab's list declares refresh, paging and the two row
 * buttons, and its MvpPresenter is built from a root View rather than an Activity, which lets
 * GoodsFilter create it inside a fragment.
 */
package com.calderio.mother.manager.goods.list;

import android.app.Activity;
import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.goods.category.entity.GoodsInfo;
import com.synovia.http.entity.Page;

import java.util.List;

import app.mvp.BaseView;

/** All goods: the tabs (on sale, sold out, in the warehouse) and each tab's list with its actions. */
public interface GoodsListContract {

    interface AllGoodsViewContract extends BaseView {
    }

    abstract class ListPresenter extends MvpPresenter<AllGoodsViewContract> {
        public ListPresenter(Activity activity, AllGoodsViewContract presenter) {
            super(activity, presenter);
        }
    }

    interface GoodsListPresenterView extends BaseView {
        void refresh();

        void loadMore();

        void onButtonOneClick(int position);

        void onButtonTwoClick(int position);
    }

    abstract class GoodsListBase extends MvpPresenter<GoodsListPresenterView> {
        public GoodsListBase(View rootView, GoodsListPresenterView presenter) {
            super(rootView, presenter);
        }

        public abstract void setRefreshing(boolean refresh);

        public abstract void showGoodsList(List<GoodsInfo> goodsInfoList, Page page);

        /**
         * Carries only the new Page, because the rows of later pages are appended to the list that
         * showGoodsList already received.
         */
        public abstract void showLoadMore(Page page);

        public abstract void finishLoadMore();

        public abstract void changeItem(int index);

        public abstract void removeItem(int index);
    }
}
