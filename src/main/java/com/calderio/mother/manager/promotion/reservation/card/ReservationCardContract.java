/*
 * Defines two pairs of roles on the card screen. BaseTabCallback is what the outer fragment gives
 * its view, and BaseCardView is the base class for that view. ListPresenter is what a card tab
 * gives its list view, and BaseListView is the base class for that list view; CardTab calls its
 * methods after each load or status change.
 */
package com.calderio.mother.manager.promotion.reservation.card;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.promotion.entity.ReservationCard;

import java.util.List;

import app.mvp.BaseView;

/** The reservation cards the shop sells, in tabs by sale status. */
public interface ReservationCardContract {

    interface BaseTabCallback extends BaseView {
        /**
         * Returns the manager the view uses for the tab fragments; CardReservationFragment
         * supplies its child manager here.
         */
        FragmentManager getTabFragmentManager();
    }

    abstract class BaseCardView extends MvpPresenter<BaseTabCallback> {
        public BaseCardView(View rootView, BaseTabCallback presenter) {
            super(rootView, presenter);
        }
    }

    interface ListPresenter extends BaseView {
        void refresh();

        void loadMore();

        void onCardClick(int position);

        void onCardActionClick(int position);
    }

    abstract class BaseListView extends MvpPresenter<ListPresenter> {
        public BaseListView(View rootView, ListPresenter presenter) {
            super(rootView, presenter);
        }

        public abstract void showCards(List<ReservationCard> cards);

        public abstract void setLoadingState(boolean loadMore, boolean showMessage);

        public abstract void finishRefresh();

        public abstract void startRefresh();

        public abstract void onCardChanged(int position);

        public abstract void onCardUpdated(int position);
    }
}
