/*
 * Pairs the calls one coupon order tab makes (reload, next page, close or delete by row) with the
 * display calls its fragment makes back. The display side declares only the list and the load-more
 * state; the loading and error calls used by IncomeAdapter are inherited.
 */
package com.calderio.mother.manager.telnevik.transaction.order.virtual.list;

import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.telnevik.transaction.entity.CouponOrder;

import java.util.List;

/**
 * One tab of virtual (coupon) orders by state.
 */
public interface VirtualListContract {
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

        public abstract void showOrders(List<CouponOrder> orderList);

        /**
         * empty is true when no orders are held; hasMore is true while pages remain after the last
         * one loaded.
         */
        public abstract void setLoadMoreState(boolean empty, boolean hasMore);
    }
}
