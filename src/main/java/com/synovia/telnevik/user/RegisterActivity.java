/*
 * Runs the registration and code-login screen: onCreate builds a RegisterView as presenter and
 * styles the system bars, and each FundPayView override issues one HTTP request. A mobile check
 * sets mode, which then decides whether a code request is sent for login (mode 1) or registration
 * (mode 2). A successful code request starts a 60-second countdown posted on the window's decor
 * view. A successful register or code login stores the token, returns RESULT_OK with KEY_INDEX 1
 * or 2, and finishes. Two more calls fetch CMS pages and route to them, and every failed response
 * shows the server message through presenter.showToast.
 */
package com.synovia.telnevik.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.synovia.data.entity.UserToken;
import com.synovia.telnevik.cms.entity.Cms;
import com.synovia.telnevik.cms.entity.CmsDetail;
import com.calderio.mother.manager.R;

import app.config.AppPreferences;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.BodyRequest;
import app.core.http.request.GetRequest;
import d.j.model.ApiUrls;
import app.cms.router.CmsDetailRouter;
import app.fund.transfer.FundPayPresenter;
import app.fund.transfer.FundPayView;
import app.ui.SimpleActivity;
import com.yanzhenjie.sofia.Bar;
import com.yanzhenjie.sofia.Sofia;

/**
 * 注册
 */
public class RegisterActivity extends SimpleActivity implements FundPayView {

    /**
     * Typed as FundPayPresenter but holds the RegisterView created in onCreate; every response
     * handler reports back through it.
     */
    public FundPayPresenter presenter;
    /**
     * Stays 0 until showOrderNo gets a successful answer; showPayError sends nothing while it is
     * 0.
     */
    public int mode;
    /**
     * Seconds left, decremented in tickCountdown; meaningful only after startCountdown.
     */
    public int countdown;

