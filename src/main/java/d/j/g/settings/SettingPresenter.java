/*
 * Abstract settings presenter bound to a SettingView; subclasses decide how to display the cache
 * size, shop info, app version and user name they receive.
 */
package d.j.g.settings;

import android.app.Activity;

import com.synovia.telnevik.store.entity.ShopInfo;

import app.mvp.BasePresenter;

public abstract class SettingPresenter extends BasePresenter<SettingView> {

    public SettingPresenter(Activity activity, SettingView settingView) {
        super(activity, settingView);
    }

    public abstract void showCacheSize(String size);

    public abstract void showShopInfo(ShopInfo shopInfo);

    public abstract void showAppVersion(String version);

    public abstract void showUserName(String username);
}
