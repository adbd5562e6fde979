/*
 * Pairs a callback with nothing beyond BaseView with an abstract Activity-bound base whose one
 * duty is setKeyword, which receives the keyword to search for.
 */
package com.calderio.mother.manager.promotion.reservation.search;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;

import app.mvp.BaseView;

/** Searching the reservations: customers, services or cards by a keyword. */
public interface ReservationSearchContract {

    interface ReservationSearchCallback extends BaseView {
    }

    abstract class ReservationSearchBaseView extends MvpPresenter<ReservationSearchCallback> {
        public ReservationSearchBaseView(Activity activity, ReservationSearchCallback presenter) {
            super(activity, presenter);
        }

        /**
         * Receives the keyword text as given.
         */
        public abstract void setKeyword(String keyword);
    }
}
