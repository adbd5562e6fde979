/*
 * Hosts the change-password screen. onCreate builds ModifyView over the activity, starts fetching
 * the user's profile to show the mobile number, and closes the screen when no user is signed in.
 * ModifyView checks the three fields and calls showConfirm, which posts the old and new passwords.
 * On success the stored session is dropped and the app restarts at WelcomeActivity; on failure the
 * server message is shown.
 */
package com.synovia.telnevik.user.password;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.data.entity.UserBase;
import com.synovia.data.entity.UserToken;
import com.synovia.telnevik.splash.WelcomeActivity;
import com.calderio.mother.manager.R;

import app.config.AppPreferences;
import app.ui.StatusBarActivity;
import app.ui.UrlHelper;
import app.ui.ValueHolder;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import app.core.http.request.GetRequest;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.BodyRequest;
import d.j.model.ApiUrls;
import app.fund.transfer.confirm.TransferConfirmPresenter;
import app.fund.transfer.confirm.TransferConfirmView;
import app.store.shop.ShopInfoManager;
import app.util.KeyboardUtil;
import org.greenrobot.eventbus.EventBus;

public class ModifyActivity extends StatusBarActivity implements TransferConfirmView {

    public TransferConfirmPresenter mPresenter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_pwd_modify);


        // Built after setContentView, since its constructor works with the bound widgets at once.
        mPresenter = new ModifyView(this, this);

        loadUserInfo();

        // The profile request has already been issued at this point. When no user is signed in,
        // finish closes the screen after the toast.
        if (!AppPreferences.getInstance().isUserSigned()) {
            mPresenter.showToast(R.string.telnevik_user_not_login);
            finish();
        }
    }

    /**
     * Called from ModifyView's showConfirm(oldPwd, newPwd).
     */
    @Override
    public void showConfirm(String oldPassword, String newPassword) {
        KeyboardUtil.hideKeyboard(this);

        BodyRequest.Builder request = HttpClient.post(ApiUrls.MODIFY_PASSWORD);
        request.tag(this);
        request.param("old_password", oldPassword);
        request.param("new_password", newPassword);
        request.execute(new HttpCallback<String>(this) {
            @Override
            public void onResponse(HttpResponse<String, String> response) {
                if (response.isSuccess()) {
                    mPresenter.showToast(R.string.telnevik_modify_pwd_succeed_tip);

                    // The user id is read before the token is cleared a few lines below.
                    String userId = AppPreferences.getInstance().getUserToken().getUserId();

                    // The password changed, so the session is dropped and the app restarts from the welcome screen
                    ShopInfoManager.getInstance().saveShopInfo(null);
                    AppPreferences.getInstance().setUserToken((UserToken) null);

                    // Subscribers receive the id of the user whose session just ended.
                    EventBus.getDefault().post(new ValueHolder(userId));

                    Intent intent = new Intent(ModifyActivity.this, WelcomeActivity.class);
                    // NEW_TASK combined with CLEAR_TASK removes every activity of the current
                    // task, so Back from the welcome screen cannot return to screens of the
                    // dropped session.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    // On failure the server's message is shown and the screen stays open with its
                    // fields intact for another try.
                    mPresenter.showToast(response.getMessage());
                }
            }
        });
    }

    public void loadUserInfo() {
        GetRequest.Builder request = HttpClient.get(UrlHelper.userBaseUrl);
        request.tag(this);
        request.execute(new HttpCallback2<UserBase>(this) {
            @Override
            public void onResponse(HttpResponse<UserBase, String> response) {
                // Only a successful response updates the account label. A failure leaves it
                // unchanged and shows nothing.
                if (response.isSuccess()) {
                    UserBase userBase = response.getData();
                    String mobile = userBase.getMobile();
                    mPresenter.showMessage(mobile);
                }
            }
        });
    }
}
