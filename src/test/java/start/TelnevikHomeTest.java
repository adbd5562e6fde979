/*
 * Logs in as the owner through LoginActivity, opens LauncherActivity, and checks the home's
 * figures, notice and knowledge, a knowledge tap, partner-only campaign creation and bottom tab
 * switching. Each test gets its own Backend from start, which stop shuts down, and tests read or
 * edit its store directly. The log-in has to finish before the launcher opens, so the home loads
 * for a signed-in user. shownTab lets every test ask which tab fragment is on.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.calderio.mother.manager.R;
import com.synovia.telnevik.launcher.LauncherActivity;
import com.synovia.telnevik.user.LoginActivity;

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
import static org.junit.Assert.assertTrue;

/**
 * The telnevik home (the screen /telnevik/launcher stands for) after a telnevik log-in, against
 * the stand-in backend: its figures, notice and knowledge, the knowledge read count, and the tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnevikHomeTest {

    /**
     * Started before each test and stopped after it; tests seed it (is_partner) and read it back
     * (read_count).
     */
    private Backend backend;
    /**
     * A FragmentActivity so shownTab can reach the support fragment manager.
     */
    private FragmentActivity home;

    @Before
    public void start() throws Exception {
        backend = StartScreens.startBackend();
        StartScreens.grantStorage();
        com.synovia.base.App.get().initHttp();
        // The log-in screen is opened straight by its intent, not from the launcher icon.
        Activity login = StartScreens.open(new Intent(StartScreens.app(), LoginActivity.class)).get();
        // Fields are looked up with TelnevikUserTest.all over the whole window tree, and the first
        // match is used.
        View root = login.getWindow().getDecorView();
        ((EditText) TelnevikUserTest.all(root, R.id.edit_user_account).get(0)).setText("owner");
        ((EditText) TelnevikUserTest.all(root, R.id.edit_user_pwd).get(0)).setText("123456");
        // (re-arms Butter Knife's one-tap-per-turn flag, which an earlier test's tap may have left off)
        store.test.StoreScreens.click(TelnevikUserTest.all(root, R.id.btn_login).get(0));
        // Lets the log-in answer arrive before the launcher is opened.
        StartScreens.idle();
        home = (FragmentActivity) StartScreens.open(new Intent(StartScreens.app(), LauncherActivity.class)).get();
        StartScreens.idle();
    }

    @After
    public void stop() {
        StartScreens.stopBackend(backend);
    }

    /**
     * Returns the first fragment in content_frame that is not hidden, since hidden tabs stay in
     * the manager's list; with none shown, the test fails with an AssertionError.
     */
    private Fragment shownTab() {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.content_frame && !fragment.isHidden()) return fragment;
        }
        throw new AssertionError("no tab shown");
    }

    @Test
    public void theHomeShowsTheStoresFiguresAndCountsAKnowledgeRead() {
        // The figures arrive by an asynchronous answer, so the test waits for "116.00" before
        // reading the texts.
        StartScreens.idleUntil(() -> StartScreens.texts(home.getWindow().getDecorView()).contains("116.00"));
        List<String> texts = StartScreens.texts(home.getWindow().getDecorView());
        // The whole text list is the failure message, so a missing text shows what was there
        // instead.
        assertTrue(texts.toString(), texts.contains("演示母婴店") && texts.contains("新版店铺装修上线")
                && texts.contains("母婴店会员日活动怎么做") && texts.contains("116.00"));

        store.test.StoreScreens.click(home.findViewById(R.id.card_knowledge));
        // The read is only seen on the backend: the test waits until knowledge record "2" has
        // read_count 1.
        StartScreens.idleUntil(() -> backend.store().find("home_knowledge", "2").getIntValue("read_count") == 1);
    }

    @Test
    public void onlyAPartnerStoreCreatesCampaignsFromTheHome() {
        // The shop starts as a non-partner, so this first tap must only give the partner-only
        // toast.
        store.test.StoreScreens.click(home.findViewById(R.id.tv_addactivity));
        StartScreens.idle();
        assertEquals(home.getString(R.string.telnevik_seckill_only_partner_tips), String.valueOf(ShadowToast.getTextOfLatestToast()));

        // a partner store (the home saves the shop it loads on resume)
        backend.store().find("stores", "1").put("is_partner", 1);
        ((launcher.home.HomeFragment) shownTab()).refreshData();
        // Idles so the refreshed shop is loaded and saved before the second tap.
        StartScreens.idle();
        store.test.StoreScreens.click(home.findViewById(R.id.tv_addactivity));
        StartScreens.idle();
        // The create dialog is the newest dialog once the tap is handled.
        android.app.Dialog create = ShadowDialog.getLatestDialog();
        assertTrue(create.isShowing());
        // Choosing the group-buy entry shows the type view and changes the title to the pin
        // campaign string.
        store.test.StoreScreens.click(create.findViewById(R.id.tv_create_tuan));
        assertEquals(View.VISIBLE, create.findViewById(R.id.view_activitycreate_type).getVisibility());
        assertEquals(home.getString(R.string.telnevik_activity_pin), ((android.widget.TextView) create.findViewById(R.id.tv_dialog_title)).getText().toString());
    }

    @Test
    public void theBottomTabsShowTheOrderCampaignAndStoreTabs() {
        // tabs and shown pair by index; home comes last so the loop also checks the way back to
        // the home tab.
        int[] tabs = {R.id.layout_order, R.id.layout_activity, R.id.layout_store, R.id.layout_home};
        String[] shown = {"app.order.ui.OrderMainFragment", "app.market.activity.ActivityHostFragment",
                "app.store.mvp.MainFragment", "launcher.home.HomeFragment"};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            StartScreens.idle();
            assertEquals(shown[i], shownTab().getClass().getName());
        }
        // The campaign tab is opened again to check its content, not only its class.
        home.findViewById(R.id.layout_activity).performClick();
        StartScreens.idle();
        assertTrue(StartScreens.texts(shownTab().getView()).contains("满减活动"));
    }
}
