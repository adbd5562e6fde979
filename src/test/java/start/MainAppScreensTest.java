/*
 * Covers screens reached from the main app's home and from the telnevik home, each test starting
 * from a fresh backend with storage granted. Navigation follows one pattern: click a view or pick
 * a menu item, read the intent the screen started through StartScreens.next, and open it with
 * StartScreens.open. Results are carried back to the calling screen by hand through receiveResult.
 * Assertions read text gathered from the view tree, toolbar titles, toasts, finishing flags, and
 * what the backend's stores collection holds after a save.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.message.MessageActivity;
import com.calderio.mother.manager.order.material.detail.OrderDetailActivity;
import com.calderio.mother.manager.setting.verify.LocationActivity;
import com.calderio.mother.manager.setting.input.InputActivity;
import com.calderio.mother.manager.setting.store.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main app's screens reached from its home: the message list (the main app's messages only)
 * and an order message's order, the store settings, whose edits the backend keeps, and the
 * store's verification; and a title a screen sets (by its presenter or Activity.setTitle) on its toolbar.
 */
@RunWith(RobolectricTestRunner.class)
public class MainAppScreensTest {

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

    @Test
    public void homeMessageBadgeOpensTheMainAppsMessages() {
        Activity home = StartScreens.mainAppHome();
        // The badge opens the list: only the messages sent to the main app ("app").
        android.support.v7.widget.Toolbar toolbar = home.findViewById(R.id.toolbar_main);
        android.view.MenuItem item = toolbar.getMenu().findItem(R.id.menu_main_message);
        // The message item is backed by an action provider, so the click goes to the view the
        // provider creates rather than to the menu item itself.
        android.support.v4.view.MenuItemCompat.getActionProvider(item).onCreateActionView().performClick();
        Intent toMessages = StartScreens.next(home);
        assertEquals(MessageActivity.class.getName(), toMessages.getComponent().getClassName());
        Activity messages = StartScreens.open(toMessages).get();
        // The texts are gathered from the whole decor view, so both the toolbar and the list rows
        // are searched.
        List<String> texts = StartScreens.texts(messages.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("新订单提醒"));
        assertTrue(texts.toString(), texts.contains("系统通知"));
        // This title belongs to a message for another recipient, so finding it would mean the list
        // was not filtered to the main app.
        assertFalse(texts.toString(), texts.contains("码店订单"));

        // tapping the order message asks the order's type and opens that order
        store.test.StoreScreens.click(store.test.StoreScreens.rowView(messages.findViewById(R.id.recycler_view), 0, 0));
        // Idling lets the lookup the tap started finish, since the order screen is only started
        // once the answer arrives.
        StartScreens.idle();
        Activity order = StartScreens.open(StartScreens.next(messages)).get();
        assertEquals(OrderDetailActivity.class, order.getClass());
        // The order's number from the message must appear somewhere on the detail screen, which
        // shows that the right order was loaded.
        assertTrue(StartScreens.texts(order.getWindow().getDecorView()).toString().contains("20240102"));
    }

    @Test
    public void verifyShowsTheFieldCheckAndTheStoresInfoAndLocation() {
        Activity home = StartScreens.mainAppHome();
        home.findViewById(R.id.layout_store_verify).performClick();
        Activity verify = StartScreens.open(StartScreens.next(home)).get();
        // Only the start of the text is compared: the store's name and the fixed part of its
        // verification date.
        assertTrue(((TextView) verify.findViewById(R.id.tv_store_name_bdt)).getText().toString().startsWith("演示母婴店 于 2023-07-0"));

        store.test.StoreScreens.click(verify.findViewById(R.id.layout_store));
        Activity info = StartScreens.open(StartScreens.next(verify)).get();
        // The info screen offers a contact hint instead of editable fields.
        assertEquals("如需修改信息，请拨打客服电话：400-000-0000", ((TextView) info.findViewById(R.id.tv_contact_hint)).getText().toString());
        store.test.StoreScreens.click(info.findViewById(R.id.layout_location));
        // The location row only has to start LocationActivity; that screen is never opened here.
        assertEquals(LocationActivity.class.getName(), StartScreens.next(info).getComponent().getClassName());
    }

