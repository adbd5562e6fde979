package com.calderio.mother.manager.order.refund.action;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;

import app.mvp.BaseView;

/** Refusing a refund (or agreeing with a note): the text the store sends. */
public interface RefundActionContract {

    interface ActionListener extends BaseView {
        void submit(String inputText);
    }

    abstract class ActionView extends MvpPresenter<ActionListener> {
        public ActionView(Activity activity, ActionListener presenter) {
            super(activity, presenter);
        }
    }
}
