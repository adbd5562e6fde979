/*
 * Stores app settings and the signed-in user's data in SharedPreferences. There is one preferences
 * file per HTTP environment, and EnvironmentStore supplies that environment. init must run before
 * getInstance, which throws otherwise. The constructor reads the environment once and picks the
 * file for it, so setHttpEnvironment only changes which file is used once a new instance is built,
 * normally in a new process. Typed getters and setters are built on the generic put/get helpers.
 * Parcelable values are kept as JSON strings, and an empty string stands for "no value".
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.text.TextUtils;

import com.synovia.data.entity.UserAccount;
import com.synovia.data.entity.UserToken;

import d.j.log.Logger2;
import app.util.JsonUtil;

public class AppPreferences {
    private static final String KEY_ENTER_MAIN_GUIDE_SHOW = "BASE_GUIDE_SHOW";
    private static final String KEY_USER_SIGN = "BASE_USER_SING_3290";
    private static final String KEY_USER_SIGN_TEMP_NEW = "BASE_USER_SIGN_TEMP_NEW_3290";
    private static final String KEY_USER_SUB = "BASE_SUB_USER";
    private static final String KEY_USER_TOKEN = "BASE_USER_TOKEN";
    private static final String KEY_USER_ACCOUNT = "BASE_USER_ACCOUNT";

    public static AppPreferences instance;
    public final SharedPreferences prefs;
    public final EnvironmentStore environmentStore;

    public static Context appContext;

    /**
     * Only the first call stores the context. Repeated calls log a warning and keep the original.
     */
    public static void init(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        } else {
            Logger2.logWarningThrowable(new IllegalStateException("Repeated initialization."));
        }
    }

    public static void checkInitialized() {
        if (appContext == null) {
            throw new ExceptionInInitializerError("No initialization, please call DataConfig.initialize(Context).");
        }
    }

    /**
     * Throws ExceptionInInitializerError when init has not supplied a context. Creation is
     * double-checked under the class lock so only one instance is built.
     */
    public static AppPreferences getInstance() {
        checkInitialized();
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance = new AppPreferences();
                }
            }
        }
        return instance;
    }

    public AppPreferences() {
        environmentStore = new EnvironmentStore(appContext);
        String httpEnvironment = environmentStore.loadEnvironment();
        String dataPrefsName;
        // "release" and "beta" get their own files. Every other value, including an unknown one,
        // shares the dev file.
        switch (httpEnvironment) {
            case "release":
                dataPrefsName = "app_data_release";
                break;
            case "beta":
                dataPrefsName = "app_data_beta";
                break;
            default:
                dataPrefsName = "app_data_dev";
                break;
        }
        prefs = appContext.getSharedPreferences(dataPrefsName, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    /**
     * Writes synchronously with commit and returns whether the write reached storage. The *Async
     * variants below use apply and return nothing.
     */
    public boolean putString(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public Boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public boolean putBoolean(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    /**
     * Returns null when the key is missing or holds the empty string, which is what
     * putParcelable(key, null) stores.
     */
    public <P extends Parcelable> P getParcelable(String key, Class<P> pClass) {
        String jsonParcelable = getString(key, "");
        if (!TextUtils.isEmpty(jsonParcelable)) {
            return JsonUtil.fromJson(jsonParcelable, pClass);
        }
        return null;
    }

    public <P extends Parcelable> boolean putParcelable(String key, P parcelable) {
        if (parcelable != null) {
            String jsonParcelable = JsonUtil.toJson(parcelable);
            return prefs.edit().putString(key, jsonParcelable).commit();
        } else {
            return prefs.edit().putString(key, "").commit();
        }
    }

    /* -------------------------------- property ------------------------------------- */

    public void setGuideShown(boolean isGuideShow) {
        putBooleanAsync(KEY_ENTER_MAIN_GUIDE_SHOW, isGuideShow);
    }

    public boolean isGuideShown() {
        // Defaults to true, so the guide counts as shown to be displayed until
        // setGuideShown(false) is stored.
        return getBoolean(KEY_ENTER_MAIN_GUIDE_SHOW, true);
    }

    /**
     * Writes three keys in three separate commits, so a reader on another thread may briefly see a
     * mix of old and new values. The sub-user flag is true only when the token has a non-empty
     * sub-user id.
     */
    public void setUserToken(UserToken userToken) {
        if (userToken == null) {
            putBoolean(KEY_USER_SIGN, false);
            putParcelable(KEY_USER_TOKEN, null);
            putBoolean(KEY_USER_SUB, false);
        } else {
            putBoolean(KEY_USER_SIGN, true);
            putParcelable(KEY_USER_TOKEN, userToken);
            putBoolean(KEY_USER_SUB, !TextUtils.isEmpty(userToken.getSubUserId()));

        }
    }

    public UserToken getUserToken() {
        return getParcelable(KEY_USER_TOKEN, UserToken.class);
    }

    public boolean isUserSigned() {
        return getBoolean(KEY_USER_SIGN, false);
    }

    public boolean isSubUser() {
        return getBoolean(KEY_USER_SUB, false);
    }

    /**
     * Stored with apply, so a getUserAccount call right after this returns the new value from
     * memory even before it is written to disk.
     */
    public void setUserAccount(UserAccount userAccount) {
        putParcelableAsync(KEY_USER_ACCOUNT, userAccount);
    }

    public UserAccount getUserAccount() {
        return getParcelable(KEY_USER_ACCOUNT, UserAccount.class);
    }

    /* --------------------------- both sign state --------------------------------- */

    public void setUserSignTemp(boolean signedN) {
        putBoolean(KEY_USER_SIGN_TEMP_NEW, signedN);
    }

    public boolean isUserSignTemp() {
        return getBoolean(KEY_USER_SIGN_TEMP_NEW, false);
    }

    public void setHttpEnvironment(String environment) {
        environmentStore.saveEnvironment(environment);
    }

    /**
     * Reads the stored file each time, so this can differ from the environment that chose this
     * instance's prefs file.
     */
    public String getHttpEnvironment() {
        return environmentStore.loadEnvironment();
    }

    public void putBooleanAsync(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public <P extends Parcelable> void putParcelableAsync(String key, P parcelable) {
        if (parcelable != null) {
            String jsonParcelable = JsonUtil.toJson(parcelable);
            prefs.edit().putString(key, jsonParcelable).apply();
        } else {
            prefs.edit().putString(key, "").apply();
        }
    }
}
