/*
 * Opens read-only campaign screens against a Backend started by DataScreens before each test and
 * stopped after it, then compares what they show with the seeded data. Detail screens get their id
 * as an intent extra and are waited on until a field is filled. The reduction rules screen is
 * handed a FullReductionData built from the backend's row. The cover picker is checked by the
 * result it sets rather than by a view.
 */
package com.synovia.telnevik.bargain;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.calderio.mother.manager.R;
import com.synovia.telnevik.bargain.detail.BargainDetailActivity;
import com.synovia.telnevik.bargain.select.BargainPicActivity;
import com.synovia.telnevik.fullreduction.detail.FullReductionRuleActvity;
import com.synovia.telnevik.fullreduction.entity.FullReductionData;
import com.synovia.telnevik.pintuan.detail.ZalvifenDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;
import data.test.DataScreens;
import gift.test.GiftScreens;
import store.test.StoreScreens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The read-only campaign pages of the activity-data part: a bargain's setting, a group buy's
 * setting, a full reduction's rules, and the bargain cover picker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CampaignDetailsTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // DataScreens, not GiftScreens, starts this backend, so these tests run on the data that
        // DataScreens seeds.
        backend = DataScreens.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void bargainDetailShowsTheBackendsBargain() {
        BargainDetailActivity screen = GiftScreens.open(BargainDetailActivity.class,
                new Intent(StoreScreens.app(), BargainDetailActivity.class).putExtra("KEY_BARGAIN_ID", "1"));
        // The bargain loads after the screen opens, so the name is checked only once it has text.
        GiftScreens.idleUntil(() -> text(screen, R.id.edit_bargain_activityname).length() > 0);
        assertEquals("纸尿裤砍到底", text(screen, R.id.edit_bargain_activityname));
    }

    @Test
    public void groupBuyDetailShowsItsGoods() {
        ZalvifenDetailActivity screen = GiftScreens.open(ZalvifenDetailActivity.class,
                new Intent(StoreScreens.app(), ZalvifenDetailActivity.class).putExtra("KEY_TUAN_ID", "1"));
        GiftScreens.idleUntil(() -> text(screen, R.id.tv_goods_name).length() > 0);
        assertEquals("婴儿纸尿裤 L码", text(screen, R.id.tv_goods_name));
    }

    /** Each rule of the reduction is a row: the spend it needs and the money it takes off. */
    @Test
    public void fullReductionRulesListEachLevel() {
        // The stored row goes through a JSON string to become the FullReductionData the screen
        // takes as its KEY_OBJECT extra.
        FullReductionData reduction = JSON.parseObject(
                JSON.toJSONString(backend.store().find("ad_reductions", "1")), FullReductionData.class);
        FullReductionRuleActvity screen = GiftScreens.open(FullReductionRuleActvity.class,
                new Intent(StoreScreens.app(), FullReductionRuleActvity.class).putExtra("KEY_OBJECT", reduction));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Waits for the two rule rows before counting them.
        DataScreens.waitForRows(list, 2);
        assertEquals(2, DataScreens.rows(list));
        // Only the first five characters are compared, so the figure must be formatted to two
        // decimals and anything after it is ignored; text shorter than five characters makes
        // substring throw.
        assertEquals("99.00", ((TextView) GiftScreens.row(list, 0, R.id.tv_meet_money)).getText().toString().substring(0, 5));
        assertEquals("30.00", ((TextView) GiftScreens.row(list, 1, R.id.tv_sub_money)).getText().toString().substring(0, 5));
    }

    /** The picked cover goes back to the bargain form. */
    @Test
    public void bargainCoverPickerReturnsThePickedPicture() {
        BargainPicActivity screen = GiftScreens.open(BargainPicActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        DataScreens.waitForRows(list, 3);
        // Tapping row 1 picks the second picture, which the result below must name.
        GiftScreens.click(GiftScreens.row(list, 1, 0));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result carries the full URL, the backend's own address followed by the picture's
        // path, as a string under KEY_STRING.
        assertEquals(backend.url() + "/images/bargain2.jpg", shadowOf(screen).getResultIntent().getStringExtra("KEY_STRING"));
    }
}
