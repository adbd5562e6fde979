/*
 * Pairs a material order tab with its view. The fragment implements ListPresenter for refresh,
 * paging, close and delete, and BaseListView subclasses are built from the root view and that
 * presenter.
 */
package com.calderio.mother.manager.telnevik.transaction.order.material.list;

import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.telnevik.transaction.entity.Order;

import java.util.List;

/**
 * One tab of material orders by state.
 */
public interface ReservationContract {
    interface ListPresenter extends app.mvp.BaseView {
        void refresh();

        void loadMore();

        void closeOrder(int position);

        void deleteOrder(int position);
    }

    abstract class BaseListView extends MvpPresenter<ListPresenter> {
        public BaseListView(View rootView, ListPresenter presenter) {
            super(rootView, presenter);
        }

        public abstract void setOrders(List<Order> orders);

        /**
         * empty means the whole list has no rows; hasMore allows another page to be requested.
         */
        public abstract void finishLoadMore(boolean empty, boolean hasMore);
    }
}
