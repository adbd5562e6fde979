/*
 * Settings screen view: shows the hotline and version text and turns taps into presenter calls.
 * Calling and update checks go straight to the presenter. Clearing the cache and logging out each
 * open a confirmation dialog first, and only its first callback makes the call.
 */
package com.calderio.mother.manager.setting;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.mvp.DialogCallbacks;

public class AppSettingView extends SettingContract.BaseSettingView {

    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    @BindView(R.id.tv_version)
    TextView mTvVersion;

    @BindView(R.id.btn_logout)
    Button mBtnLogout;

    public AppSettingView(Activity activity, SettingContract.Presenter presenter) {
        super(activity, presenter);
    }

    @Override
    public void setPhone(String phone) {
        mTvPhone.setText(phone);
    }

    @Override
    public void setVersion(String version) {
        // The version arrives already prefixed, for example "V3.0.0", and is placed into the
        // app_setting_version_hint format.
        mTvVersion.setText(getString(R.string.app_setting_version_hint, version));
    }

    /**
     * These four ids must match the ones wired in the binding class, which calls this method for
     * each of them.
     */
    @OnClick({R.id.btn_logout, R.id.layout_phone, R.id.layout_cache, R.id.layout_version})
    void onViewClick(View view) {
        // Dispatch is by the clicked view's id; the default case sits first but is only taken for
        // an id not listed, so case order has no effect.
        switch (view.getId()) {
            default:
                break;
            case R.id.layout_phone:
                getPresenter().callPhone();
                break;
            case R.id.layout_cache:
                showClearCacheDialog();
                break;
            case R.id.layout_version:
                getPresenter().checkUpdate();
                break;
            case R.id.btn_logout:
                showLogoutDialog();
                break;
        }
    }

    private void showClearCacheDialog() {
        // Of the two callbacks, only the first calls the presenter; the second is empty, so the
        // cache is cleared only through the first.
        showConfirmDialog(R.string.title_dialog, R.string.app_setting_cache_operate_warn, new DialogCallbacks.DialogCallback() {
            @Override
            public void onClick(int wich) {
                getPresenter().clearCache();
            }
        }, new DialogCallbacks.DialogCallback() {
            @Override
            public void onClick(int wich) {
                // Not need to do anything.
            }
        });
    }

    private void showLogoutDialog() {
        // As with the cache dialog, logout is reached only through the first callback.
        showConfirmDialog(R.string.title_dialog, R.string.app_setting_logout_hint, new DialogCallbacks.DialogCallback() {
            @Override
            public void onClick(int wich) {
                getPresenter().logout();
            }
        }, new DialogCallbacks.DialogCallback() {
            @Override
            public void onClick(int wich) {
                // Not need to do anything.
            }
        });
    }
}
