/*
 * Pairs the calls a coupon order results screen makes (reload, next page, close or delete an order
 * by row) with the display calls its controller makes back: the order list, the load-more state
 * and the refreshing indicator.
 */
package com.calderio.mother.manager.telnevik.transaction.order.search.result.virtual;

import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.telnevik.transaction.entity.CouponOrder;

import java.util.List;

/**
 * Virtual (coupon) orders found by a keyword.
 */
public interface VirtualResultContract {
    interface Presenter extends app.mvp.BaseView {
        void refresh();

        void loadMore();

        /**
         * position is a row index into the list last shown.
         */
        void closeOrder(int position);

        void deleteOrder(int position);
    }

    abstract class BaseView extends MvpPresenter<Presenter> {
        public BaseView(View rootView, Presenter presenter) {
            super(rootView, presenter);
        }

        public abstract void showOrders(List<CouponOrder> orders);

        public abstract void setLoadMoreState(boolean empty, boolean hasMore);

        public abstract void hideRefreshing();

        public abstract void showRefreshing();
    }
}
