/*
 * Pairs the login screen's actions (log in with account and password, open password reset, call
 * the service phone) with the single display call that sets that phone number; the display side is
 * built on the Activity.
 */
package com.calderio.mother.manager.user;

import android.app.Activity;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

/**
 * Login screen: the view validates the form, the listener logs in.
 */
public interface LoginContract {

    interface LoginListener extends BaseView {
        void login(String account, String password);

        void openPasswordReset();

        void callServicePhone();
    }

    abstract class BaseLoginView extends BasePresenter<LoginListener> {
        public BaseLoginView(Activity activity, LoginListener listener) {
            super(activity, listener);
        }

        public abstract void setServicePhone(String phone);
    }
}
