package com.synovia.telnevik.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.base.App;
import com.synovia.data.entity.UserToken;
import com.calderio.mother.manager.R;

import app.config.AppDirectories;
import app.config.AppPreferences;
import d.j.log.Logger2;
import d.n.b.a_2;
import d.n.f.b_2;
import d.n.f.k.e_2;

/**
 * Entry screen. After the storage permission and storage checks it opens the guide (first launch
 * only), the login page or the launcher. Request codes: 1 is login, 2 is the guide, 3 is the
 * screen opened from the permission dialog's confirm button.
 */
public class WelcomeActivity extends Activity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Check permission.
        b_2.a(this).a()
                .a(e_2.b)
                .a(permissions -> checkStorage())
                .b(permissions -> {
                    // When permission is refused, cancel ends the app. Confirm opens a screen
                    // under request code 3, and the permission is checked again in
                    // onActivityResult.
                    a_2.b(WelcomeActivity.this)
                            .a(false)
                            .setTitle(R.string.title_dialog)
                            .a(R.string.telnevik_permission_storage)
                            .d(R.string.cancel, (dialog, which) -> finish())
                            .a(R.string.confirm, (dialog, which) -> b_2.a(WelcomeActivity.this).a().k0().a(3))
                            .show();
                })
                .start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // The user has logged in, open the launcher page.
                    openLauncher();
                } else {
                    // Login failure.
                    finish();
                }
                break;
            case 2:
                // The guide page has been viewed.
                AppPreferences.getInstance().setFirstLaunch(false);
                checkLoginAndRoute();
                break;
            case 3:
                // On return the permission is checked again. Still lacking it closes the screen.
                if (b_2.a(this, e_2.b)) {
                    checkStorage();
                } else {
                    finish();
                }
                break;
        }
    }

    public final void checkStorage() {
        if (AppDirectories.isExternalStorageMounted()) {
            // Storage is mounted start application.
            startApp();
        } else {
            // This dialog only informs. Confirm starts the app even with storage unmounted.
            a_2.b(this)
                    .a(false)
                    .setTitle(R.string.title_dialog)
                    .a(R.string.telnevik_storage_unmount)
                    .a(R.string.confirm, (dialog, which) -> startApp())
                    .show();
        }
    }

    public final void startApp() {
        // Open API client.
        App.get().initHttp();

        // The HTTP client is set up before any branch, so the guide, login and launcher all find
        // it ready.
        if (AppPreferences.getInstance().isFirstLaunch()) {
            // Show guide page.
            ARouter.getInstance()
                    .build("/telnevik/splash/guide")
                    .navigation(this, 2);
        } else {
            checkLoginAndRoute();
        }
    }

    /**
     * Check whether the user is logged in, and open the corresponding page based on the returned result.
     */
    public final void checkLoginAndRoute() {
        if (!AppPreferences.getInstance().isLoggedIn()) {
            Logger2.logDebug("用户未登录，打开登录页面");
            // Open login page.
            ARouter.getInstance().build("/telnevik/user/login")
                    .navigation(this, 1);
        } else {
            if (!AppPreferences.getInstance().isTemporaryLogin()) {
                openLauncher();
            } else {
                // Temporarily login.
                // Clear previous user information and open the user login page.
                AppPreferences.getInstance().setUserToken((UserToken) null);
                AppPreferences.getInstance().setTemporaryLogin(false);
                Logger2.logDebug("用户之前是临时登录，清除登录信息并打开登录页面");
                ARouter.getInstance().build("/telnevik/user/login")
                        .navigation(this, 1);
            }
        }
    }

    public final void openLauncher() {
        // Push messages for activity parameters.
        String pushMessage = getIntent().getStringExtra("KEY_PUSH_MESSAGE");
        // Open launcher page.
        Postcard postcard = ARouter.getInstance().build("/telnevik/launcher");
        postcard.withString("KEY_PUSH_MESSAGE", pushMessage);
        postcard.navigation();

        // Close current page.
        getWindow().getDecorView().postDelayed(this::finish, 250);
    }

    /**
     * Back is ignored. The screen closes only through routing or finish.
     */
    @Override
    public void onBackPressed() {
        /* Do nothing. */
    }
}
