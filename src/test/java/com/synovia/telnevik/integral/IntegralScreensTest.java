/*
 * Robolectric tests drive the points screens on SDK 35: totals and this month's records,
 * exchanging points for a prize, and searching records and prize exchanges by mobile. GiftScreens
 * starts the backend before each test, and it is stopped after. Tests seed or read the store
 * around their screen actions, and prizeIntent builds the prize extra that the exchange screen
 * reads.
 */
package com.synovia.telnevik.integral;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.synovia.telnevik.integral.entity.IntegralPrize;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import gift.test.GiftScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class IntegralScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = GiftScreens.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The points screen shows the store's totals and this month's point records. */
    @Test
    public void pointsShowTheTotalsAndThisMonthsRecords() {
        // Passing true makes an ordered fastjson object that keeps keys in insertion order;
        // created_at is the current time in seconds, which places the record in this month.
        JSONObject record = new JSONObject(true);
        record.put("store_id", "1");
        record.put("mobile", "13900000001");
        record.put("item_name", "有机米粉");
        record.put("user_point", 45);
        record.put("shop_point", 45);
        record.put("created_at", System.currentTimeMillis() / 1000);
        backend.store().insert("gl_integral_records", record);

        IntegralActivity points = GiftScreens.open(IntegralActivity.class);
        // The presenter field is cast to IntegralView to reach its count text views and its
        // adapter.
        IntegralView view = (IntegralView) points.presenter;
        GiftScreens.idleUntil(() -> "3560".equals(view.bCountText.getText().toString()));
        assertEquals("1280", view.cCountText.getText().toString());
        // Exactly one item is expected, the record inserted above.
        GiftScreens.idleUntil(() -> view.adapter.getItemCount() == 1);
    }

    /** A customer exchanges points for a prize: the points and the prize's stock go down, a record is kept. */
    @Test
    public void exchangingAPrizeTakesThePoints() {
        BarterPrizeActivity barter = GiftScreens.open(BarterPrizeActivity.class, prizeIntent("9001", "801"));
        // The record count is taken before the submit, so the check below is relative to what the
        // store already held.
        int records = backend.store().all("integral_prize_records").size();
        GiftScreens.click(barter.findViewById(R.id.btn_submit));
        GiftScreens.idleUntil(barter::isFinishing);
        // Customer 9001 ends at 700 points after the prize's 500 is taken; gift 801's stock drops
        // from 10 to 9.
        assertEquals(700, backend.store().find("scan_customers", "9001").getIntValue("points"));
        assertEquals(9, backend.store().find("scan_integral_gifts", "801").getIntValue("stock"));
        assertEquals(records + 1, backend.store().all("integral_prize_records").size());
    }

    /** Too few points: the store refuses, the screen stays and says so; nothing changes. */
    @Test
    public void tooFewPointsAreRefused() {
        BarterPrizeActivity barter = GiftScreens.open(BarterPrizeActivity.class, prizeIntent("9002", "801"));
        GiftScreens.click(barter.findViewById(R.id.btn_submit));
        // Customer 9002 holds 80 points, fewer than the 500 the prize costs; the toast is matched
        // only by its start.
        GiftScreens.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("积分不足"));
        assertFalse(barter.isFinishing());
        assertEquals(80, backend.store().find("scan_customers", "9002").getIntValue("points"));
        assertEquals(10, backend.store().find("scan_integral_gifts", "801").getIntValue("stock"));
    }

    /** Point records are searched by the customer's mobile. */
    @Test
    public void recordsAreSearchedByMobile() {
        RecordActivity records = GiftScreens.open(RecordActivity.class);
        RecordView view = (RecordView) records.mExchangeRecordPresenter;
        // submitSearch is given the mobile, and one matching record is expected.
        view.submitSearch("13900000002");
        GiftScreens.idleUntil(() -> view.mRecordAdapter.getItemCount() == 1);
    }

    /** Prize exchanges are searched by the customer's mobile. */
    @Test
    public void prizeExchangesAreSearchedByMobile() {
        PrizeRecordSearchActivity search = GiftScreens.open(PrizeRecordSearchActivity.class);
        PrizeRecordSearchView view = (PrizeRecordSearchView) search.presenter;
        // doSearch is given the mobile, and one matching prize exchange is expected.
        view.doSearch("13900000003");
        GiftScreens.idleUntil(() -> view.mRecordAdapter.getItemCount() == 1);
    }

    /**
     * The cost goes in as the string 500, and the user and gift ids choose the store rows that the
     * tests then check.
     */
    private static Intent prizeIntent(String userId, String giftId) {
        IntegralPrize prize = new IntegralPrize();
        prize.setUserId(userId);
        prize.setGiftId(giftId);
        prize.setIntegral("500");
        prize.setGiftName("宝宝浴巾");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BarterPrizeActivity.class);
        intent.putExtra("KEY_OBJECT", prize);
        return intent;
    }
}
