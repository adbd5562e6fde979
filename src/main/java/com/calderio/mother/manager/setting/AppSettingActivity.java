/*
 * Runs the app settings screen: it builds the view, fills in the hotline and version, and carries
 * out the actions the view asks for. Calling the hotline first asks for the call permission.
 * Clearing the cache runs a task, and checking for updates goes to an upgrade presenter tied to
 * this activity's life. Logging out wipes the session and cache before returning to the splash
 * route.
 */
package com.calderio.mother.manager.setting;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.AccountEvents;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.cache.AppCache;
import app.util.PhoneUtils;
import com.calderio.mother.manager.session.SessionManager;
import d.j.g.settings.ClearCacheTask;
import com.yanzhenjie.permission.PermissionListener;
import app.upgrade.UpgradeDialog;
import app.upgrade.UpgradePresenter;

import java.util.List;

public class AppSettingActivity extends BaseActivity implements SettingContract.Presenter {

    private SettingContract.BaseSettingView view;
    private UpgradePresenter upgrader;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_activity_setting_app);

        view = new AppSettingView(this, this);
        view.setPhone("400-000-0000");
        // This formats to "V3.0.0", which setVersion then wraps in the version hint string.
        view.setVersion(String.format("V%1$s", "3.0.0"));

        // Registered here and unregistered in onDestroy, so checkUpdate must only be called while
        // the activity is alive.
        upgrader = UpgradePresenter.create("setting").attach(new UpgradeDialog(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        upgrader.unregister();
    }

    @Override
    public void callPhone() {
        // Asks for CALL_PHONE; both outcomes go to onCallPermissionResult, which checks the
        // permission again instead of trusting which callback fired.
        com.yanzhenjie.permission.AndPermission.with(this)
                .permission(Manifest.permission.CALL_PHONE)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> list) {
                        onCallPermissionResult(list);
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> list) {
                        onCallPermissionResult(list);
                    }
                }).start();
    }

    private void onCallPermissionResult(List<String> list) {
        if (com.yanzhenjie.permission.AndPermission.hasPermission(this, list)) {
            PhoneUtils.callPhone(this, "400-000-0000");
        } else {
            // When the permission is not held, this dialog explains why no call was placed.
            view.showMessageDialog(R.string.title_dialog, R.string.permission_call_phone_denied);
        }
    }

    @Override
    public void clearCache() {
        new ClearCacheTask(this).execute();
    }

    @Override
    public void checkUpdate() {
        upgrader.startUpgrade();
    }

    @Override
    public void logout() {
        // Order matters: the account and cache are cleared before LogoutEvent is posted, so
        // subscribers already see a logged-out state.
        SessionManager.getInstance().setAccount(null);
        AppCache.getInstance().clear();
        AppCache.getInstance().save(null, null);
        org.greenrobot.eventbus.EventBus.getDefault().post(new AccountEvents.LogoutEvent());
        // Calling finish() after navigating removes the settings screen from the back stack.
        ARouter.getInstance().build("/app/splash/wel").navigation();
        finish();
    }
}
