package start;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.calderio.mother.manager.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the launcher icon through the log-in and the home chooser to the telnevik home
 * (/telnevik/launcher, reached through the given ARouter$$Group$$telnevik): the home tab shows the
 * store and its figures from the stand-in backend, and the bottom tabs open the order, campaign
 * and store tabs; and the telnevik side's own start (welcome, guide, log-in) landing there.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnevikLauncherTest {

    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = StartScreens.startBackend();
        StartScreens.grantStorage();
    }

    @After
    public void stop() {
        if (backend != null) StartScreens.stopBackend(backend);
    }

    @Test
    public void logInChooseTelnevikAndSeeItsHomeAndTabs() {
        Activity welcome = StartScreens.launch().get();
        Intent toLogin = StartScreens.next(welcome);
        Activity login = StartScreens.open(toLogin).get();
        ((EditText) login.findViewById(R.id.edit_user_account)).setText("13800000000");
        ((EditText) login.findViewById(R.id.edit_user_pwd)).setText("123456");
        store.test.StoreScreens.click(login.findViewById(R.id.btn_login));
        StartScreens.idle();
        shadowOf(welcome).receiveResult(toLogin, Activity.RESULT_OK, null);
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        chooser.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        StartScreens.idle();

        Intent toLauncher = StartScreens.next(welcome);
        assertEquals("com.synovia.telnevik.launcher.LauncherActivity", toLauncher.getComponent().getClassName());
        Activity home = StartScreens.open(toLauncher).get();
        StartScreens.idle();
        List<String> texts = StartScreens.texts(home.getWindow().getDecorView());
        // the store's telnevik shop, the newest notice and knowledge, today's pay count and visitors
        assertTrue(texts.toString(), texts.contains("演示母婴店"));
        assertTrue(texts.toString(), texts.contains("新版店铺装修上线"));
        assertTrue(texts.toString(), texts.contains("母婴店会员日活动怎么做"));
        assertTrue(texts.toString(), texts.contains("116.00"));
        assertTrue(texts.toString(), texts.contains("1"));
        assertTrue(texts.toString(), texts.contains("40"));

        int[] tabs = {R.id.layout_order, R.id.layout_activity, R.id.layout_store};
        String[] fragments = {"app.order.ui.OrderMainFragment", "app.market.activity.ActivityHostFragment",
                "app.store.mvp.MainFragment"};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            StartScreens.idle();
            Fragment tab = shownFragment((FragmentActivity) home);
            assertEquals(fragments[i], tab.getClass().getName());
            // the order tab lists the store's orders from the backend
            if (i == 0) assertTrue(StartScreens.texts(tab.getView()).contains("订单号：20240101"));
            // the campaign tab opens on the store's campaign entries
            if (i == 1) assertTrue(StartScreens.texts(tab.getView()).contains("优惠券"));
        }
    }

    @Test
    public void theTelnevikLogInLandsOnTheTelnevikHome() {
        // the telnevik side's own start (/telnevik/splash/wel, where its log-out leads)
        Activity welcome = StartScreens.open(new Intent().setClassName(StartScreens.app(),
                "com.synovia.telnevik.splash.WelcomeActivity")).get();
        Intent next = StartScreens.next(welcome);
        if (next == null) {
            // no external storage under Robolectric: the welcome tells so, and confirm goes on
            ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                    .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            StartScreens.idle();
            next = StartScreens.next(welcome);
        }
        if (!next.getComponent().getClassName().endsWith(".LoginActivity")) {
            // first launch: the guide, then the log-in
            shadowOf(welcome).receiveResult(next, Activity.RESULT_OK, null);
            next = StartScreens.next(welcome);
        }
        Activity login = StartScreens.open(next).get();
        View root = login.getWindow().getDecorView();
        ((EditText) TelnevikUserTest.all(root, R.id.edit_user_account).get(0)).setText("owner");
        ((EditText) TelnevikUserTest.all(root, R.id.edit_user_pwd).get(0)).setText("123456");
        android.widget.TextView button = (android.widget.TextView) TelnevikUserTest.all(root, R.id.btn_login).get(0);
        // what a user sees: the fields' hints, and the button's word on a button not squeezed away
        assertEquals("手机号/账号", ((EditText) TelnevikUserTest.all(root, R.id.edit_user_account).get(0)).getHint().toString());
        assertEquals("登录", button.getText().toString());
        assertTrue(button.isShown() && button.getHeight() > 0 && login.findViewById(R.id.btn_register).getHeight() > 0);
        store.test.StoreScreens.click(button);
        StartScreens.idle();
        shadowOf(welcome).receiveResult(next, shadowOf(login).getResultCode(), null);

        Intent toLauncher = StartScreens.next(welcome);
        assertEquals("com.synovia.telnevik.launcher.LauncherActivity", toLauncher.getComponent().getClassName());
        Activity home = StartScreens.open(toLauncher).get();
        StartScreens.idle();
        assertTrue(StartScreens.texts(home.getWindow().getDecorView()).contains("演示母婴店"));
    }

    private static Fragment shownFragment(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.content_frame && !fragment.isHidden()) return fragment;
        }
        throw new AssertionError("no tab shown");
    }
}
