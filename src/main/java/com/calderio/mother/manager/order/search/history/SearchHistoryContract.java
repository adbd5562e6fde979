/*
 * Pairs the history screen's callbacks (clear all, tap a keyword by position) with a presenter
 * built on the root view that draws a given keyword list.
 */
package com.calderio.mother.manager.order.search.history;

import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;

import java.util.List;

import app.mvp.BaseView;

/** The kept order search keywords. */
public interface SearchHistoryContract {

    interface SearchHistoryContractView extends BaseView {
        void clearHistory();

        /**
         * The position indexes the last list passed to showHistory.
         */
        void onHistoryItemClick(int position);
    }

    abstract class SearchHistoryPresenter extends MvpPresenter<SearchHistoryContractView> {
        public SearchHistoryPresenter(View rootView, SearchHistoryContractView presenter) {
            super(rootView, presenter);
        }

        public abstract void showHistory(List<String> historyList);
    }
}
