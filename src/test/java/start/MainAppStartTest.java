/*
 * Walks a first start from the launcher icon: the welcome screen starts log-in, and the logIn
 * helper fills in the form, clicks, and idles. After a successful log-in its result is handed back
 * to the welcome screen by hand; the welcome screen then shows the chooser dialog. Checking the
 * chooser's box and confirming records the main app as the default and opens LauncherActivity,
 * whose texts hold the store values the backend serves. The second test covers the form's local
 * checks and the backend's error message, and PasswordResetTest reuses logIn.
 */
package start;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.EditText;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.cache.AppCache;
import com.calderio.mother.manager.launcher.LauncherActivity;
import com.calderio.mother.manager.user.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the launcher icon through the main app's log-in and the home chooser to the main app's
 * home, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class MainAppStartTest {

    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = StartScreens.startBackend();
        StartScreens.grantStorage();
    }

    @After
    public void stop() {
        StartScreens.stopBackend(backend);
    }

    /** Types into the log-in form and presses the log-in button. */
    static void logIn(Activity login, String account, String password) {
        ((EditText) login.findViewById(R.id.edit_user_account)).setText(account);
        ((EditText) login.findViewById(R.id.edit_user_pwd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // Idling lets the backend's answer and its callbacks run, so callers can check toasts, the
        // finishing flag, and the login flag straight after.
        StartScreens.idle();
    }

    @Test
    public void logInChooseTheMainAppAndSeeItsHome() {
        Activity welcome = StartScreens.launch().get();
        Intent toLogin = StartScreens.next(welcome);
        Activity login = StartScreens.open(toLogin).get();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        logIn(login, "13800000000", "123456");
        // A successful log-in finishes the log-in screen with RESULT_OK and sets the login flag in
        // AppCache.
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(AppCache.getInstance().isLogin());

        // Back on the welcome screen: the chooser between the two homes; remember the main app.
        shadowOf(welcome).receiveResult(toLogin, Activity.RESULT_OK, null);
        // The chooser appears only after the welcome screen receives the log-in result, so it is
        // fetched as the latest dialog right after that.
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // Checking the box is what makes the choice stick; isDefaultApp below depends on it.
        findCheckBox(chooser).setChecked(true);
        chooser.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartScreens.idle();
        assertTrue(AppCache.getInstance().isDefaultApp());

        Activity home = StartScreens.open(StartScreens.next(welcome)).get();
        assertEquals(LauncherActivity.class, home.getClass());
        List<String> texts = StartScreens.texts(home.getWindow().getDecorView());
        // These are the store's name and figures as the backend returns them for the signed-in
        // owner.
        assertTrue(texts.toString(), texts.contains("演示母婴店（总店）"));
        assertTrue(texts.toString(), texts.contains("160.60"));
        assertTrue(texts.toString(), texts.contains("累计订单12笔"));
    }

    /**
     * Searches the dialog's view tree breadth-first and returns the first CheckBox found; if there
     * is none it throws an AssertionError, so a changed dialog fails with a plain message.
     */
    private static CheckBox findCheckBox(AlertDialog dialog) {
        java.util.List<android.view.View> all = new java.util.ArrayList<>();
        all.add(dialog.getWindow().getDecorView());
        // An index loop is used because children are appended while iterating; a for-each loop
        // over the growing list would throw ConcurrentModificationException.
        for (int i = 0; i < all.size(); i++) {
            android.view.View view = all.get(i);
            if (view instanceof CheckBox) return (CheckBox) view;
            if (view instanceof android.view.ViewGroup) {
                android.view.ViewGroup group = (android.view.ViewGroup) view;
                for (int c = 0; c < group.getChildCount(); c++) all.add(group.getChildAt(c));
            }
        }
        throw new AssertionError("no check box");
    }

    @Test
    public void wrongPasswordShowsTheBackendsMessageAndEmptyFieldsAreRefused() {
        Activity welcome = StartScreens.launch().get();
        Activity login = StartScreens.open(StartScreens.next(welcome)).get();

        logIn(login, "", "123456");
        TextInputLayout account = login.findViewById(R.id.text_input_layout_account_root);
        // An empty account is refused as an error on the account field itself.
        assertEquals("请输入账号", String.valueOf(account.getError()));
        // No toast has appeared at all, so the refusal is shown only on the field.
        assertNull(ShadowToast.getTextOfLatestToast());

        logIn(login, "13800000000", "");
        TextInputLayout password = login.findViewById(R.id.text_input_layout_pwd_root);
        assertEquals("请输入密码", String.valueOf(password.getError()));

        logIn(login, "13800000000", "654321");
        // A wrong password reaches the backend, and its error message is shown as a toast; the
        // screen stays open and nobody is logged in.
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(AppCache.getInstance().isLogin());
    }
}
