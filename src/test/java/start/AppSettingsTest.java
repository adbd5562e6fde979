/*
 * Drives the main app's settings screen against a backend started before each test and stopped
 * after it, with storage permission granted first. The settings helper picks the home toolbar's
 * settings item and opens the screen that the resulting intent names. The tests then click the
 * version row once before and once after inserting an app_versions record, log out through a
 * confirmation dialog, and relaunch after a default home has been stored. Each result is read from
 * toasts, the latest dialog, finishing flags or the next intent a screen started.
 */
package start;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.cache.AppCache;
import com.calderio.mother.manager.launcher.LauncherActivity;
import com.calderio.mother.manager.setting.AppSettingActivity;
import com.calderio.mother.manager.splash.WelcomeActivity;
import com.calderio.mother.manager.user.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The main app's settings from its home: the upgrade check answered by the backend, and logging
 * out; and the home chosen as default opening by itself on the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = StartScreens.startBackend();
        // PermissionTest leaves this call out, and there the welcome screen starts a permission
        // request instead of moving on.
        StartScreens.grantStorage();
    }

    @After
    public void stop() {
        StartScreens.stopBackend(backend);
    }

    private static Activity settings(Activity home) {
        // The intent is checked against AppSettingActivity before it is opened, so a wrong route
        // fails here rather than later on a missing view.
        StartScreens.menu(home, R.id.toolbar_main, R.id.menu_main_setting);
        Intent toSettings = StartScreens.next(home);
        assertEquals(AppSettingActivity.class.getName(), toSettings.getComponent().getClassName());
        return StartScreens.open(toSettings).get();
    }

    @Test
    public void upgradeCheckIsAnsweredByTheBackend() {
        Activity settings = settings(StartScreens.mainAppHome());

        // The first check happens while app_versions is empty, so the backend reports nothing
        // newer and only the up-to-date toast appears.
        settings.findViewById(R.id.layout_version).performClick();
        StartScreens.idle();
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        // The true argument makes fastjson keep the keys in insertion order; enabled 1 and force 0
        // make this an ordinary, optional upgrade.
        JSONObject version = new JSONObject(true);
        version.put("app_name", "mamab");
        version.put("version_name", "4.5.0");
        version.put("version_code", 450);
        version.put("force", 0);
        version.put("length", 2048);
        version.put("url", "/download/mama450.apk");
        version.put("desc", "修复已知问题");
        version.put("enabled", 1);
        // The record is inserted between the two clicks, so the same row produces a different
        // answer the second time.
        backend.store().insert("app_versions", version);
        settings.findViewById(R.id.layout_version).performClick();
        StartScreens.idle();
        Dialog upgrade = ShadowDialog.getLatestDialog();
        assertTrue(upgrade.isShowing());
        // The dialog prefixes version_name with its label and shows desc unchanged as the release
        // text.
        assertEquals("版本：4.5.0", ((TextView) upgrade.findViewById(R.id.tv_version_name)).getText().toString());
        assertEquals("修复已知问题", ((TextView) upgrade.findViewById(R.id.tv_version_content)).getText().toString());
    }

    @Test
    public void logOutReturnsToTheWelcomeScreenAndItsLogIn() {
        Activity settings = settings(StartScreens.mainAppHome());
        settings.findViewById(R.id.btn_logout).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the logout confirmed through the dialog's positive button finish before the
        // login flag and the next intent are read.
        StartScreens.idle();
        assertFalse(AppCache.getInstance().isLogin());
        assertTrue(settings.isFinishing());
        Intent toWelcome = StartScreens.next(settings);
        assertEquals(WelcomeActivity.class.getName(), toWelcome.getComponent().getClassName());
        Activity welcome = StartScreens.open(toWelcome).get();
        // Once logged out, the welcome screen goes straight to log-in instead of a home.
        assertEquals(LoginActivity.class.getName(), StartScreens.next(welcome).getComponent().getClassName());
    }

    @Test
    public void theRememberedHomeOpensByItselfOnTheNextStart() {
        StartScreens.mainAppHome();
        // Storing LAUNCHER_APP as the default home is what lets the next launch skip the chooser.
        AppCache.getInstance().setDefaultLauncher(AppCache.LAUNCHER_APP);
        Activity welcome = StartScreens.launch().get();
        // This advances the main looper's clock by 900 ms and runs the work that became due,
        // including delayed steps the welcome screen posted.
        ShadowLooper.idleMainLooper(900, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent next = StartScreens.next(welcome);
        // The welcome screen starts LauncherActivity directly, with no log-in or chooser between,
        // and finishes itself.
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }
}
