/*
 * Checks AppCache's login and launcher memory on fresh preferences in each test. clear drops
 * stored strings but keeps the login, saving a null token and account ends the login, and a
 * remembered telnevik launcher is not read back as the app.
 */
package com.calderio.mother.manager.base.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.calderio.mother.manager.base.entity.UserAccount;
import com.synovia.data.entity.UserToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.config.AppDirectories;
import app.config.AppPreferences;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppCacheTest {

    @Before
    public void setUp() {
        // The static fields are reset first so init builds a new instance bound to this test's
        // application instead of keeping the previous test's one.
        AppPreferences.appContext = null;
        AppPreferences.instance = null;
        AppPreferences.init(RuntimeEnvironment.getApplication());
        // Directories are set up once and then kept across tests.
        if (AppDirectories.appContext == null) {
            AppDirectories.init(RuntimeEnvironment.getApplication());
        }
    }

    @Test
    public void loginIsKeptUntilSignOutAndSurvivesClear() {
        AppCache cache = AppCache.getInstance();
        UserToken token = new UserToken();
        token.setUserId("u-9");
        UserAccount account = new UserAccount();
        account.setAccount("13800000000");
        cache.save(token, account);
        cache.putString("APP_GOODS_SEARCH_RECORD", "[\"milk\"]");

        cache.clear();
        assertTrue(cache.isLogin());
        assertEquals("u-9", cache.getUserToken().getUserId());
        assertNull(cache.getString("APP_GOODS_SEARCH_RECORD", null));

        // A null token and account end the login.
        cache.save(null, null);
        assertFalse(cache.isLogin());
    }

    @Test
    public void rememberedLauncherIsOneOfTheTwo() {
        AppCache cache = AppCache.getInstance();
        // Nothing is remembered yet, so the app is not reported as the default.
        assertFalse(cache.isDefaultApp());
        cache.setDefaultLauncher(AppCache.LAUNCHER_TELNEVIK);
        assertTrue(cache.isDefaultTelnevik());
        assertFalse(cache.isDefaultApp());
    }
}
