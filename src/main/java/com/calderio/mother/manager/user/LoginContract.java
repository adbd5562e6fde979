package com.calderio.mother.manager.user;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.BaseView;

/**
 * Login screen: the view validates the form, the listener logs in.
 */
public interface LoginContract {

    interface LoginListener {
        void login(String account, String password);

        void openPasswordReset();

        void callServicePhone();
    }

    abstract class BaseLoginView extends BaseView<LoginListener> {
        public BaseLoginView(Activity activity, LoginListener listener) {
            super(activity, listener);
        }

        protected LoginListener getListener() {
            return getPresenter();
        }

        public abstract void setServicePhone(String phone);
    }
}
