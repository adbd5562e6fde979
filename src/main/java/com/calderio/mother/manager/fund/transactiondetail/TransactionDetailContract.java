/*
 * Links the monthly fund record screen's two sides. Presenter, a BaseView, refreshes, loads the
 * next page and switches to a given year and month. View, an MvpPresenter built from an Activity
 * and that presenter, shows the records, the loading state and the load-more state, and sets up
 * the date through initDate.
 */
package com.calderio.mother.manager.fund.transactiondetail;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.fund.entity.FundRecords;

import java.util.List;

import app.mvp.BaseView;

/** The fund account's records of one month, a page at a time. */
public interface TransactionDetailContract {

    interface Presenter extends BaseView {
        void refresh();

        void loadPage();

        void selectMonth(int year, int month);
    }

    abstract class View extends MvpPresenter<Presenter> {
        public View(Activity activity, Presenter presenter) {
            super(activity, presenter);
        }

        public abstract void showRecords(List<FundRecords> fundRecords);

        public abstract void updateLoadMore(boolean empty, boolean hasMore);

        public abstract void hideLoading();

        public abstract void showLoading();

        public abstract void initDate();
    }
}
