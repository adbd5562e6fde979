package com.app.main.view.activity.sign;

import android.app.Activity;

import com.synovia.telnevik.activity.entity.YunInfo;

import app.mvp.BasePresenter;

/**
 * What the yun sign-up screen shows (SignUpView fills it); errors go to a toast.
 */
public abstract class BaseSignUpView extends BasePresenter<SignUpCallback> {

    public BaseSignUpView(Activity activity, SignUpCallback listener) {
        super(activity, listener);
    }

    public abstract void showInfo(YunInfo info);

    public abstract void showAddress(String address);

    public void showError(CharSequence message) {
        showToast(message);
    }
}
