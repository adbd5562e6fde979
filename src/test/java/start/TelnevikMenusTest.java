/*
 * Reaches the telnevik home before each test with StartScreens.telnevikHome, then drives its
 * toolbar menus, the store share and the settings screen behind the store tab. Robolectric records
 * started activities without launching them, so each step reads the next started intent with
 * StartScreens.next and opens it with StartScreens.open. settings() is the shared path to the
 * settings screen for the log-out, feedback and QR code tests. Each test gets a new Backend,
 * stopped in stop.
 */
package start;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import com.calderio.mother.manager.R;
import com.synovia.social.SocialActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.config.AppPreferences;
import app.store.mvp.MainFragment;
import backend.Backend;
import store.test.StoreScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The telnevik home reached from the start: its message menu and an order message, the store
 * share to WeChat moments, and the store tab's settings menu with what lies behind it (log-out,
 * feedback, the store's QR codes).
 */
@RunWith(RobolectricTestRunner.class)
public class TelnevikMenusTest {

    /**
     * Started fresh for each test and stopped after it.
     */
    private Backend backend;
    /**
     * The launcher activity returned by telnevikHome; all tests start from it.
     */
    private Activity home;

    @Before
    public void start() throws Exception {
        backend = StartScreens.startBackend();
        StartScreens.grantStorage();
        // Idles so the home's answers arrive before a test taps anything.
        home = StartScreens.telnevikHome();
        StartScreens.idle();
    }

    @After
    public void stop() {
        StartScreens.stopBackend(backend);
    }

    /** The store tab's settings menu item opens the settings. */
    private Activity settings() {
        // The store tab must be shown first, so its fragment and toolbar exist.
        home.findViewById(R.id.layout_store).performClick();
        StartScreens.idle();
        // Found by the tag equal to MainFragment's simple name; with no fragment under that tag
        // this is null and the next line throws.
        Fragment tab = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(MainFragment.class.getSimpleName());
        ((Toolbar) tab.getView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_setting, 0);
        // The menu action only records an intent; it is opened here to get the settings screen.
        return StartScreens.open(StartScreens.next(home)).get();
    }

    @Test
    public void settingsOpenFeedbackAndLogOut() {
        // The feedback tap is only checked by its intent, so settings stays the current screen for
        // the log-out.
        Activity settings = settings();
        StoreScreens.click(settings.findViewById(R.id.layout_feedback));
        assertTrue(StartScreens.next(settings).getComponent().getClassName().endsWith(".FeedbackActivity"));

        StoreScreens.click(settings.findViewById(R.id.btn_logout));
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartScreens.idle();
        assertEquals("com.synovia.telnevik.splash.WelcomeActivity", StartScreens.next(settings).getComponent().getClassName());
        // After log-out the welcome screen is started and the stored token is gone.
        assertNull(AppPreferences.getInstance().getUserToken());
    }

    @Test
    public void theStoresH5CodeIsSaved() {
        Activity settings = settings();
        StoreScreens.click(settings.findViewById(R.id.layout_store_code));
        Activity codes = StartScreens.open(StartScreens.next(settings)).get();
        // A long press on the H5 code opens a list dialog whose first item saves the image.
        codes.findViewById(R.id.iv_h5_qrcode).performLongClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        // The dialog may be a platform or a support AlertDialog, so the list view is taken from
        // whichever it is.
        ListView items = menu instanceof android.app.AlertDialog ? ((android.app.AlertDialog) menu).getListView()
                : ((android.support.v7.app.AlertDialog) menu).getListView();
        items.performItemClick(null, 0, 0);
        // Saving is asynchronous; the test waits for any toast, then checks it is the success
        // text.
        StartScreens.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(codes.getString(R.string.telnevik_qrcode_save_succeed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theStoreIsSharedToWechatMomentsAsAnImage() {
        // Cleared first so get(0) below is this test's share.
        ShareAction.getShared().clear();
        StoreScreens.click(home.findViewById(R.id.tv_share));
        StoreScreens.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_wechat_circle));
        // the store card is drawn with its QR code (an image the backend serves) and shared as an image
        Intent[] toSocial = new Intent[1];
        StartScreens.idleUntil(() -> (toSocial[0] = StartScreens.next(home)) != null);
        SocialActivity social = (SocialActivity) StartScreens.open(toSocial[0]).get();
        // Focus is given by hand before the test waits for the share to be recorded.
        social.onWindowFocusChanged(true);
        StartScreens.idleUntil(() -> !ShareAction.getShared().isEmpty());
        // The first recorded share must target WeChat moments.
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.getShared().get(0).getPlatform());
    }

    @Test
    public void anOrderMessageOpensItsOrder() {
        // Fires the message item of the home toolbar's menu.
        StartScreens.menu(home, R.id.toolbar, R.id.menu_message);
        Activity messages = StartScreens.open(StartScreens.next(home)).get();
        // Id 0 makes rowView return the whole first row, which is tapped.
        StoreScreens.click(StoreScreens.rowView((RecyclerView) messages.findViewById(R.id.recycler_view), 0, 0));
        StartScreens.idle();
        Intent toOrder = StartScreens.next(messages);
        // The message's order id travels as the KEY_ORDER_ID extra, and the order screen must show
        // it.
        assertEquals("20240103", toOrder.getStringExtra("KEY_ORDER_ID"));
        Activity order = StartScreens.open(toOrder).get();
        assertTrue(StartScreens.texts(order.getWindow().getDecorView()).toString().contains("20240103"));
    }
}