    /**
     * Kept as one instance so removeCallbacks can match the runnable that postDelayed queued; a
     * fresh lambda would not match.
     */
    public Runnable countdownRunnable = () -> tickCountdown();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_register);
        presenter = new RegisterView(this, this);
        Bar statusBar = Sofia.with(this);
        statusBar.statusBarDarkFont();
        statusBar.statusBarBackground(ContextCompat.getColor(this, R.color.backgroundPage));
        statusBar.navigationBarBackground(ContextCompat.getColor(this, R.color.navigationBarColor));
    }

    @Override
    public void onDestroy() {
        // Removes any queued tick so no countdown step touches presenter or the window after
        // destruction.
        getWindow().getDecorView().removeCallbacks(countdownRunnable);
        super.onDestroy();
    }

    @Override
    public void showOrderNo(String mobile) {
        // Asks the server about mobile: true selects mode 1 and passes false to
        // presenter.setLoading, false selects mode 2 and passes true. On failure mode keeps its
        // previous value.
        GetRequest.Builder request = HttpClient.get(ApiUrls.MOBILE_CHECK);
        request.param("mobile", mobile);
        request.execute(new HttpCallback<Boolean>(this) {
            @Override
            public void onResponse(HttpResponse<Boolean, String> response) {
                if (response.isSuccess()) {
                    if (response.getData()) {
                        presenter.setLoading(false);
                        mode = 1;
                    } else {
                        presenter.setLoading(true);
                        mode = 2;
                    }
                } else {
                    presenter.showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    public void submitPayment(String mobile, String password, String passwordRepeat, String code) {
        // Sends the four values as given. On success it marks the temporary sign-in flag, saves
        // the token and finishes with KEY_INDEX 1, where queryPayStatus uses 2.
        BodyRequest.Builder request = HttpClient.post(ApiUrls.REGISTER);
        request.tag(this);
        request.param("mobile", mobile);
        request.param("password", password);
        request.param("password_repeat", passwordRepeat);
        request.param("code", code);
        request.execute(new HttpCallback<UserToken>(this) {
            @Override
            public void onResponse(HttpResponse<UserToken, String> response) {
                if (response.isSuccess()) {
                    UserToken userToken = response.getData();
                    AppPreferences.getInstance().setUserSignTemp(true);
                    AppPreferences.getInstance().setUserToken(userToken);
                    Intent intent = new Intent();
                    intent.putExtra("KEY_INDEX", 1);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    presenter.showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * Differs from sendLoginCode only in the operation value. On success submit is disabled and
     * the countdown starts; tickCountdown re-enables it at zero.
     */
    public final void sendRegisterCode(String mobile) {
        BodyRequest.Builder request = HttpClient.post(ApiUrls.SEND_CODE);
        request.tag(this);
        request.param("mobile", mobile);
        request.param("operation", "register");
        request.execute(new HttpCallback<String>(this) {
            @Override
            public void onResponse(HttpResponse<String, String> response) {
                if (response.isSuccess()) {
                    presenter.showToast(R.string.telnevik_validate_code_send);
                    presenter.setSubmitEnabled(false);
                    startCountdown();
                } else {
                    presenter.showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * Same request as sendRegisterCode with operation login.
     */
    public final void sendLoginCode(String mobile) {
        BodyRequest.Builder request = HttpClient.post(ApiUrls.SEND_CODE);
        request.tag(this);
        request.param("mobile", mobile);
        request.param("operation", "login");
        request.execute(new HttpCallback<String>(this) {
            @Override
            public void onResponse(HttpResponse<String, String> response) {
                if (response.isSuccess()) {
                    presenter.showToast(R.string.telnevik_validate_code_send);
                    presenter.setSubmitEnabled(false);
                    startCountdown();
                } else {
                    presenter.showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * The argument is used as the mobile number for the code request, and the branch follows mode
     * from the last successful showOrderNo; for example, mode 2 sends a register code.
     */
    @Override
    public void showPayError(String message) {
        switch (mode) {
            case 1:
                sendLoginCode(message);
                break;

            case 2:
                sendRegisterCode(message);
                break;
        }
    }

    /**
     * Fetches the CMS entry of type datenschutz for display side 1 and routes to its detail; a
     * response without a detail does nothing.
     */
    @Override
    public void onPayFinished() {
        GetRequest.Builder request = HttpClient.get(ApiUrls.CMS_DETAIL);
        request.tag(this);
        request.param("type", "datenschutz");
        request.param("display_side", "1");
        request.execute(new HttpCallback<Cms>(this) {
            @Override
            public void onResponse(HttpResponse<Cms, String> response) {
                if (response.isSuccess()) {
                    Cms cms = response.getData();
                    CmsDetail cmsDetail = cms.getCmsDetail();
                    if (cmsDetail != null) {
                        CmsDetailRouter.route(RegisterActivity.this, cmsDetail);
                    }
                } else {
                    presenter.showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * Same as onPayFinished, with type service_provision.
     */
    @Override
    public void showPayResult() {
        GetRequest.Builder request = HttpClient.get(ApiUrls.CMS_DETAIL);
        request.tag(this);
        request.param("type", "service_provision");
        request.param("display_side", "1");
        request.execute(new HttpCallback<Cms>(this) {
            @Override
            public void onResponse(HttpResponse<Cms, String> response) {
                if (response.isSuccess()) {
                    Cms cms = response.getData();
                    CmsDetail cmsDetail = cms.getCmsDetail();
                    if (cmsDetail != null) {
                        CmsDetailRouter.route(RegisterActivity.this, cmsDetail);
                    }
                } else {
                    presenter.showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * Logs in with mobile and the second argument, which is sent as the code parameter. Success
     * stores the token as submitPayment does but returns KEY_INDEX 2.
     */
    @Override
    public void queryPayStatus(String mobile, String operation) {
        BodyRequest.Builder request = HttpClient.post(ApiUrls.CODE_LOGIN);
        request.tag(this);
        request.param("mobile", mobile);
        request.param("code", operation);
        request.execute(new HttpCallback<UserToken>(this) {
            @Override
            public void onResponse(HttpResponse<UserToken, String> response) {
                if (response.isSuccess()) {
                    UserToken userToken = response.getData();
                    AppPreferences.getInstance().setUserSignTemp(true);
                    AppPreferences.getInstance().setUserToken(userToken);
                    Intent intent = new Intent();
                    intent.putExtra("KEY_INDEX", 2);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    presenter.showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * 开始倒计时
     */
    public final void startCountdown() {
        // Starting at 60 and ticking at once means 59 is the first label shown.
        countdown = 60;
        tickCountdown();
    }

    /**
     * 倒计时通知
     */
    public final void tickCountdown() {
        // Trace: after startCountdown the labels go 59, 58 down to 0, one per second, with 0 shown
        // 59 seconds in. The next tick finds 0, re-enables submit and shows the resend text about
        // 60 seconds after the code was sent.
        if (countdown <= 0) {
            // 取消回调
            getWindow().getDecorView().removeCallbacks(countdownRunnable);
            presenter.setSubmitEnabled(true);
            presenter.showMessage(getString(R.string.telnevik_validate_resend));
        } else {
            // Decrementing before showing makes the label give the seconds left after this tick;
            // posting on the decor view keeps every tick on the UI thread.
            countdown = countdown - 1;
            presenter.showMessage(getString(R.string.telnevik_fund_add_card_code_countdown_format, countdown));
            // 倒计时回调
            getWindow().getDecorView().postDelayed(countdownRunnable, 1000);
        }
    }
}
