package com.calderio.mother.manager.promotion.storegift.trends;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;

import app.mvp.BaseView;

/** Who came for the store gift and who asked about goods, a month at a time. */
public interface ReceiveTrendsContract {

    interface Presenter extends BaseView {
    }

    abstract class BaseReceiveTrendsView extends MvpPresenter<Presenter> {
        public BaseReceiveTrendsView(Activity activity, Presenter presenter) {
            super(activity, presenter);
        }

        public abstract void selectTab(int type);
    }
}
