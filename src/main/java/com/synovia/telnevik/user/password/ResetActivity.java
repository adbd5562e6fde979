/*
 * Runs the second step of a password reset for the account passed in the intent, answering the
 * requests its ResetView presenter forwards. Resending calls the send-code endpoint and, on
 * success, starts a 60-second countdown that drives the resend button through the presenter.
 * Confirming posts the code and new password and closes with RESULT_OK on success. The timer is
 * the shared state: it is replaced on each start and cancelled on destroy.
 */
package com.synovia.telnevik.user.password;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.SpannableString;

import com.calderio.mother.manager.R;

import app.ui.SimpleActivity;
import d.j.model.ApiUrls;
import app.fund.transfer.confirm.TransferSuccessPresenter;
import app.fund.transfer.confirm.TransferSuccessView;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.util.ColorUtil;

import java.util.Locale;

public class ResetActivity extends SimpleActivity implements TransferSuccessView {

    public TransferSuccessPresenter mPresenter;

    public String mAccount;

    public ResendCountDown mCountDownTimer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_pwd_reset);

        // Built first, since the tip below and every later callback go through mPresenter; the
        // activity is passed as both constructor arguments.
        mPresenter = new ResetView(this, this);

        // Same key ValidateActivity sets when it navigates, and reused as the mobile parameter of
        // both requests.
        mAccount = getIntent().getStringExtra("KEY_INPUT_ACCOUNT");

        String info = getString(R.string.telnevik_validate_send_code_tip);
        info = String.format(Locale.getDefault(), info, mAccount);

        // The marked range runs from the fixed offset 8 to the end, so what gets coloured depends
        // on the tip's wording before that offset.
        SpannableString spannable = ColorUtil.colorSpan(info, 8, info.length(),
                ColorUtil.getColor(this, R.color.fontColorMarked));

        mPresenter.showText(spannable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further ticks and the final callback from touching the presenter's views once the
        // activity is gone.
        cancelCountDown();
    }

    @Override
    public void showSuccessPage() {
        HttpClient.get(ApiUrls.SEND_VALIDATE_CODE)
                .param("mobile", mAccount)
                .param("operation", "resetPassword")
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            mPresenter.showToast(R.string.telnevik_validate_code_send);
                            // false disables the resend button, and it stays off until the
                            // countdown's onFinish enables it again.
                            mPresenter.setLoading(false);

                            startCountDown();
                        } else {
                            // On failure only the message is shown: no countdown starts, and the
                            // button keeps its state for another try.
                            mPresenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void submitConfirm(String code, String psw) {
        HttpClient.post(ApiUrls.RESET_PASSWORD)
                .param("mobile", mAccount)
                .param("code", code)
                .param("password", psw)
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            mPresenter.showToast(R.string.telnevik_reset_pwd_succeed_tip);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            mPresenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 开启倒计时
     */
    public final void startCountDown() {
        // 取消之前的倒计时
        cancelCountDown();
        // 60 * 1000L is 60000 ms, counted down in 1000 ms steps; the cancel above keeps two timers
        // from writing to one button.
        mCountDownTimer = new ResendCountDown(60 * 1000L, 1000L);
        mCountDownTimer.start();
    }

    /**
     * 取消倒计时
     */
    public final void cancelCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * 自定义倒计时
     */
    public class ResendCountDown extends CountDownTimer {

        public ResendCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            mPresenter.showMessage(getString(R.string.telnevik_validate_resend));
            mPresenter.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59700 ms left shows 59.
            String tip = getString(R.string.telnevik_validate_countdown_tip, millisUntilFinished / 1000);
            mPresenter.showMessage(tip);
        }
    }

}
