/*
 * Runs the startup flow: ask for storage permission, confirm external storage, start the HTTP
 * client, then route to the guide, login or launcher page. Child pages report back through
 * onActivityResult by request code: 1 for login, 2 for the guide and 3 for the permission settings
 * screen. Each step calls the next, so the launcher is reached only through checkLoginAndRoute or
 * a successful login. Denied permission and a failed login end in finish().
 */
package com.synovia.telnevik.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.base.App;
import com.synovia.data.entity.UserToken;
import com.calderio.mother.manager.R;

import app.config.AppDirectories;
import app.config.AppPreferences;
import d.j.log.Logger2;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

public class WelcomeActivity extends Activity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Check permission.
        AndPermission.with(this)
                .permission(Permission.STORAGE)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> permissions) {
                        checkStorage();
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> permissions) {
                        // The dialog cannot be dismissed by tapping outside it. Cancel closes the
                        // screen, and Confirm opens the settings screen with request code 3, whose
                        // result is checked in onActivityResult.
                        AlertDialog.newBuilder(WelcomeActivity.this)
                                .setCancelable(false)
                                .setTitle(R.string.title_dialog)
                                .setMessage(R.string.telnevik_permission_storage)
                                .setNegativeButton(R.string.cancel, (dialog, which) -> finish())
                                .setPositiveButton(R.string.confirm, (dialog, which) -> AndPermission.defineSettingDialog(WelcomeActivity.this, 3).execute())
                                .show();
                    }
                })
                .start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                // Any result other than RESULT_OK from login, including the user backing out,
                // closes this screen.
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
                AppPreferences.getInstance().setGuideShown(false);
                checkLoginAndRoute();
                break;
            case 3:
                // Permission is checked again because the user may return from settings without
                // granting it.
                if (AndPermission.hasPermission(this, Permission.STORAGE)) {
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
            // With storage unmounted the user is only warned; the single button still calls
            // startApp.
            AlertDialog.newBuilder(this)
                    .setCancelable(false)
                    .setTitle(R.string.title_dialog)
                    .setMessage(R.string.telnevik_storage_unmount)
                    .setPositiveButton(R.string.confirm, (dialog, which) -> startApp())
                    .show();
        }
    }

    /**
     * The HTTP client is initialised before any page that may issue requests is opened.
     */
    public final void startApp() {
        // Open API client.
        App.get().initHttp();

        if (AppPreferences.getInstance().isGuideShown()) {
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
        if (!AppPreferences.getInstance().isUserSigned()) {
            Logger2.logDebug("用户未登录，打开登录页面");
            // Open login page.
            ARouter.getInstance().build("/telnevik/user/login")
                    .navigation(this, 1);
        } else {
            // A temporary sign-in is not reused. Its token is cleared and the flag reset before
            // the login page opens, so the next start goes through login again unless that login
            // succeeds.
            if (!AppPreferences.getInstance().isUserSignTemp()) {
                openLauncher();
            } else {
                // Temporarily login.
                // Clear previous user information and open the user login page.
                AppPreferences.getInstance().setUserToken((UserToken) null);
                AppPreferences.getInstance().setUserSignTemp(false);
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
        // Forwards the push message extra unchanged; it is null when this activity was started
        // without one.
        postcard.withString("KEY_PUSH_MESSAGE", pushMessage);
        // After navigating, finish is posted with a 250 ms delay rather than run at once, so the
        // launcher navigation starts before this window goes away.
        postcard.navigation();

        // Close current page.
        getWindow().getDecorView().postDelayed(this::finish, 250);
    }

    /**
     * Back is ignored, so the flow can only be left through its own finish() calls.
     */
    @Override
    public void onBackPressed() {
        /* Do nothing. */
    }
}
