/*
 * Links the search history list to its view. The presenter reloads the keywords and reacts to a
 * tapped row, and View2 subclasses, built from the root view, show the list.
 */
package com.calderio.mother.manager.telnevik.transaction.order.search.history;

import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;

import java.util.List;

/**
 * The keywords searched before.
 */
public interface SearchHistoryContract {
    interface Presenter extends app.mvp.BaseView {
        void refreshHistory();

        void onHistoryItemClick(int position);
    }

    abstract class View2 extends MvpPresenter<Presenter> {
        public View2(View rootView, Presenter presenter) {
            super(rootView, presenter);
        }

        public abstract void showHistory(List<String> histories);
    }
}
