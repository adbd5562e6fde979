/*
 * Leaves storage ungranted, unlike the other start tests, so the welcome screen's first intent
 * opens AndPermission's PermissionActivity. The test builds that screen from the intent and
 * answers every requested permission with a refusal. It then dismisses the explanation dialog with
 * its negative button and checks that the welcome screen finishes without having started anything
 * but permission requests.
 */
package start;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The storage permission refused on the welcome screen: the app explains and closes the screen
 * (the log-in screen is not opened).
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionTest {

    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = StartScreens.startBackend();
    }

    @After
    public void stop() {
        StartScreens.stopBackend(backend);
    }

    @Test
    public void refusedStoragePermissionExplainsAndCloses() {
        Activity welcome = StartScreens.launch().get();
        // AndPermission asks through its own screen; the user refuses there.
        Intent ask = StartScreens.next(welcome);
        assertEquals("com.yanzhenjie.permission.PermissionActivity", ask.getComponent().getClassName());
        // Building the screen from the intent itself gives it the extras that list the permissions
        // it asks for.
        Activity asking = Robolectric.buildActivity(StartScreens.activityClass(ask), ask).setup().get();
        String[] permissions = ask.getStringArrayExtra("KEY_INPUT_PERMISSIONS");
        // One PERMISSION_DENIED is written for each requested permission, so the two arrays always
        // match in length.
        int[] refused = new int[permissions.length];
        java.util.Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        asking.onRequestPermissionsResult(0, permissions, refused);
        StartScreens.idle();

        android.app.Dialog explain = ShadowDialog.getLatestDialog();
        assertTrue(explain.isShowing());
        assertTrue(StartScreens.texts(explain.getWindow().getDecorView()).toString(),
                StartScreens.texts(explain.getWindow().getDecorView()).contains("取消"));
        ((android.app.AlertDialog) explain).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        StartScreens.idle();
        assertTrue(welcome.isFinishing());
        // Drains every intent the welcome screen started, until next returns null; any that is not
        // the permission screen, such as log-in, fails the test.
        for (Intent opened = StartScreens.next(welcome); opened != null; opened = StartScreens.next(welcome)) {
            assertEquals("com.yanzhenjie.permission.PermissionActivity", opened.getComponent().getClassName());
        }
    }
}
