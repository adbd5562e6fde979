/*
 * Screen that binds a mobile number to the account by requesting a validation code and then
 * submitting the number with that code. The activity builds a BindPhoneView with itself as both
 * host Activity and TransferInputView. That object owns the form widgets and calls back into
 * showHint to request a code and into checkInput to submit. A successful code request starts a
 * 60-second SendCodeTimer, which writes the remaining seconds onto the send button and turns it
 * back into a resend button when time runs out.
 */
package com.synovia.telnevik.user.phone;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.SpannableString;

import com.synovia.data.entity.UserToken;
import com.calderio.mother.manager.R;

import d.j.model.ApiUrls;
import app.fund.transfer.input.TransferInputPresenter;
import app.fund.transfer.input.TransferInputView;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.ui.SimpleActivity;
import app.util.ColorUtil;

import java.util.Locale;

public class BindPhoneActivity extends SimpleActivity implements
        TransferInputView {

    /**
     * Running countdown, or null when none is active; startCountDown and cancelCountDown keep at
     * most one alive at a time.
     */
    public SendCodeTimer mTimer;

    public TransferInputPresenter mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_phone_bind);

        // Runs after setContentView, so the layout already exists when BindPhoneView starts
        // working on its widgets.
        mPresenter = new BindPhoneView(this, this);
    }

    @Override
    public void checkInput(String account, String code) {
        HttpClient.post(ApiUrls.BIND_MOBILE)
                .tag(this)
                .param("mobile", account)
                .param("code", code)
                .execute(new HttpCallback2<UserToken>(this) {
                    @Override
                    public void onResponse(HttpResponse<UserToken, String> response) {
                        if (response.isSuccess()) {
                            // On success the caller receives RESULT_OK and this screen closes; the
                            // returned UserToken body is not read here.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            mPresenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void showHint(final String account) {
        HttpClient.get(ApiUrls.SEND_VALIDATE_CODE)
                .param("mobile", account)
                .param("operation", "bindMobile")
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {

                            // In BindPhoneView, setLoading(false) disables the send button, so no
                            // new code can be requested until the countdown ends.
                            mPresenter.setLoading(false);

                            mPresenter.showToast(R.string.telnevik_validate_code_send);

                            String text = getString(R.string.telnevik_validate_send_code_tip);

                            // Fills the tip's format placeholder with the number the code was sent
                            // to.
                            text = String.format(Locale.getDefault(), text, account);

                            // highlight everything after the first 8 characters
                            SpannableString spannable =
                                    ColorUtil.colorSpan(text, 8, text.length(),
                                            mPresenter.getColor(R.color.fontColorMarked));
                            mPresenter.showText(spannable);

                            startCountDown();

                        } else {
                            // On failure no countdown starts and the button is left as it was;
                            // only the server's message is shown.
                            mPresenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    public final void startCountDown() {
        // Cancelling first keeps a repeated request from leaving two timers writing to the same
        // button.
        cancelCountDown();

        // Sixty seconds in total, with one tick per second.
        mTimer = new SendCodeTimer(60 * 1000L, 1000L);
        mTimer.start();
    }

    public final void cancelCountDown() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public class SendCodeTimer extends CountDownTimer {
        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            mPresenter.showTitle(R.string.telnevik_validate_resend);
            // setLoading(true) re-enables the send button under the resend title set just before
            // it.
            mPresenter.setLoading(true);
            // Clears the finished timer's reference so a later startCountDown begins from null.
            cancelCountDown();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            String text = getString(R.string.telnevik_validate_countdown_tip);
            // Whole seconds left, rounded down: 59400 ms remaining shows 59.
            text = String.format(Locale.getDefault(), text, millisUntilFinished / 1000);
            mPresenter.showMessage(text);
        }
    }

    @Override
    public void onDestroy() {
        // Stops further ticks from reaching the presenter once the screen is gone.
        cancelCountDown();
        super.onDestroy();
    }
}
