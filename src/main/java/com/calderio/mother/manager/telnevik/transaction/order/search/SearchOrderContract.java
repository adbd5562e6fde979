package com.calderio.mother.manager.telnevik.transaction.order.search;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;

/**
 * Order search: the history of keywords, then the results of one kind (material, virtual or refund orders).
 */
public interface SearchOrderContract {
    interface View2 extends app.mvp.BaseView {
    }

    abstract class Presenter extends MvpPresenter<View2> {
        public Presenter(Activity activity, View2 presenter) {
            super(activity, presenter);
        }

        public abstract void initFragments(int searchType);

        public abstract void setKeywordAndSearch(String keyword);
    }
}
