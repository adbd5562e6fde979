/*
 * Hosts the first step of a password reset: ValidateView's confirm click ends in showTip, which
 * asks the server to send a reset code for the account. On success it shows a toast, navigates to
 * the reset route with the account under KEY_INPUT_ACCOUNT, and finishes. On failure the server's
 * message becomes an error on the account field.
 */
package com.synovia.telnevik.user.password;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.SimpleActivity;
import d.j.model.ApiUrls;
import app.fund.transfer.confirm.TransferTipPresenter;
import app.fund.transfer.confirm.TransferTipView;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;

public class ValidateActivity extends SimpleActivity implements TransferTipView {

    public TransferTipPresenter mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_pwd_validate);

        mPresenter = new ValidateView(this, this);
    }

    @Override
    public void showTip(String account) {
        HttpClient.get(ApiUrls.SEND_VALIDATE_CODE)
                .param("mobile", account)
                .param("operation", "resetPassword")
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            mPresenter.showToast(R.string.telnevik_validate_code_send);

                            ARouter.getInstance().build("/telnevik/user/password/reset")
                                    .withString("KEY_INPUT_ACCOUNT", account)
                                    .navigation();
                            // Finishing removes this screen, so going back from the next one does
                            // not return here.
                            finish();
                        } else {
                            mPresenter.showTipText(response.getMessage());
                        }
                    }
                });
    }

}
