/*
 * Pairs the roles of the customers' screen. BaseTabCallback is what the outer fragment gives its
 * view, and BaseCardView is that view's base class. ListPresenter is what DateRangeTab gives its
 * list view, and BaseListView is that view's base class, whose methods DateRangeTab calls after
 * each load.
 */
package com.calderio.mother.manager.promotion.reservation.customer;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.promotion.entity.ReservationCustomer;

import java.util.List;

import app.mvp.BaseView;

/** Customers' reservations day by day (a week back to a week ahead). */
public interface ReservationCustomerContract {

    interface BaseTabCallback extends BaseView {
        /**
         * Has the same signature as Fragment.getFragmentManager, so a fragment meets this without
         * declaring it.
         */
        FragmentManager getFragmentManager();
    }

    abstract class BaseCardView extends MvpPresenter<BaseTabCallback> {
        public BaseCardView(View rootView, BaseTabCallback presenter) {
            super(rootView, presenter);
        }
    }

    interface ListPresenter extends BaseView {
        void refresh();

        void loadPage();
    }

    abstract class BaseListView extends MvpPresenter<ListPresenter> {
        public BaseListView(View rootView, ListPresenter presenter) {
            super(rootView, presenter);
        }

        public abstract void showCustomers(List<ReservationCustomer> data);

        public abstract void setLoadState(boolean done, boolean more);

        public abstract void hideRefreshing();

        public abstract void showRefreshing();
    }
}
