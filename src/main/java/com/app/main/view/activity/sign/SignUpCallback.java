package com.app.main.view.activity.sign;

import app.mvp.BaseView;

/**
 * The yun sign-up screen's actions, as SignUpActivity implements them and SignUpView calls them.
 */
public interface SignUpCallback extends BaseView {
    void onSelectAddress();

    void onSubmit(String phone, String addressDetail);
}
