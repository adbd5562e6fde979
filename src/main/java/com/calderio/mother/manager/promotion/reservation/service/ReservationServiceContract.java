/*
 * Declares the callback and view pairs for the reservation services screens.
 * ServiceReservationFragment implements BaseTabCallback. ServiceStatusFilter implements
 * ListPresenter and drives a BaseListView: it calls showRefreshing before its first load, then
 * hideRefreshing, showServices and updateLoadState after each load, and refreshItem after a status
 * change.
 */
package com.calderio.mother.manager.promotion.reservation.service;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.promotion.entity.ReservationService;

import java.util.List;

import app.mvp.BaseView;

/** The services customers may reserve, in tabs by status. */
public interface ReservationServiceContract {

    interface BaseTabCallback extends BaseView {
        FragmentManager getPagerFragmentManager();
    }

    abstract class BaseCardView extends MvpPresenter<BaseTabCallback> {
        public BaseCardView(View rootView, BaseTabCallback presenter) {
            super(rootView, presenter);
        }
    }

    interface ListPresenter extends BaseView {
        void refresh();

        void loadMore();

        void onServiceClick(int position);
    }

    abstract class BaseListView extends MvpPresenter<ListPresenter> {
        public BaseListView(View rootView, ListPresenter presenter) {
            super(rootView, presenter);
        }

        public abstract void showServices(List<ReservationService> items);

        /**
         * ServiceStatusFilter passes whether its item list is empty as the first argument and
         * whether more pages remain as the second; after a failed load it passes false as the
         * second.
         */
        public abstract void updateLoadState(boolean noMore, boolean hasMore);

        public abstract void hideRefreshing();

        public abstract void showRefreshing();

        public abstract void refreshItem(int position);
    }
}
