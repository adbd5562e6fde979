package com.calderio.mother.manager.promotion.storegift.illust;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;

import app.mvp.BaseView;

/** What the store gift is, with turning it on the first time. */
public interface StoreGiftIllustContract {

    interface View2 extends BaseView {
    }

    abstract class Presenter extends MvpPresenter<View2> {
        public Presenter(Activity activity, View2 presenter) {
            super(activity, presenter);
        }

        public abstract void setTurnOnVisible(boolean visible);
    }
}
