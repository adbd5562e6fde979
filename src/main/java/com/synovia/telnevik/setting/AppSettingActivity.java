/*
 * Runs the settings screen. It builds an AppSettingView over itself and serves as that view's
 * SettingView callback target, turning each row click or confirmed dialog into navigation, logout,
 * cache clearing or an upgrade check. onCreate fills the header texts and shop info, attaches an
 * upgrade presenter, and starts a cache-size calculation whose result is written back into the
 * view. onDestroy unregisters the upgrade presenter created in onCreate.
 */
package com.synovia.telnevik.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.data.entity.UserToken;
import com.synovia.telnevik.store.entity.TelnevikShopInfo;
import com.synovia.telnevik.store.entity.ShopInfo;
import com.calderio.mother.manager.R;

import org.greenrobot.eventbus.EventBus;

import app.config.AppPreferences;
import app.ui.StatusBarActivity;
import app.ui.ValueHolder;
import d.j.model.Analytics;
import app.core.store.util.ContactUtils;
import d.j.g.settings.CacheSizeCalculator;
import d.j.g.settings.CacheSizeUpdater;
import d.j.g.settings.ClearCacheTask;
import d.j.g.settings.SettingPresenter;
import d.j.g.settings.SettingView;
import app.store.shop.ShopInfoManager;
import app.upgrade.UpgradeDialog;
import app.upgrade.UpgradePresenter;

/**
 * <p>设置页面.</p>
 */
public class AppSettingActivity extends StatusBarActivity implements SettingView {

    /**
     * Created in onCreate. The cache-size callback and hideLoading both use it, so they rely on
     * onCreate having run.
     */
    public SettingPresenter settingView;
    public UpgradePresenter subscription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_setting);

        // The activity is passed twice: once as the Activity and once as the SettingView, so
        // clicks handled in AppSettingView come back to the overrides below.
        settingView = new AppSettingView(this, this);

        // showAppVersion writes its argument into mTvPhone, so this text lands in the phone row.
        settingView.showAppVersion("400-000-0000");
        // This formats to "V4.4.40". showUserName then puts that into the version hint string and
        // sets it on mTvVersion.
        settingView.showUserName(String.format("V%1$s", "4.4.40"));
        settingView.showShopInfo(ShopInfoManager.getInstance().getShopInfo());

        // App 升级工具.
        subscription = UpgradePresenter.create("setting").attach(new UpgradeDialog(this));

        // 计算缓存大小.
        new CacheSizeCalculator(new CacheSizeUpdater() {
            @Override
            public void run() {
                // 缓存大小信息.
                String cacheSize = getText();
                // A null or empty size is skipped, so the label keeps its current text instead of
                // going blank.
                if (TextUtils.isEmpty(cacheSize)) {
                    return;
                }

                settingView.showCacheSize(cacheSize);
            }
        }).run();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        subscription.unregister();
    }

    @Override
    public void showCacheCleared() {
        // Reached from the version row; checks for an upgrade.
        subscription.startUpgrade();
    }

    @Override
    public void showLoading() {
        // The user id is read before the token is cleared two lines down, because the event posted
        // afterwards needs it. This runs when the logout dialog is confirmed.
        String token = AppPreferences.getInstance().getUserToken().getUserId();
        ShopInfoManager.getInstance().saveShopInfo(null);
        AppPreferences.getInstance().setUserToken((UserToken) null);
        // finish() removes this screen after the splash screen is opened, so going back does not
        // return to settings.
        EventBus.getDefault().post(new ValueHolder(token));
        ARouter.getInstance().build("/telnevik/splash/wel").navigation();
        finish();
    }

    @Override
    public void hideLoading() {
        // This runs when the cache-clear dialog is confirmed. The label shows "0K" as soon as the
        // task is started, without waiting for it to finish.
        new ClearCacheTask(AppSettingActivity.this).execute();
        settingView.showCacheSize("0K");
    }

    @Override
    public void showUserInfo() {
        // Reached from the store-code row.
        ARouter.getInstance().build("/telnevik/store/qrcode").navigation();
    }

    @Override
    public void showVersion() {
        // Reached from the feedback row. It passes the shop name and phone to the feedback screen
        // as extras.
        ShopInfo shopInfo = ShopInfoManager.getInstance().getShopInfo();
        TelnevikShopInfo telnevikShopInfo = shopInfo.getTelnevikShopInfo();

        ARouter.getInstance().build("/telnevik/feedback")
                .withString("KEY_TITLE", telnevikShopInfo.getShopName())
                .withString("KEY_STRING", shopInfo.getTelphone())
                .navigation();
    }

    @Override
    public void showServicePhone() {
        // Reached from the store-info row.
        ARouter.getInstance().build("/telnevik/store/profile").navigation();
        // 埋点.
        Analytics.trackStoreSettingInfo();
    }

    @Override
    public void showFeedbackEntry() {
        // Reached from the modify-password row, which AppSettingView hides for sub users.
        ARouter.getInstance().build("/telnevik/user/password/modify").navigation();
    }

    @Override
    public void dismissDialog() {
        // Reached from the phone row.
        ContactUtils.contactCustomer(this);
    }

}
