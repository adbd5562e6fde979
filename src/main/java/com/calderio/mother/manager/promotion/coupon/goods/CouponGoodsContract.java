/*
 * Pairs the actions of the goods-picking screen with the display calls they drive. ListPresenter
 * reloads, pages, saves the picks and hands back the selected and unavailable goods as lists.
 * BaseListView is built from an Activity and a ListPresenter, and declares showing a page of
 * goods, setting the load-more state and stopping the refresh.
 */
package com.calderio.mother.manager.promotion.coupon.goods;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.promotion.entity.CouponGoods;
import com.calderio.mother.manager.promotion.entity.Goods;

import java.util.ArrayList;
import java.util.List;

import app.mvp.BaseView;

/** Picking the goods a coupon applies to, a page at a time. */
public interface CouponGoodsContract {

    interface ListPresenter extends BaseView {
        void refresh();

        void loadGoods();

        void saveSelection();

        ArrayList<CouponGoods> getSelectedGoods();

        ArrayList<CouponGoods> getUnavailableGoods();
    }

    abstract class BaseListView extends MvpPresenter<ListPresenter> {
        public BaseListView(Activity activity, ListPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void showGoods(List<Goods> goodsList);

        public abstract void setLoadMoreState(boolean isEmpty, boolean isLoadMore);

        public abstract void stopRefreshing();
    }
}
