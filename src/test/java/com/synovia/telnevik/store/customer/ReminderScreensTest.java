/*
 * Robolectric tests of the reminder screens: pickup notices for buyers with goods waiting, and the
 * list of members with birthdays, each against a backend started per test with the owner signed
 * in. The pickup tests trigger a reminder from the screen and poll the store_pickups records until
 * their noticed flag changes. They then check the screen's list and toasts. pickup looks a record
 * up by id on each call, so the polling lambdas see the backend's latest value.
 */
package com.synovia.telnevik.store.customer;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.synovia.telnevik.store.customer.birthday.BirthdayCustomerActivity;
import com.synovia.telnevik.store.customer.pickup.PickupNoticeActivity;
import com.synovia.telnevik.store.customer.pickup.PickupNoticeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import backend.Backend;
import store.test.StoreScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReminderScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = StoreScreens.start();
        StoreScreens.signIn("owner");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private JSONObject pickup(String id) {
        return backend.store().find("store_pickups", id);
    }

    @Test
    public void remindingOneBuyerMarksThatPickupNoticed() {
        PickupNoticeActivity screen = Robolectric.buildActivity(PickupNoticeActivity.class).setup().get();
        StoreScreens.idleUntil(() -> screen.pickups != null);
        assertEquals(3, screen.pickups.size());
        // newest first: 王女士 (1 day), 李妈妈 (2 days), 张先生 (already reminded)
        assertEquals("王女士", screen.pickups.get(0).getBuyerName());
        assertTrue(screen.pickups.get(2).isNoticed());

        // Row 0 of the list is backed by pickup record "2", so reminding that row must set noticed
        // on "2" while record "1" stays at 0.
        StoreScreens.click(StoreScreens.rowView(((PickupNoticeView) screen.view).mRecyclerView, 0, R.id.btn_notice_action));
        StoreScreens.idleUntil(() -> pickup("2").getIntValue("noticed") == 1);

        assertEquals(0, pickup("1").getIntValue("noticed"));
        StoreScreens.idleUntil(() -> screen.getString(R.string.telnevik_pickup_message_success).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void remindAllNoticesEveryWaitingBuyerAndThenHasNothingLeft() {
        PickupNoticeActivity screen = Robolectric.buildActivity(PickupNoticeActivity.class).setup().get();
        StoreScreens.idleUntil(() -> screen.pickups != null);

        // The first remind-all must set noticed on both waiting records and update the screen's
        // list. The second finds nobody left to notify and shows the matching toast.
        screen.view.onOptionsItemSelected(new RoboMenuItem(R.id.menu_action_notice));
        StoreScreens.idleUntil(() -> pickup("1").getIntValue("noticed") == 1 && pickup("2").getIntValue("noticed") == 1);
        StoreScreens.idleUntil(() -> screen.pickups.get(1).isNoticed());

        screen.view.onOptionsItemSelected(new RoboMenuItem(R.id.menu_action_notice));
        StoreScreens.idleUntil(() -> "没有需要通知的顾客".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void birthdayListHasTheMembersBornThisMonth() {
        // The screen gets today's date as a yyyy-MM-dd string, formatted with Locale.CHINA so the
        // digits do not depend on the JVM's default locale. Two members must come back, in the
        // asserted order.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        Intent intent = new Intent().putExtra("KEY_STRING", today);
        BirthdayCustomerActivity screen = Robolectric.buildActivity(BirthdayCustomerActivity.class, intent).setup().get();
        StoreScreens.idleUntil(() -> screen.birthdays != null);

        assertEquals(2, screen.birthdays.size());
        assertEquals("李妈妈", screen.birthdays.get(0).getUserInfo().getName());
        assertEquals("张先生", screen.birthdays.get(1).getUserInfo().getName());
        assertFalse(screen.isFinishing());
    }
}
