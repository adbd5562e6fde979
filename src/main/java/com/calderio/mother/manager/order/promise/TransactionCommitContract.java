/*
 * Declares the promise screen's two sides: the presenter, built on an Activity, lays out its tabs
 * from a StoreInfo, while the callback adds nothing to BaseView.
 */
package com.calderio.mother.manager.order.promise;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.launcher.entity.StoreInfo;

import app.mvp.BaseView;

/** The store's transaction promises, one tab each. */
public interface TransactionCommitContract {

    interface TransactionCommitCallback extends BaseView {
    }

    abstract class TransactionCommitPresenter extends MvpPresenter<TransactionCommitCallback> {
        public TransactionCommitPresenter(Activity activity, TransactionCommitCallback presenter) {
            super(activity, presenter);
        }

        public abstract void setupTabs(StoreInfo storeInfo);
    }
}
