/*
 * Declares the refund screen's two sides: RefundBaseView, built on an Activity, and a
 * RefundPresenter that adds nothing to BaseView.
 */
package com.calderio.mother.manager.order.refund;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;

import app.mvp.BaseView;

/** The refunds: tabs by state. */
public interface RefundContract {

    interface RefundPresenter extends BaseView {
    }

    abstract class RefundBaseView extends MvpPresenter<RefundPresenter> {
        public RefundBaseView(Activity activity, RefundPresenter presenter) {
            super(activity, presenter);
        }
    }
}
