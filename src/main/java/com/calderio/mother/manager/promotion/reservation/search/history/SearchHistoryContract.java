/*
 * Pairs a presenter side, which loads the kept keywords and acts on one picked by position, with
 * an abstract root-View-bound base that displays them.
 */
package com.calderio.mother.manager.promotion.reservation.search.history;

import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;

import java.util.List;

/** The kept search keywords. */
public interface SearchHistoryContract {

    interface Presenter extends app.mvp.BaseView {
        void loadHistory();

        /**
         * The position indexes the list that was last shown.
         */
        void selectHistory(int position);
    }

    abstract class BaseView extends MvpPresenter<Presenter> {
        public BaseView(View rootView, Presenter presenter) {
            super(rootView, presenter);
        }

        public abstract void showHistory(List<String> items);
    }
}
