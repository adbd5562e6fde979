/*
 * Links one tab of reservation orders with its host. The host offers refresh and next-page
 * loading. The view takes the orders and the end of a page load together with whether more pages
 * remain, and shows or hides the refresh indicator.
 */
package com.calderio.mother.manager.order.virtual.reservation.list;

import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.order.entity.ReservationOrder;

import java.util.List;

import app.mvp.BaseView;

/** One tab of reservation card orders, a page at a time. */
public interface ReservationContract {

    interface ListPresenter extends BaseView {
        void refresh();

        void loadMore();
    }

    abstract class BaseListView extends MvpPresenter<ListPresenter> {
        public BaseListView(View rootView, ListPresenter presenter) {
            super(rootView, presenter);
        }

        public abstract void showOrders(List<ReservationOrder> list);

        public abstract void setLoadMoreFinished(boolean success, boolean hasMore);

        public abstract void hideRefreshing();

        public abstract void showRefreshing();
    }
}
