/*
 * Links the withdraw records screen's two sides. RecordsPresenter, a BaseView, refreshes and loads
 * the next page. RecordsView, an MvpPresenter built from an Activity and that presenter, shows and
 * hides loading, shows the WithdrawRecords list and sets the load-more state.
 */
package com.calderio.mother.manager.fund.withdrawrecords;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.synovia.telnevik.fund.entity.WithdrawRecords;

import java.util.List;

import app.mvp.BaseView;

/** The store's withdraw records, a page at a time. */
public interface RecordsContract {

    interface RecordsPresenter extends BaseView {
        void refresh();

        void loadNextPage();
    }

    abstract class RecordsView extends MvpPresenter<RecordsPresenter> {
        public RecordsView(Activity activity, RecordsPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void showLoading();

        public abstract void showRecords(List<WithdrawRecords> records);

        public abstract void setLoadMoreState(boolean isEmpty, boolean hasMore);

        public abstract void hideLoading();
    }
}
