/*
 * Pairs the reservation search screen's refresh and load-more callbacks, under
 * ReservationResultPresenter, with a root-view class, ReservationResultBaseView, that shows the
 * reservation orders, stops the spinner and sets the load-more state.
 */
package com.calderio.mother.manager.order.search.result.reservation;

import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.order.entity.ReservationOrder;

import java.util.List;

import app.mvp.BaseView;

/** The reservation card orders found, a page at a time. */
public interface ReservationResultContract {

    interface ReservationResultPresenter extends BaseView {
        void refresh();

        void loadMore();
    }

    abstract class ReservationResultBaseView extends MvpPresenter<ReservationResultPresenter> {
        public ReservationResultBaseView(View rootView, ReservationResultPresenter presenter) {
            super(rootView, presenter);
        }

        public abstract void showReservationOrders(List<ReservationOrder> orders);

        /**
         * ReservationSearchResultFragment passes whether the list is empty, then whether more
         * pages exist.
         */
        public abstract void setLoadMoreState(boolean reverse, boolean load);

        public abstract void stopRefreshing();
    }
}
