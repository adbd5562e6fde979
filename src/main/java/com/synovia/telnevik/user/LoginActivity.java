/*
 * Runs the login screen: each login form asks for its request through a FundVerifyView callback,
 * and login sends it and stores the result. On success it saves the account (phone, employee
 * number, type), clears the temporary sign flag, stores the token and finishes with RESULT_OK.
 * Sending a login code starts a 60-second countdown that writes to the presenter each second and
 * re-enables resending at the end. The timer is held in a field so a new send and onDestroy can
 * cancel it.
 */
package com.synovia.telnevik.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.data.entity.UserAccount;
import com.synovia.data.entity.UserToken;
import com.calderio.mother.manager.R;

import app.config.AppPreferences;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.BodyRequest;
import app.fund.transfer.FundVerifyPresenter;
import app.fund.transfer.FundVerifyView;
import app.ui.SimpleActivity;
import app.util.KeyboardUtil;
import app.util.PhoneUtils;
import d.j.model.ApiUrls;

import java.util.Locale;

/**
 * 妈店登录. Started for result by the welcome screen (request code 1): RESULT_OK once a token is
 * saved. LoginView and its two segments call back through {@link FundVerifyView}:
 * verifyCode = account and password, checkAmount = phone and code, submitTransfer = employee,
 * showHint = send the login code, hideKeyboard = forgotten password, showSuccess = register,
 * showNextStep = service phone; startTimer, showCodeInput and showResendButton pick the release,
 * beta and dev environment.
 */
public class LoginActivity extends SimpleActivity implements FundVerifyView {

    /**
     * Handed to the presenter on create and dialled by showNextStep.
     */
    public static final String SERVICE_PHONE = "400-000-0000";

    public FundVerifyPresenter presenter;

    /**
     * Null when no countdown runs; set by startTimer60, cleared by cancelTimer and by the timer's
     * own onFinish.
     */
    public SendCodeTimer timer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_login);
        // The presenter must exist before any callback below runs, as they all report through it.
        presenter = new LoginView(this, this);
        presenter.showAmountError(SERVICE_PHONE);
    }

    @Override
    public void onDestroy() {
        // Cancels first so no tick writes to the presenter after the screen is gone.
        cancelTimer();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Register signs the user in as well, so its RESULT_OK ends the login.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Account and password.
     */
    @Override
    public void verifyCode(String account, String password) {
        KeyboardUtil.hideKeyboard(this);
        BodyRequest.Builder request = HttpClient.post(ApiUrls.LOGIN);
        request.tag(this);
        // The same field takes a phone or a user name; PhoneUtils.isMobile picks the parameter
        // name the server gets.
        request.param(PhoneUtils.isMobile(account) ? "mobile" : "username", account);
        request.param("password", password);
        // The typed account is saved as the mobile even when it is a user name; subId is null
        // outside employee logins.
        login(request, account, null, UserAccount.TYPE_PASSWORD);
    }

    /**
     * Phone and the code sent to it.
     */
    @Override
    public void checkAmount(String phone, String code) {
        KeyboardUtil.hideKeyboard(this);
        BodyRequest.Builder request = HttpClient.post(ApiUrls.CODE_LOGIN);
        request.tag(this);
        request.param("mobile", phone);
        request.param("code", code);
        login(request, phone, null, UserAccount.TYPE_CODE);
    }

    /**
     * Employee: store owner's phone, employee number and password.
     */
    @Override
    public void submitTransfer(String mobile, String subId, String password) {
        KeyboardUtil.hideKeyboard(this);
        BodyRequest.Builder request = HttpClient.post(ApiUrls.LOGIN);
        request.tag(this);
        request.param("mobile", mobile);
        request.param("sub_id", subId);
        request.param("password", password);
        login(request, mobile, subId, UserAccount.TYPE_SUB_ID);
    }

    /**
     * Shared by all three logins; mobile, subId and type describe the account to save, not what is
     * sent.
     */
    public final void login(BodyRequest.Builder request, final String mobile, final String subId,
                            final int type) {
        request.execute(new HttpCallback<UserToken>(this) {
            @Override
            public void onResponse(HttpResponse<UserToken, String> response) {
                if (response.isSuccess()) {
                    UserAccount account = new UserAccount();
                    account.setMobile(mobile);
                    account.setSubId(subId);
                    account.setType(type);
                    // The account is written whatever its type, and EmployeeView reads it on its
                    // next start to prefill an employee login.
                    AppPreferences.getInstance().setUserAccount(account);
                    AppPreferences.getInstance().setUserSignTemp(false);
                    AppPreferences.getInstance().setUserToken(response.getData());
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // On failure nothing is stored and the screen stays open with the server's
                    // message.
                    presenter.showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * Sends the login code to the phone.
     */
    @Override
    public void showHint(String phone) {
        BodyRequest.Builder request = HttpClient.post(ApiUrls.SEND_CODE);
        request.tag(this);
        request.param("mobile", phone);
        request.param("operation", "login");
        request.execute(new HttpCallback<String>(this) {
            @Override
            public void onResponse(HttpResponse<String, String> response) {
                if (response.isSuccess()) {
                    presenter.showToast(R.string.telnevik_validate_code_send);
                    // The countdown starts only after the server accepts the send; a failed send
                    // leaves the button as it was.
                    presenter.setLoading(false);
                    startTimer60();
                } else {
                    presenter.showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtil.hideKeyboard(this);
        ARouter.getInstance().build("/telnevik/user/password/reset/validate").navigation();
    }

    @Override
    public void showSuccess() {
        ARouter.getInstance().build("/telnevik/user/register").navigation(this, 1);
    }

    @Override
    public void showNextStep() {
        PhoneUtils.callPhone(this, SERVICE_PHONE);
    }

    @Override
    public void startTimer() {
        // The three environment callbacks differ only in the string passed here.
        switchEnvironment("release");
    }

    @Override
    public void showCodeInput() {
        switchEnvironment("beta");
    }

    @Override
    public void showResendButton() {
        switchEnvironment("dev");
    }

    /**
     * Stores the chosen environment and echoes its name as a toast.
     */
    public final void switchEnvironment(String environment) {
        AppPreferences.getInstance().setHttpEnvironment(environment);
        presenter.showToast(environment);
    }

    public final void startTimer60() {
        // Cancels any running countdown first, so a second send does not leave two timers writing
        // to the same message.
        cancelTimer();
        // 60 000 ms in 1 000 ms steps, so about sixty ticks.
        timer = new SendCodeTimer(60 * 1000L, 1000L);
        timer.start();
    }

    public final void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public class SendCodeTimer extends CountDownTimer {
        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            String text = getString(R.string.telnevik_validate_countdown_tip);
            // Integer division drops the fraction: 59 400 ms left shows 59.
            presenter.showMessage(String.format(Locale.getDefault(), text, millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            presenter.showMessage(getString(R.string.telnevik_validate_resend));
            presenter.setLoading(true);
            // Clears the field so a later cancelTimer does not cancel a timer that has already
            // finished.
            timer = null;
        }
    }
}
