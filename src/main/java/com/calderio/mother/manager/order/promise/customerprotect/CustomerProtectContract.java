/*
 * Links CustomerProtectTab, which implements the callback and posts the change, with
 * CustomerProtectView, the presenter that draws the switch.
 */
package com.calderio.mother.manager.order.promise.customerprotect;

import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;

import app.mvp.BaseView;

/** The consumer protection promise: on or off. */
public interface CustomerProtectContract {

    interface CustomerProtectCallback extends BaseView {
        void commitCustomerProtect();
    }

    abstract class CustomerProtectPresenter extends MvpPresenter<CustomerProtectCallback> {
        public CustomerProtectPresenter(View rootView, CustomerProtectCallback presenter) {
            super(rootView, presenter);
        }

        /**
         * The tab passes its current status, both when the view is made and after each accepted
         * change; the tab treats 1 as on.
         */
        public abstract void updateSwitchState(int openResult);
    }
}
