/*
 * Pairs the calls a refund results screen makes (reload, next page, open a refund by row) with the
 * display calls its controller makes back: the refund list, the load-more state and the refreshing
 * indicator.
 */
package com.calderio.mother.manager.telnevik.transaction.order.search.result.refund;

import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.synovia.telnevik.transaction.entity.RefundOrder;

import java.util.List;

/**
 * Refunds found by a keyword.
 */
public interface RefundResultContract {
    interface Presenter extends app.mvp.BaseView {
        void refresh();

        void loadMore();

        void openOrderDetail(int position);
    }

    abstract class BaseView extends MvpPresenter<Presenter> {
        public BaseView(View rootView, Presenter presenter) {
            super(rootView, presenter);
        }

        public abstract void showOrders(List<RefundOrder> orders);

        /**
         * empty is true when no refunds are held at all; hasMore is true while the last page
         * loaded is below the page count.
         */
        public abstract void setLoadMoreState(boolean empty, boolean hasMore);

        public abstract void hideRefreshing();

        public abstract void showRefreshing();
    }
}
