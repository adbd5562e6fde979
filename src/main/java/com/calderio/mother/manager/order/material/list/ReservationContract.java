/*
 * Pairs the material order tab with its screen: OrderListFragment implements ListPresenter and
 * builds an OrderListView, a BaseListView, which calls refresh and loadMore back on it.
 */
package com.calderio.mother.manager.order.material.list;

import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.order.entity.OrderDetails;

import java.util.List;

import app.mvp.BaseView;

/** One tab of material orders, a page at a time. */
public interface ReservationContract {

    interface ListPresenter extends BaseView {
        void refresh();

        void loadMore();
    }

    abstract class BaseListView extends MvpPresenter<ListPresenter> {
        public BaseListView(View rootView, ListPresenter presenter) {
            super(rootView, presenter);
        }

        public abstract void showOrders(List<OrderDetails> orderDetails);

        /**
         * OrderListFragment passes whether its loaded items are empty, then whether more pages
         * remain; that second value is false after a failure.
         */
        public abstract void finishLoadMore(boolean isLoadingMore, boolean loadMoreEnable);

        public abstract void stopRefreshing();

        public abstract void startRefreshing();
    }
}
