package com.calderio.mother.manager.setting;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.BaseView;

/**
 * App settings: service phone, cache, upgrade, logout.
 */
public interface SettingContract {

    interface Presenter {
        void callPhone();

        void clearCache();

        void checkUpdate();

        void logout();
    }

    abstract class BaseSettingView extends BaseView<Presenter> {
        public BaseSettingView(Activity activity, Presenter presenter) {
            super(activity, presenter);
        }

        public abstract void setPhone(String phone);

        public abstract void setVersion(String version);
    }
}
