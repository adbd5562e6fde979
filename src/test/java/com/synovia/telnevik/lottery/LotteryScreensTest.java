/*
 * Robolectric tests drive the lottery screens on SDK 35: publishing a lottery through its slot
 * setting and gift picker, reopening a slot when seven are set, refusing bad draw counts and
 * probabilities, changing a prize's rule, picking and cancelling lotteries, and showing a
 * lottery's data. openedFor is used to get the screen a click started, and returnResult to pass a
 * screen's result back to its caller, so a flow across several screens is walked step by step in
 * order. The tests read gl_lotteries in the store before and after acting. Lottery 1 and its
 * prizes are the seeded rows that most tests use or change.
 */
package com.synovia.telnevik.lottery;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.synovia.telnevik.gift.SelectPresenter;
import com.synovia.telnevik.lottery.entity.Lottery;
import com.synovia.telnevik.lottery.entity.LotteryType;
import com.synovia.telnevik.lottery.select.SelectLotteryActivity;
import com.synovia.telnevik.lottery.setting.SettingActivity;
import com.synovia.telnevik.lottery.setting.SettingDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;
import gift.test.GiftScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LotteryScreensTest {

    /**
     * Set by GiftScreens.start before each test and stopped after it; every store check goes
     * through it.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = GiftScreens.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Publishing: a slot gets a gift (setting screen, gift picker), its probability and quantity;
     * the name and draw counts are entered; the store holds the new lottery with that prize.
     */
    @Test
    public void publishingALotteryKeepsItsPrize() {
        // Clicking slot one on the publish screen starts that slot's SettingActivity.
        PublishLotteryActivity publish = GiftScreens.open(PublishLotteryActivity.class);
        GiftScreens.click(publish.findViewById(R.id.layout_one));

        SettingActivity setting = GiftScreens.openedFor(publish, SettingActivity.class);
        // The type selector opens a dialog, its gift option is chosen, and then the picker view
        // starts the gift list screen.
        GiftScreens.click(setting.findViewById(R.id.view_select_lottery_type));
        GiftScreens.click(ShadowDialog.getLatestDialog().findViewById(R.id.view_select_gift));
        GiftScreens.click(setting.findViewById(R.id.view_toselect_lottery));

        SelectPresenter gifts = GiftScreens.openedFor(setting, SelectPresenter.class);
        RecyclerView list = gifts.findViewById(R.id.recycler_view);
        // The gift list must have loaded more than one row before row 0 is clicked.
        GiftScreens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        GiftScreens.click(GiftScreens.row(list, 0, 0));
        GiftScreens.click(gifts.findViewById(R.id.btn_submit));
        // The picked gift is handed back to the setting screen as request 1.
        GiftScreens.returnResult(gifts, setting, 1);

        ((EditText) setting.findViewById(R.id.et_posibility)).setText("25");
        ((EditText) setting.findViewById(R.id.et_num)).setText("5");
        // With probability 25 and quantity 5 typed, the setting screen is expected to finish right
        // after the click, with no wait.
        GiftScreens.click(setting.findViewById(R.id.btn_submit));
        assertEquals(true, setting.isFinishing());
        // The slot's result goes back to the publish screen, also as request 1.
        GiftScreens.returnResult(setting, publish, 1);

        ((EditText) publish.findViewById(R.id.edt_activity_name)).setText("店庆抽奖");
        ((EditText) publish.findViewById(R.id.et_precount)).setText("1");
        ((EditText) publish.findViewById(R.id.et_maxcount)).setText("3");
        // Times are in seconds: the start is one hour ahead, and the end is 7 × 24 × 3600 = 604800
        // seconds, one week, after the start.
        publish.startTime = System.currentTimeMillis() / 1000 + 3600;
        publish.endTime = publish.startTime + 7 * 24 * 3600;
        // The count is taken before submitting so the check is relative to the seeded lotteries,
        // and the new one is expected last.
        int before = backend.store().all("gl_lotteries").size();
        GiftScreens.click(publish.findViewById(R.id.btn_submit));
        GiftScreens.idleUntil(publish::isFinishing);

        List<JSONObject> lotteries = backend.store().all("gl_lotteries");
        assertEquals(before + 1, lotteries.size());
        JSONObject lottery = lotteries.get(lotteries.size() - 1);
        assertEquals("店庆抽奖", lottery.getString("name"));
        // limit_draw_num takes the maximum count typed, 3, not the free count of 1.
        assertEquals(3, lottery.getIntValue("limit_draw_num"));
        JSONArray prizes = lottery.getJSONArray("prizes");
        assertEquals(1, prizes.size());
        // The probability is stored as the typed 25 and compared as a float within 0.001.
        assertEquals(25f, prizes.getJSONObject(0).getFloatValue("probability"), 0.001);
        assertEquals(5, prizes.getJSONObject(0).getIntValue("quantity"));
    }

    /** With seven prizes set, a set prize still opens its setting to be changed. */
    @Test
    public void aSetPrizeOpensWithSevenPrizesSet() {
        // Parsing the serialized row gives a separate object, so the edits below do not touch the
        // stored lottery 1.
        JSONObject lottery = JSON.parseObject(backend.store().find("gl_lotteries", "1").toJSONString());
        JSONArray prizes = new JSONArray();
        // Seven copies of the first prize fill positions 1 to 7, and position 8 gets an object
        // holding only its position.
        for (int i = 0; i < 7; i++) {
            JSONObject prize = JSON.parseObject(lottery.getJSONArray("prizes").getJSONObject(0).toJSONString());
            prize.put("position", i + 1);
            prizes.add(prize);
        }
        JSONObject empty = new JSONObject();
        empty.put("position", 8);
        prizes.add(empty);
        lottery.put("prizes", prizes);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishLotteryActivity.class);
        intent.putExtra("KEY_DATA", JSON.parseObject(lottery.toJSONString(), Lottery.class));
        PublishLotteryActivity publish = GiftScreens.open(PublishLotteryActivity.class, intent);
        GiftScreens.click(publish.findViewById(R.id.layout_two));
        SettingActivity setting = GiftScreens.openedFor(publish, SettingActivity.class);
        // Clicking slot two opens the setting with the prize at position 2, even though seven
        // slots are set.
        assertEquals(2, ((LotteryType) setting.getIntent().getParcelableExtra("KEY_DATA")).getPosition());
    }

    /** More free draws than the limit is refused on the screen; nothing is sent. */
    @Test
    public void moreFreeDrawsThanTheLimitAreRefused() {
        PublishLotteryActivity publish = GiftScreens.open(PublishLotteryActivity.class);
        ((EditText) publish.findViewById(R.id.edt_activity_name)).setText("店庆抽奖");
        ((EditText) publish.findViewById(R.id.et_precount)).setText("3");
        ((EditText) publish.findViewById(R.id.et_maxcount)).setText("2");
        int before = backend.store().all("gl_lotteries").size();
        GiftScreens.click(publish.findViewById(R.id.btn_submit));
        // The toast is checked right after the click with no wait, and the lottery count is
        // expected to stay as it was.
        assertEquals("最多抽奖次数不能小于免费抽奖次数", ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());
        assertEquals(before, backend.store().all("gl_lotteries").size());
    }

    /** A probability typed with a percent sign is refused with a tip; the prize keeps its rule. */
    @Test
    public void aProbabilityWithAPercentSignIsRefused() {
        // Prize index 1 of lottery 1 is converted into a LotteryType for the detail screen; its
        // stored quantity is 20 before the edit.
        JSONObject slot = backend.store().find("gl_lotteries", "1").getJSONArray("prizes").getJSONObject(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingDetailActivity.class);
        intent.putExtra("KEY_DATA", JSON.parseObject(slot.toJSONString(), LotteryType.class));
        intent.putExtra("KEY_INTEGER", 1);
        SettingDetailActivity detail = GiftScreens.open(SettingDetailActivity.class, intent);
        // Submit opens a dialog with the probability and quantity fields.
        GiftScreens.click(detail.findViewById(R.id.btn_submit));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_posibility)).setText("15%");
        ((EditText) dialog.findViewById(R.id.et_num)).setText("8");
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // 15% is refused with a toast, and the stored quantity of prize 1 is expected to stay 20
        // rather than become 8.
        assertEquals("请输入中奖概率", ShadowToast.getTextOfLatestToast());
        assertEquals(20, backend.store().find("gl_lotteries", "1").getJSONArray("prizes").getJSONObject(1).getIntValue("quantity"));
    }

    /** A prize's probability and quantity are changed from the prize detail; the store follows. */
    @Test
    public void aPrizeRuleIsChanged() {
        JSONObject slot = backend.store().find("gl_lotteries", "1").getJSONArray("prizes").getJSONObject(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingDetailActivity.class);
        intent.putExtra("KEY_DATA", JSON.parseObject(slot.toJSONString(), LotteryType.class));
        intent.putExtra("KEY_INTEGER", 1);
        SettingDetailActivity detail = GiftScreens.open(SettingDetailActivity.class, intent);
        GiftScreens.click(detail.findViewById(R.id.btn_submit));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_posibility)).setText("15");
        ((EditText) dialog.findViewById(R.id.et_num)).setText("8");
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The wait ends when the store's prize 1 has quantity 8, and its probability is then
        // expected to be 15.
        GiftScreens.idleUntil(() -> backend.store().find("gl_lotteries", "1").getJSONArray("prizes").getJSONObject(1).getIntValue("quantity") == 8);
        assertEquals(15f, backend.store().find("gl_lotteries", "1").getJSONArray("prizes").getJSONObject(1).getFloatValue("probability"), 0.001);
    }

    /** The lottery's detail is drawn again after a prize's rule is changed, its sold-out prize included. */
    @Test
    public void aLotteryWithASoldOutPrizeIsRedrawnAfterARuleChange() {
        // Prize 0 of lottery 1's row is given quantity 0 before that row is serialized for
        // KEY_DATA below.
        backend.store().find("gl_lotteries", "1").getJSONArray("prizes").getJSONObject(0).put("quantity", 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.synovia.telnevik.activity.details.DetailActivity.class);
        intent.putExtra("KEY_INTEGER", 8);
        intent.putExtra("KEY_DATA", JSON.parseObject(backend.store().find("gl_lotteries", "1").toJSONString(), Lottery.class));
        intent.putExtra("KEY_STRING", "1");
        com.synovia.telnevik.activity.details.DetailActivity lottery = GiftScreens.open(com.synovia.telnevik.activity.details.DetailActivity.class, intent);
        // Clicking slot two on the detail screen starts the prize's SettingDetailActivity.
        GiftScreens.click(lottery.findViewById(R.id.layout_two));

        SettingDetailActivity detail = GiftScreens.openedFor(lottery, SettingDetailActivity.class);
        GiftScreens.click(detail.findViewById(R.id.btn_submit));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_posibility)).setText("15");
        ((EditText) dialog.findViewById(R.id.et_num)).setText("8");
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        GiftScreens.idleUntil(() -> "保存成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // After the success toast, idle is called once more, and the lottery detail is expected to
        // still be open.
        GiftScreens.idle();
        assertFalse(lottery.isFinishing());
    }

    /** Picking a lottery to give draws: the list comes from the store; the picked one is returned. */
    @Test
    public void aLotteryIsPickedFromTheList() {
        SelectLotteryActivity select = GiftScreens.open(SelectLotteryActivity.class);
        RecyclerView list = select.findViewById(R.id.recycler_view);
        // More than three lotteries are expected, and the first row's name is checked against the
        // seeded data.
        GiftScreens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 3);
        assertEquals("周年庆抽奖", ((TextView) GiftScreens.row(list, 0, R.id.tv_name)).getText().toString());
        // Clicking row 1 picks lottery 1 and closes the picker at once, with no wait.
        GiftScreens.click(GiftScreens.row(list, 1, 0));
        assertEquals(true, select.isFinishing());
        Lottery picked = shadowOf(select).getResultIntent().getParcelableExtra("KEY_DATA");
        assertEquals("1", picked.getId());
    }

    /** A running lottery is cancelled from its row in the running tab (after confirming). */
    @Test
    public void aRunningLotteryIsCancelledFromTheList() {
        com.synovia.telnevik.lottery.list.LotteryActivity lotteries = GiftScreens.open(com.synovia.telnevik.lottery.list.LotteryActivity.class);
        app.lottery.list.ui.LotteryListFragment running = null;
        // The fragment whose status field is 2 is taken as the running tab; if several match, the
        // last one wins, and if none does, running stays null and the next line throws.
        for (android.support.v4.app.Fragment fragment : lotteries.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof app.lottery.list.ui.LotteryListFragment && ((app.lottery.list.ui.LotteryListFragment) fragment).status == 2) {
                running = (app.lottery.list.ui.LotteryListFragment) fragment;
            }
        }
        RecyclerView list = running.getView().findViewById(R.id.recycler_view);
        GiftScreens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("开业幸运大转盘", ((TextView) GiftScreens.row(list, 0, R.id.tv_name)).getText().toString());
        // Row 0's cancel button asks for confirmation, and the positive button confirms it.
        GiftScreens.click(GiftScreens.row(list, 0, R.id.btn_cancel));
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Lottery 1 is expected to be flagged cancelled in the store, and the list then drops to
        // one row, so row 0 was lottery 1.
        GiftScreens.idleUntil(() -> backend.store().find("gl_lotteries", "1").getBooleanValue("cancelled"));
        GiftScreens.idleUntil(() -> list.getAdapter().getItemCount() == 1);
    }

    /** A lottery's data: visitors, players and winners, each prize's winners, and the players' list. */
    @Test
    public void aLotterysDataShowsItsDrawsAndWinners() {
        // SimpleActivity only hosts the fragment; commitNow adds it synchronously, so getView is
        // ready on the lines that follow.
        app.ui.SimpleActivity host = org.robolectric.Robolectric.buildActivity(app.ui.SimpleActivity.class).setup().get();
        app.lottery.detail.LotteryDataFragment data = new app.lottery.detail.LotteryDataFragment();
        android.os.Bundle arguments = new android.os.Bundle();
        // KEY_STRING names lottery 1 as the one whose data is shown.
        arguments.putString("KEY_STRING", "1");
        data.setArguments(arguments);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, data).commitNow();
        TextView players = data.getView().findViewById(R.id.tv_join_num);
        // Two players and one winner are expected, and the prize section is expected to hold two
        // child views.
        GiftScreens.idleUntil(() -> "2".equals(players.getText().toString()));
        assertEquals("1", ((TextView) data.getView().findViewById(R.id.tv_success_num)).getText().toString());
        android.widget.LinearLayout prizes = data.getView().findViewById(R.id.ll_lottery_success);
        assertEquals(2, prizes.getChildCount());
        RecyclerView list = data.getView().findViewById(R.id.recycler_view);
        // The players' list is expected to hold more than two items.
        GiftScreens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
    }
}
