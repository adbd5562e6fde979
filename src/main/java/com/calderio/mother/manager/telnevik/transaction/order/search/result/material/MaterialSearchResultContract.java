/*
 * Links material search results to their view. The fragment implements Presenter for refresh,
 * paging, close and delete, and View2 subclasses, built from the root view, show the orders and
 * the refresh and paging states.
 */
package com.calderio.mother.manager.telnevik.transaction.order.search.result.material;

import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.telnevik.transaction.entity.Order;

import java.util.List;

/**
 * Material orders found by a keyword.
 */
public interface MaterialSearchResultContract {
    interface Presenter extends app.mvp.BaseView {
        void refresh();

        void loadMore();

        void closeOrder(int position);

        void deleteOrder(int position);
    }

    abstract class View2 extends MvpPresenter<Presenter> {
        public View2(View rootView, Presenter presenter) {
            super(rootView, presenter);
        }

        public abstract void showOrders(List<Order> orders);

        /**
         * empty means the search found nothing; hasMore allows another page.
         */
        public abstract void setLoadMoreState(boolean empty, boolean hasMore);

        public abstract void stopRefreshing();

        public abstract void startRefreshing();
    }
}
