/*
 * Drives the store-gift, speed-up and business-assist screens against a fresh local backend per
 * test, signed in as owner. Tests open screens by route, wait with `ManagerScreens.idleUntil` for
 * loaded texts, and compare shown values or backend rows. Most of the store checks read promotion
 * record 1 through `promotion`, which looks the record up again on each call so every assertion
 * sees the latest stored values. The `store_gift_trends` count of 5 before a gift and 6 after one
 * ties the trends test to the test that refuses a gift.
 */
package com.calderio.mother.manager.promotion;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.promotion.assist.BusinessAssistActivity;
import com.calderio.mother.manager.promotion.customer.issue.storegift.IssueStoreGiftActivity;
import com.calderio.mother.manager.promotion.speedup.SpeedUpActivity;
import com.calderio.mother.manager.promotion.storegift.detail.StoreGiftActivity;
import com.calderio.mother.manager.promotion.storegift.illust.StoreGiftIllustActivity;
import com.calderio.mother.manager.promotion.storegift.setting.StoreGiftSettingActivity;
import com.calderio.mother.manager.promotion.storegift.trends.ReceiveTrendsActivity;
import com.calderio.mother.manager.promotion.storegift.trends.list.ReceiveTrendsListFragment;
import com.calderio.mother.manager.test.ManagerScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StoreGiftScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = ManagerScreens.start();
        ManagerScreens.signIn("owner");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Fresh lookup of promotion 1 on each call.
     */
    private JSONObject promotion() {
        return backend.store().find("store_promotions", "1");
    }

    @Test
    public void storeGiftShowsItsOffersAndTodaysCustomers() {
        StoreGiftActivity screen = ManagerScreens.open("/app/promotion/storegift", StoreGiftActivity.class);
        // The description is empty until loaded, so the test waits for the threshold to appear.
        ManagerScreens.idleUntil(() -> text(screen, R.id.tv_storepromotion_desc).contains("200"));
        assertEquals("满200.0元减20.0元", text(screen, R.id.tv_storepromotion_desc));
        assertEquals("赠品：宝宝湿巾一包", text(screen, R.id.tv_storegift_desc));
        assertFalse(screen.findViewById(R.id.tv_storediscount_status).isEnabled());
        ManagerScreens.idleUntil(() -> text(screen, R.id.tv_storegift_day_user).equals("2"));
        assertEquals("1", text(screen, R.id.tv_consultgoods_day_user));
    }

    @Test
    public void discountIsSetWithinZeroToTenAndStored() {
        StoreGiftActivity screen = ManagerScreens.open("/app/promotion/storegift", StoreGiftActivity.class);
        ManagerScreens.idleUntil(() -> text(screen, R.id.tv_storepromotion_desc).contains("200"));
        ManagerScreens.click(screen.findViewById(R.id.view_storediscount_setting));
        StoreGiftSettingActivity setting = ManagerScreens.started(screen, StoreGiftSettingActivity.class);
        assertEquals("200.0", ((EditText) setting.findViewById(R.id.et_mjj_amount)).getText().toString());

        ((SwitchCompat) setting.findViewById(R.id.switch_mjz)).setChecked(true);
        ((EditText) setting.findViewById(R.id.et_mjz_amount)).setText("100");
        ((EditText) setting.findViewById(R.id.et_mjz_discount_amount)).setText("12");
        // A discount of 12 lies outside the 0 to 10 range, so the save is refused, the screen
        // stays open and `is_mjz` stays 0.
        ManagerScreens.menu(setting, R.id.menu_storepromotion_setting);
        assertFalse(setting.isFinishing());
        assertEquals(0, promotion().getIntValue("is_mjz"));

        ((EditText) setting.findViewById(R.id.et_mjz_discount_amount)).setText("9.5");
        ManagerScreens.menu(setting, R.id.menu_storepromotion_setting);
        ManagerScreens.idleUntil(setting::isFinishing);
        // With 9.5 accepted, amounts are stored in hundredths: 100 becomes 10000 and 9.5 becomes
        // 950. The 20.0 reduction shown earlier is kept as 2000.
        assertEquals(1, promotion().getIntValue("is_mjz"));
        assertEquals(10000, promotion().getIntValue("mjz_amount"));
        assertEquals(950, promotion().getIntValue("discount_rate"));
        assertEquals(2000, promotion().getIntValue("decrease_amount"));
    }

    @Test
    public void illustrationTurnsTheStoreGiftOnThroughItsSetting() {
        // Navigating by route with `KEY_SHOW_STORE_GIFT` true makes the screen show its turn-on
        // button.
        ARouter.getInstance().build("/app/promotion/storegift/illust").withBoolean("KEY_SHOW_STORE_GIFT", true).navigation();
        StoreGiftIllustActivity illust = ManagerScreens.started(StoreGiftIllustActivity.class);
        View turnOn = illust.findViewById(R.id.btn_turnon_storegift);
        assertEquals(View.VISIBLE, turnOn.getVisibility());
        ManagerScreens.click(turnOn);
        ManagerScreens.started(illust, StoreGiftSettingActivity.class);
    }

    @Test
    public void trendsListTheMonthsCustomersAndOneIsGivenTheGift() {
        ReceiveTrendsActivity screen = ManagerScreens.open("/app/promotion/storegift/receive/trends", ReceiveTrendsActivity.class);
        ReceiveTrendsListFragment gifts = null;
        // The loop does not stop at the first match, so the last type 2 fragment is kept.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ReceiveTrendsListFragment && ((ReceiveTrendsListFragment) fragment).getType() == 2) {
                gifts = (ReceiveTrendsListFragment) fragment;
            }
        }
        RecyclerView list = gifts.getView().findViewById(R.id.recycler_view);
        ManagerScreens.idleUntil(() -> list.getAdapter().getItemCount() - 1 == 2);

        ManagerScreens.click(ManagerScreens.row(list, 0).findViewById(R.id.btn_give_storegift));
        IssueStoreGiftActivity give = ManagerScreens.started(screen, IssueStoreGiftActivity.class);
        // The tips text loads after the screen opens, so the test waits for it before tapping.
        ManagerScreens.idleUntil(() -> text(give, R.id.view_issue_storegift_tips).contains("1"));
        assertEquals(View.VISIBLE, give.findViewById(R.id.view_storegift_gift).getVisibility());
        ManagerScreens.click(give.findViewById(R.id.btn_sure_issue));
        ManagerScreens.idleUntil(give::isFinishing);
        // One gift adds one trend row, taking the count from five to six.
        assertEquals(6, backend.store().all("store_gift_trends").size());
    }

    @Test
    public void storeGiftIsNotGivenWhileItIsOff() {
        // The promotion is set to status 0 before the screen opens, so the give action meets a
        // store gift that is off.
        promotion().put("status", 0);
        android.content.Intent intent = new android.content.Intent().putExtra("KEY_USER_ID", "5001").putExtra("KEY_MOBILE", "13900000001");
        intent.setClassName(ManagerScreens.app(), IssueStoreGiftActivity.class.getName());
        IssueStoreGiftActivity give = org.robolectric.Robolectric.buildActivity(IssueStoreGiftActivity.class, intent).setup().get();
        ManagerScreens.click(give.findViewById(R.id.btn_sure_issue));
        // `String.valueOf` turns a missing toast into "null", so the wait just keeps polling until
        // a toast exists.
        ManagerScreens.idleUntil(() -> "请先设置店礼".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(give.isFinishing());
        assertEquals(5, backend.store().all("store_gift_trends").size());
    }

    @Test
    public void speedUpUsesTheDaysThreeChances() {
        SpeedUpActivity screen = ManagerScreens.open("/app/promotion/speedup", SpeedUpActivity.class);
        View button = screen.findViewById(R.id.btn_speedup);
        // the button is enabled before the day's chances have loaded; a click then does nothing
        ManagerScreens.idleUntil(() -> button.isEnabled() && !text(screen, R.id.tv_speedup_info).isEmpty());
        // Each pass expects one more speed-up row and one chance fewer. For i = 1 it waits for 2
        // rows and a remaining count of 2; for i = 3, 4 rows and 0 remaining.
        for (int i = 1; i <= 3; i++) {
            final int count = i + 1;
            final String left = "还有" + (3 - i) + "次";
            ManagerScreens.click(button);
            ManagerScreens.idleUntil(() -> backend.store().all("store_speedups").size() == count);
            // the screen reloads the chances after each speed-up; the next tap waits for that answer
            ManagerScreens.idleUntil(() -> text(screen, R.id.tv_speedup_info).contains(left));
        }
        // With the three chances used, the button ends disabled.
        assertFalse(button.isEnabled());
    }

    @Test
    public void businessAssistSumsTheMonthsViewsAndVisitors() {
        BusinessAssistActivity screen = ManagerScreens.open("/app/promotion/buiness/assist", BusinessAssistActivity.class);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // The month total counts up to yesterday. On the first of a month yesterday lies in the
        // previous month, so the expected views are 120 instead of 200, and the visitors 40
        // instead of 70.
        boolean sameMonth = yesterday.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH);
        String views = sameMonth ? "200" : "120";
        ManagerScreens.idleUntil(() -> text(screen, R.id.tv_month_total_num).equals(views));
        ManagerScreens.click(screen.findViewById(R.id.view_visist_tab));
        assertEquals(sameMonth ? "70" : "40", text(screen, R.id.tv_month_total_num));
    }
}
