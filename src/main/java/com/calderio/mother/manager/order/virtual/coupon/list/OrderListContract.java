/*
 * Links one tab of coupon orders with its host. The host offers refresh and next-page loading, and
 * the view takes the orders and the loading and footer state, and shows or hides the refresh
 * indicator.
 */
package com.calderio.mother.manager.order.virtual.coupon.list;

import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.order.entity.OrderDetails;

import java.util.List;

import app.mvp.BaseView;

/** One tab of electronic coupon orders, a page at a time. */
public interface OrderListContract {

    interface ListPresenter extends BaseView {
        void refresh();

        void loadMore();
    }

    abstract class BaseListView extends MvpPresenter<ListPresenter> {
        public BaseListView(View rootView, ListPresenter presenter) {
            super(rootView, presenter);
        }

        public abstract void setLoading(boolean loading, boolean showFooter);

        public abstract void showOrders(List<OrderDetails> modelList);

        public abstract void hideRefresh();

        public abstract void showRefresh();
    }
}
