/*
 * Pairs the refund search screen's refresh and load-more callbacks, under RefundResultPresenter,
 * with a root-view class, RefundResultBaseView, that shows the refunds, stops the spinner and sets
 * the load-more state.
 */
package com.calderio.mother.manager.order.search.result.refund;

import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.order.entity.RefundOrder;

import java.util.List;

import app.mvp.BaseView;

/** The refunds found, a page at a time. */
public interface RefundResultContract {

    interface RefundResultPresenter extends BaseView {
        void refresh();

        void loadMore();
    }

    abstract class RefundResultBaseView extends MvpPresenter<RefundResultPresenter> {
        public RefundResultBaseView(View rootView, RefundResultPresenter presenter) {
            super(rootView, presenter);
        }

        public abstract void showRefundOrders(List<RefundOrder> orders);

        /**
         * RefundSearchResultFragment passes whether the list is empty, then whether more pages
         * exist.
         */
        public abstract void setLoadMoreState(boolean reverse, boolean load);

        public abstract void stopRefreshing();
    }
}
