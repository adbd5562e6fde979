/*
 * Declares the app settings screen. The Presenter interface takes the user's actions: calling the
 * service phone, clearing the cache, checking for an update and logging out. BaseSettingView,
 * built on app.mvp.BasePresenter from an activity and that interface, shows the service phone and
 * the version.
 */
package com.calderio.mother.manager.setting;

import android.app.Activity;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

/**
 * App settings: service phone, cache, upgrade, logout.
 */
public interface SettingContract {

    interface Presenter extends BaseView {
        void callPhone();

        void clearCache();

        void checkUpdate();

        void logout();
    }

    abstract class BaseSettingView extends BasePresenter<Presenter> {
        public BaseSettingView(Activity activity, Presenter presenter) {
            super(activity, presenter);
        }

        public abstract void setPhone(String phone);

        public abstract void setVersion(String version);
    }
}