    @Test
    public void storeSettingsSaveTheEditedNotice() {
        Activity home = StartScreens.mainAppHome();
        home.findViewById(R.id.layout_store_setting).performClick();
        Activity settings = StartScreens.open(StartScreens.next(home)).get();
        assertEquals(SettingActivity.class, settings.getClass());

        settings.findViewById(R.id.layout_notice).performClick();
        Intent toInput = StartScreens.next(settings);
        assertEquals(InputActivity.class.getName(), toInput.getComponent().getClassName());
        Activity input = StartScreens.open(toInput).get();
        // The input screen starts from the notice the backend already holds for the store.
        assertEquals("欢迎光临", ((EditText) input.findViewById(R.id.edt_content)).getText().toString());
        ((EditText) input.findViewById(R.id.edt_content)).setText("本周全场九折");
        StartScreens.menu(input, R.id.toolbar, R.id.menu_sure);
        // A non-empty notice is accepted, so the input screen sets its result and finishes.
        assertTrue(input.isFinishing());
        // The two screens were built separately, so the result is handed to settings explicitly;
        // without this, settings would still hold the old notice when it saves.
        shadowOf(settings).receiveResult(toInput, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());

        StartScreens.menu(settings, R.id.toolbar, R.id.menu_save);
        assertEquals("店铺信息修改成功", ShadowToast.getTextOfLatestToast());
        // Saving writes the new text to store "1" as its bulletin field, which is read back
        // directly from the backend.
        assertEquals("本周全场九折", backend.store().find("stores", "1").getString("bulletin"));
    }

    @Test
    public void anEmptyNoticeIsNotAccepted() {
        Activity home = StartScreens.mainAppHome();
        home.findViewById(R.id.layout_store_setting).performClick();
        Activity settings = StartScreens.open(StartScreens.next(home)).get();
        settings.findViewById(R.id.layout_notice).performClick();
        Activity input = StartScreens.open(StartScreens.next(settings)).get();
        ((EditText) input.findViewById(R.id.edt_content)).setText("");
        // With empty text the confirm action is refused and the input screen stays open, so no
        // result is produced.
        StartScreens.menu(input, R.id.toolbar, R.id.menu_sure);
        assertFalse(input.isFinishing());
    }

    @Test
    public void theTitleTheScreenSetsReachesItsToolbar() {
        Activity home = StartScreens.mainAppHome();
        home.findViewById(R.id.layout_store_setting).performClick();
        Activity settings = StartScreens.open(StartScreens.next(home)).get();
        android.support.v7.widget.Toolbar toolbar = settings.findViewById(R.id.toolbar);
        // The settings screen's presenter takes the store's name from the backend and sets it as
        // the toolbar title.
        assertEquals("演示母婴店", toolbar.getTitle().toString());
    }

    @Test
    public void aTitleTheActivitySetsReachesItsToolbar() {
        // the telnevik store tab's settings → 店铺资料: the profile sets the store's name with Activity.setTitle
        Activity home = StartScreens.telnevikHome();
        home.findViewById(R.id.layout_store).performClick();
        // Idling lets the switch to the store tab finish, so its fragment is attached before it is
        // looked up by tag.
        StartScreens.idle();
        android.view.View storeTab = ((android.support.v4.app.FragmentActivity) home).getSupportFragmentManager()
                .findFragmentByTag("MainFragment").getView();
        ((android.support.v7.widget.Toolbar) storeTab.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_setting, 0);
        Activity settings = StartScreens.open(StartScreens.next(home)).get();
        settings.findViewById(R.id.layout_store_info).performClick();
        Activity profile = StartScreens.open(StartScreens.next(settings)).get();
        android.support.v7.widget.Toolbar toolbar = profile.findViewById(R.id.toolbar);
        // The profile sets its title with Activity.setTitle, and the same name must still end up
        // on its toolbar.
        assertEquals("演示母婴店", toolbar.getTitle().toString());
    }
}
