/*
 * Runs the startup gate: it asks for storage permission, then sets up HTTP, checks the cached
 * login and picks which launcher to open. Permission results land in checkPermission, which leads
 * to checkLogin. A logged-out user is sent to the login route with request code 1, and the result
 * comes back through onActivityResult. dispatchLauncher either opens a remembered launcher choice
 * after a short delay or asks the presenter to show a chooser. Each Navigator method that opens a
 * launcher or closes the screen finishes this activity.
 */
package com.calderio.mother.manager.splash;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;
import com.synovia.base.App;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.cache.AppCache;
import com.calderio.mother.manager.splash.WelcomeContract.Navigator;
import com.calderio.mother.manager.splash.WelcomeContract.WelcomePresenter;
import com.yanzhenjie.alertdialog.AlertDialog;
import d.j.log.Logger2;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.SettingService;

import java.util.List;

public class WelcomeActivity extends BaseActivity implements Navigator {
    /**
     * Created in onCreate from this activity and used here only to show the launcher chooser.
     */
    private WelcomePresenter presenter;
    /**
     * Posts the delayed launcher opening onto the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_activity_welcome);

        presenter = new WelcomeView(this, this);

        // Both callbacks below go to checkPermission, which asks for the granted state again
        // instead of trusting which callback fired.
        AndPermission.with(this)
                .permission(Permission.STORAGE)
                .callback(permissionListener)
                .start();
    }

    private PermissionListener permissionListener = new PermissionListener() {
        @Override public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            checkPermission();
        }

        @Override public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            checkPermission();
        }
    };

    /**
     * Storage access is required to go on. When it is granted, HTTP is set up before checkLogin,
     * and so before the login screen or any launcher can open. When it is refused, a
     * non-cancelable dialog offers the settings screen or cancel, and either choice closes this
     * activity.
     */
    private void checkPermission() {
        if (AndPermission.hasPermission(this, Permission.STORAGE)) {
            App.get().initHttp();

            Logger2.logDebug("初始化完成");
            checkLogin();
        } else {
            final SettingService setting = AndPermission.defineSettingDialog(this);
            AlertDialog.newBuilder(this)
                    .setCancelable(false)
                    .setTitle(R.string.permission_setting)
                    .setMessage(R.string.permission_message_permission_failed)
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override public void onClick(DialogInterface dialog, int which) {
                            setting.cancel();
                            finish();
                        }
                    })
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override public void onClick(DialogInterface dialog, int which) {
                            setting.execute();
                            finish();
                        }
                    })
                    .show();
        }
    }

    /**
     * A cached login goes straight to dispatchLauncher. Otherwise the login route is started for a
     * result with request code 1, which onActivityResult handles.
     */
    private void checkLogin() {
        if (AppCache.getInstance().isLogin()) {
            dispatchLauncher();
        } else {
            Logger2.logDebug("用户未登录，打开登录页面");
            ARouter.getInstance()
                    .build("/app/user/login")
                    .navigation(this, 1);
        }
    }

    /**
     * A stored default of app or of the other launcher is opened after 800 ms. With neither set,
     * the presenter shows a chooser. The app default is tested first, so it wins if both flags are
     * true.
     */
    private void dispatchLauncher() {
        if (AppCache.getInstance().isDefaultApp()) {
            Logger2.logDebug("dispatchLauncher 默认选择App");
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mainHandler.removeCallbacks(this);
                    openAppLauncher();
                }
            }, 800);
        } else if (AppCache.getInstance().isDefaultTelnevik()) {
            Logger2.logDebug("dispatchLauncher 默认选择Madian");
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mainHandler.removeCallbacks(this);
                    openTelnevikLauncher();
                }
            }, 800);
        } else {
            Logger2.logDebug("dispatchLauncher 弹出选择框");
            presenter.showLauncherChooser();
        }
    }

    /**
     * Request code 1 is the login route. Success goes to the chooser directly rather than through
     * dispatchLauncher, and any other result closes the welcome screen. Other request codes are
     * ignored.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    presenter.showLauncherChooser();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override public void openAppLauncher() {
        Intent intent = getIntent();
        // This is null when not started from a push, and it is forwarded as is. openTelnevikLauncher
        // instead leaves the extra out when it is empty.
        String message = intent.getStringExtra("KEY_PUSH_MESSAGE");
        ARouter.getInstance()
                .build("/app/launcher")
                .withString("KEY_PUSH_MESSAGE", message)
                .navigation();
        finish();
    }

    @Override public void openTelnevikLauncher() {
        Intent intent = getIntent();
        String message = intent.getStringExtra("KEY_PUSH_MESSAGE");
        if (TextUtils.isEmpty(message)) {
            ARouter.getInstance()
                    .build("/telnevik/launcher")
                    .navigation();
        } else {
            ARouter.getInstance()
                    .build("/telnevik/launcher")
                    .withString("KEY_PUSH_MESSAGE", message)
                    .navigation();
        }

        finish();
    }

    /**
     * Navigator hook that closes this screen without opening any launcher.
     */
    @Override public void finishWelcome() {
        finish();
    }

    /**
     * Back is swallowed, so the user cannot leave during the permission, login or launcher steps.
     * The screen closes only through its finish calls.
     */
    @Override public void onBackPressed() { }
}
