/*
 * Hosts the login screen. The view forwards user actions through LoginListener, and this activity
 * sends the credentials, stores the token and account, then loads the store info. Only when the
 * store info loads does it set RESULT_OK and finish, which its caller sees as a successful login.
 * It also starts an upgrade check on creation and releases it in onDestroy, and it places a
 * support call once the phone permission is settled.
 */
package com.calderio.mother.manager.user;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.cache.AppCache;
import com.calderio.mother.manager.base.entity.UserAccount;
import com.synovia.data.entity.UserToken;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.base.ui.AccountValidator;
import app.util.KeyboardUtil;
import app.util.PhoneUtils;
import com.calderio.mother.manager.launcher.entity.StoreInfo;
import com.calderio.mother.manager.session.SessionManager;
import com.calderio.mother.manager.user.LoginContract.BaseLoginView;
import com.calderio.mother.manager.user.LoginContract.LoginListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.sofia.Sofia;
import app.upgrade.UpgradeDialog;
import app.upgrade.UpgradePresenter;

import java.util.List;

public class LoginActivity extends BaseActivity implements LoginListener {
    private BaseLoginView loginView;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_activity_login);

        // Receives this activity as the listener for its button and keyboard actions.
        loginView = new LoginView(this, this);
        Sofia.with(this)
                .statusBarDarkFont()
                .statusBarBackground(ContextCompat.getColor(this, R.color.pagerBackground))
                .navigationBarBackground(ContextCompat.getColor(this, R.color.navigationBarColor));

        loginView.setServicePhone("400-000-0000");

        // Both toast hooks are left empty, so the upgrade check shows no toasts on this screen.
        upgradeChecker = UpgradePresenter.create("login")
                .attach(new UpgradeDialog(this) {
                    @Override public void showToast(@StringRes int resId) {

                    }

                    @Override public void showToastText(String message) {

                    }
                });
        upgradeChecker.startUpgrade();
    }

    private UpgradePresenter upgradeChecker;

    /**
     * The account text decides the parameter name. A value that passes isMobile is sent as mobile;
     * otherwise one that passes isEmail is sent as email; anything else is sent as username. The
     * mobile test runs first. On success the token and the typed account and password are saved
     * before fetchStoreInfo runs. On failure only the server message is shown.
     */
    @Override public void login(final String account, final String password) {
        KeyboardUtil.hideKeyboard(this);
        final HttpRequest<UserToken> request = new HttpRequest<>(ApiUrls.LOGIN, RequestMethod.POST, UserToken.class);
        if (AccountValidator.isMobile(account)) {
            request.add("mobile", account);
        } else if (AccountValidator.isEmail(account)) {
            request.add("email", account);
        } else {
            request.add("username", account);
        }
        request.add("password", password);
        request(request, new HttpCallback2<UserToken>() {
            @Override public void onResponse(HttpResponse<UserToken> response) {
                if (response.isSuccess()) {
                    UserToken userToken = response.get();

                    UserAccount userAccount = new UserAccount();
                    userAccount.setAccount(account);
                    userAccount.setPwd(password);
                    AppCache.getInstance().save(userToken, userAccount);

                    fetchStoreInfo();
                } else {
                    loginView.showToast(response.getMessage());
                }
            }
        });
    }

    @Override public void openPasswordReset() {
        KeyboardUtil.hideKeyboard(this);
        ARouter.getInstance().build("/app/user/password/reset/validate").navigation();
    }

    /**
     * Both outcomes go to handlePhonePermission with the list the library reports, which checks
     * that list again rather than relying on which callback fired.
     */
    @Override public void callServicePhone() {
        AndPermission.with(this)
                .permission(Manifest.permission.CALL_PHONE)
                .callback(new PermissionListener() {
                    @Override public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                        handlePhonePermission(grantPermissions);
                    }

                    @Override public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        handlePhonePermission(deniedPermissions);
                    }
                })
                .start();
    }

    /**
     * Dials the support number when the listed permissions are held; otherwise explains the denial
     * in a dialog.
     */
    private void handlePhonePermission(List<String> list) {
        if (AndPermission.hasPermission(this, list)) {
            PhoneUtils.callPhone(this, "400-000-0000");
        } else {
            loginView.showDialog(R.string.title_dialog, R.string.permission_call_phone_denied);
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Releases the upgrade checker attached in onCreate.
        upgradeChecker.unregister();
    }

    /**
     * Runs only after a successful login. Success stores the info in SessionManager and returns
     * RESULT_OK to the caller. A 404 shows a message and keeps the saved token. Any other failure
     * clears the cached token and account through save(null, null) before showing the server
     * message.
     */
    private void fetchStoreInfo() {
        HttpRequest<StoreInfo> request = new HttpRequest<>(ApiUrls.STORE_INFO, RequestMethod.GET, StoreInfo.class);
        request.add("expand", "license,environments,bdtlog,comment_stat");
        request(request, new HttpCallback<StoreInfo>() {
            @Override public void onResponse(HttpResponse<StoreInfo> response) {
                if (response.isSuccess()) {
                    StoreInfo storeInfo = response.get();
                    SessionManager.getInstance().setStoreInfo(storeInfo);
                    setResult(RESULT_OK);
                    finish();
                } else if (response.getCode() == 404) {
                    loginView.showToast(R.string.app_login_not_store);
                } else {
                    AppCache.getInstance().save(null, null);
                    loginView.showToast(response.getMessage());
                }
            }
        }, true);
    }
}
