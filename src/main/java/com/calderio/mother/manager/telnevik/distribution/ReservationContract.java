/*
 * For each distribution screen, pairs an interface of the actions its controller handles with an
 * abstract view class that draws the screen. Each view class is built on MvpPresenter from an
 * Activity or a root View and the matching interface. CategoryFragment and StatusTab implement
 * BaseTabCallback and ListPresenter2, drive BaseCardView and BaseListView2, and receive the taps
 * and list events back through the interface.
 */
package com.calderio.mother.manager.telnevik.distribution;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.telnevik.distribution.entity.DistributionCategory;
import com.calderio.mother.manager.telnevik.distribution.entity.IncomeWrapper;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsInfo;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.goods.entity.Sku;

import java.util.List;

import app.mvp.BaseView;

/**
 * Distribution screens: the market (category tabs of goods to distribute), its search, profit
 * setting of one goods, the goods in distribution by status, and the month's income.
 */
public interface ReservationContract {

    /** Distribution income of one month. */
    interface ListPresenter extends BaseView {
        /**
         * Chooses the month whose income is shown; year and month are passed as strings.
         */
        void setYearMonth(String year, String month);

        /**
         * position is the day group and childPosition the order within it, as IncomeAdapter
         * reports child taps.
         */
        void openOrderDetail(int position, int childPosition);

        void refresh();
    }

    abstract class BaseListView extends MvpPresenter<ListPresenter> {
        public BaseListView(Activity activity, ListPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void setRefreshing(boolean refreshing);

        public abstract void setDateText(String dateText);

        public abstract void showIncome(IncomeWrapper incomeWrapper, int orderAll);
    }

    /** The market: one tab per distribution category. */
    interface MarketCallback extends BaseView {
        /**
         * Gives the market view a fragment manager for its category tabs.
         */
        FragmentManager getSupportFragmentManager();
    }

    abstract class MarketBaseView extends MvpPresenter<MarketCallback> {
        public MarketBaseView(Activity activity, MarketCallback callback) {
            super(activity, callback);
        }

        public abstract void setCategoryList(List<DistributionCategory> list);
    }

    /** One market tab: the category's goods, its sub categories and the selection to join. */
    interface BaseTabCallback extends BaseView {
        /**
         * Reloads from page one; CategoryFragment clears the selection when this succeeds.
         */
        void refresh();

        /**
         * Loads the page after the last one loaded.
         */
        void loadMore();

        /**
         * Flips the checked state of the goods at a list position.
         */
        void toggleItemChecked(int position);

        void checkAll(boolean checked);

        void submitGoods();

        /**
         * parentIndex is the header page and childIndex the index on it.
         */
        void onCategoryClick(int parentIndex, int childIndex);
    }

    abstract class BaseCardView extends MvpPresenter<BaseTabCallback> {
        public BaseCardView(View rootView, BaseTabCallback callback) {
            super(rootView, callback);
        }

        public abstract void showRefreshing(boolean show);

        /**
         * Takes the sub categories already split into header pages.
         */
        public abstract void showCategories(List<List<GoodsCategory>> categories);

        /**
         * Draws a freshly loaded list with its paging; updateLoadMore is the call after each
         * further page.
         */
        public abstract void showGoodsList(List<GoodsInfo> goodsList, Page page);

        public abstract void updateLoadMore(Page page);

        /**
         * Redraws all rows after checkAll; refreshGoodsItem redraws one row after a toggle.
         */
        public abstract void refreshGoodsList();

        public abstract void refreshGoodsItem(int position);

        public abstract void showOnlineCount(int count);

        public abstract void setOnlineTipVisible(boolean visible);

        public abstract void setAllChecked(boolean checked);

        /**
         * Size of the selection, 0 after each successful reload.
         */
        public abstract void showCheckedCount(int count);
    }

    /** Market search by keyword. */
    interface MarketSearchPresenter extends BaseView {
        void setKeyword(String keyword);

        void refresh();

        void loadMore();

        void toggleItemChecked(int position);

        void checkAll(boolean checked);

        void submitGoods();
    }

    abstract class MarketSearchBaseView extends MvpPresenter<MarketSearchPresenter> {
        public MarketSearchBaseView(Activity activity, MarketSearchPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void showRefreshing(boolean show);

        public abstract void showGoodsList(List<GoodsInfo> goodsList, Page page);

        public abstract void updateLoadMore(Page page);

        public abstract void refreshGoodsList();

        public abstract void refreshGoodsItem(int position);

        public abstract void setAllChecked(boolean checked);

        public abstract void showCheckedCount(int count);
    }

    /** Profit setting of one goods (whole goods or per SKU) and its categories. */
    interface ProfitCallback extends BaseView {
        void openCategoryPicker();

        void onProfitChanged(long profit);

        void saveProfit(String sort);
    }

    abstract class ProfitBaseView extends MvpPresenter<ProfitCallback> {
        public ProfitBaseView(Activity activity, ProfitCallback callback) {
            super(activity, callback);
        }

        public abstract void showGoodsInfo(GoodsInfo goodsInfo);

        public abstract void setCategoryText(String names);

        public abstract void showSkus(List<Sku> data);

        public abstract void setSoldPriceText(String soldPrice);
    }

    /** The goods in distribution of one status (onsale, wait, instock). */
    interface ListPresenter2 extends BaseView {
        void refresh();

        void loadMore();

        void checkAll(boolean checked);

        void onItemClick(int position);

        /**
         * In StatusTab the three buttons set the profit, switch the sale state, and leave
         * distribution after a confirmation; each takes the row position.
         */
        void onButton1Click(int position);

        void onButton2Click(int position);

        void onButton3Click(int position);

        void onShareClick(int position);

        /**
         * Act on the whole selection: StatusTab removes it after a confirmation (start) or
         * switches its sale state (end).
         */
        void onStartClick();

        void onEndClick();
    }

    abstract class BaseListView2 extends MvpPresenter<ListPresenter2> {
        public BaseListView2(View rootView, ListPresenter2 presenter) {
            super(rootView, presenter);
        }

        /**
         * Receives the tab's status key, such as "onsale".
         */
        public abstract void showStatus(String status);

        /**
         * StatusTab keeps the selection buttons on only while something is selected.
         */
        public abstract void setButtonsEnabled(boolean enable);

        public abstract void setRefreshing(boolean refreshing);

        public abstract void showGoodsList(List<GoodsInfo> goodsInfoList, Page page);

        /**
         * Extends the list after loadMore with the new paging.
         */
        public abstract void showMoreGoods(Page page);

        /**
         * Removes one row by position after its goods left the status.
         */
        public abstract void removeItem(int position);

        public abstract void updateItem(int position);

        public abstract void refreshList();

        public abstract void setAllChecked(boolean isCheck);
    }

    /** The distribution goods manager: one tab per status. */
    interface ManagerViewContract extends BaseView {
        FragmentManager getSupportFragmentManager();
    }

    abstract class BaseManagerView extends MvpPresenter<ManagerViewContract> {
        public BaseManagerView(Activity activity, ManagerViewContract contract) {
            super(activity, contract);
        }

        /**
         * Switches to the tab at index.
         */
        public abstract void selectTab(int index);
    }
}
