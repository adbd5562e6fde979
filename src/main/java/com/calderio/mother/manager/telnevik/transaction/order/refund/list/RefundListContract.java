/*
 * Links a refund tab to its view. The fragment implements ListPresenter for refresh, paging and
 * the row button, and BaseListView subclasses are built from the root view and that presenter.
 */
package com.calderio.mother.manager.telnevik.transaction.order.refund.list;

import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.synovia.telnevik.transaction.entity.RefundOrder;

import java.util.List;

/**
 * One tab of refunds by state.
 */
public interface RefundListContract {
    interface ListPresenter extends app.mvp.BaseView {
        void refresh();

        void loadMore();

        void onItemClick(int position);
    }

    abstract class BaseListView extends MvpPresenter<ListPresenter> {
        public BaseListView(View rootView, ListPresenter presenter) {
            super(rootView, presenter);
        }

        public abstract void showOrders(List<RefundOrder> orders);

        /**
         * empty means the tab has no refunds at all; hasMore allows another page.
         */
        public abstract void showLoadMoreState(boolean empty, boolean hasMore);

        public abstract void hideRefreshing();

        public abstract void showRefreshing();
    }
}
