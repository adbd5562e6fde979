package com.calderio.mother.manager.base.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.calderio.mother.manager.base.entity.UserAccount;
import com.synovia.data.entity.UserToken;

import app.config.AppDirectories;
import app.config.AppPreferences;
import app.util.JsonUtil;

/**
 * The main app's cache: the signed-in token (kept in {@link AppPreferences}, shared with the
 * telnevik screens), the login credentials, the launcher the user chose, and small values the
 * screens keep (search history, message counts). {@link #clear()} drops only those small values.
 */
public class AppCache {

    public static final int LAUNCHER_APP = 1;
    public static final int LAUNCHER_TELNEVIK = 2;

    private static final String KEY_ACCOUNT = "APP_USER_ACCOUNT";
    private static final String KEY_LAUNCHER = "APP_DEFAULT_LAUNCHER";

    private static AppCache instance;

    /** Where downloads (the upgrade package) go. */
    public final String downloadDir;

    private SharedPreferences values;

    public static AppCache getInstance() {
        if (instance == null) {
            synchronized (AppCache.class) {
                if (instance == null) {
                    instance = new AppCache();
                }
            }
        }
        return instance;
    }

    private AppCache() {
        downloadDir = AppDirectories.getInstance().downloadDir;
    }

    /** Opens the file of small values; the getters and setters open it too when needed. */
    public void init() {
        values();
    }

    private SharedPreferences values() {
        if (values == null) {
            values = AppPreferences.appContext.getSharedPreferences("app_cache", Context.MODE_PRIVATE);
        }
        return values;
    }

    /** Signs in with the token and credentials; nulls sign out. */
    public void save(UserToken token, UserAccount account) {
        AppPreferences.getInstance().setUserToken(token);
        AppPreferences.getInstance().putParcelable(KEY_ACCOUNT, account);
    }

    public boolean isLogin() {
        return AppPreferences.getInstance().isUserSigned();
    }

    public UserToken getUserToken() {
        return AppPreferences.getInstance().getUserToken();
    }

    public UserAccount getAccount() {
        return AppPreferences.getInstance().getParcelable(KEY_ACCOUNT, UserAccount.class);
    }

    public void setDefaultLauncher(int launcher) {
        AppPreferences.getInstance().putString(KEY_LAUNCHER, Integer.toString(launcher));
    }

    public boolean isDefaultApp() {
        return Integer.toString(LAUNCHER_APP).equals(AppPreferences.getInstance().getString(KEY_LAUNCHER, null));
    }

    public boolean isDefaultTelnevik() {
        return Integer.toString(LAUNCHER_TELNEVIK).equals(AppPreferences.getInstance().getString(KEY_LAUNCHER, null));
    }

    public String getString(String key, String defValue) {
        return values().getString(key, defValue);
    }

    public void putString(String key, String value) {
        values().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return values().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        values().edit().putBoolean(key, value).apply();
    }

    /** The value stored as JSON under the key, or null. */
    public <T> T getObject(String key, Class<T> type) {
        String json = values().getString(key, null);
        return TextUtils.isEmpty(json) ? null : JsonUtil.fromJson(json, type);
    }

    public void putObject(String key, Object value) {
        values().edit().putString(key, value == null ? null : JsonUtil.toJson(value)).apply();
    }

    /** Drops the small values (not the sign-in, not the chosen launcher). */
    public void clear() {
        values().edit().clear().apply();
    }
}
