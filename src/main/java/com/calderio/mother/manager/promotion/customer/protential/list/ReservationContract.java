/*
 * Declares the two sides of a paged list of CustomerProtential. ListPresenter takes refresh and
 * loadMore requests. BaseListView is built on a root view and a ListPresenter, and shows or hides
 * the refresh spinner, shows the customers and sets the load-more footer's state.
 */
package com.calderio.mother.manager.promotion.customer.protential.list;

import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.promotion.entity.CustomerProtential;

import java.util.List;

import app.mvp.BaseView;

/** One tab of potential customers, a page at a time. */
public interface ReservationContract {

    interface ListPresenter extends BaseView {
        void refresh();

        void loadMore();
    }

    abstract class BaseListView extends MvpPresenter<ListPresenter> {
        public BaseListView(View rootView, ListPresenter presenter) {
            super(rootView, presenter);
        }

        public abstract void showRefresh();

        public abstract void hideRefresh();

        public abstract void showCustomers(List<CustomerProtential> items);

        public abstract void setLoadMoreState(boolean dataEmpty, boolean hasMore);
    }
}
