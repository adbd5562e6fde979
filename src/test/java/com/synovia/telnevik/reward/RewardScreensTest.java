/*
 * Robolectric tests of the reward screens: payouts, reward orders, campaign goods, and the reward
 * home's goods and statistics tabs. Each test starts a fresh Backend through StoreScreens.start()
 * and signs in as "owner". It then drives the activity through GiftScreens helpers and waits with
 * idleUntil until a list or the backend store reaches the expected state, instead of asserting at
 * once. Some tests edit store records before or after a screen loads, to set up the case they
 * check. The static rows() helper is also used by RewardCustomersTest.
 */
package com.synovia.telnevik.reward;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.calderio.mother.manager.R;
import com.synovia.telnevik.reward.balance.RewardBalanceActivity;
import com.synovia.telnevik.reward.activity.detail.RewardActivityDetailActivity;
import com.synovia.telnevik.reward.balance.search.SearchRewardBalanceActivity;
import com.synovia.telnevik.reward.detail.RewardOrderDetailActivity;
import com.synovia.telnevik.reward.detail.search.SearchRewardDetailActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import gift.test.GiftScreens;
import store.test.StoreScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RewardScreensTest {

    /**
     * Started per test in setUp and stopped in tearDown; assertions read and edit its store()
     * directly.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = StoreScreens.start();
        StoreScreens.signIn("owner");
    }

    /** The rows the list shows from the backend (the load-more footer left out). */
    static int rows(RecyclerView list) {
        // Returning -1 while no adapter is set lets an idleUntil that compares with a count keep
        // waiting instead of failing on null.
        if (list.getAdapter() == null) return -1;
        SwipeRecyclerView swipe = (SwipeRecyclerView) list;
        // The adapter count includes SwipeRecyclerView's header and footer views, which are
        // subtracted: 2 records plus one footer give 3 items, and 3 - 0 - 1 = 2. The cast means
        // every list passed in must be a SwipeRecyclerView.
        return list.getAdapter().getItemCount() - swipe.getHeaderCount() - swipe.getFooterCount();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The payouts waiting list shows the backend's records; paying one moves it to the paid ones. */
    @Test
    public void payingARecordMovesItToThePaidList() {
        RewardBalanceActivity balance = GiftScreens.open(RewardBalanceActivity.class);
        RecyclerView waiting = balance.findViewById(R.id.recycler_view);
        // Two rows must be shown before row 0 is read, so the first read cannot happen on an empty
        // list.
        GiftScreens.idleUntil(() -> rows(waiting) == 2);
        assertEquals("李爸爸", ((TextView) GiftScreens.row(waiting, 0, R.id.tv_balance_username)).getText().toString());

        // Row 0 corresponds to store record "2", which is why the checks below read that id.
        GiftScreens.click(GiftScreens.row(waiting, 0, R.id.btn_pay));
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        GiftScreens.idleUntil(() -> rows(waiting) == 1);
        // After the confirmed payment, store record 2 must hold status 20 and a remit_time above
        // 0.
        assertEquals(20, backend.store().find("cr_reward_balances", "2").getIntValue("status"));
        assertTrue(backend.store().find("cr_reward_balances", "2").getLongValue("remit_time") > 0);
    }

    /** A record already paid is refused by the backend; the screen shows why and keeps the list. */
    @Test
    public void aPaidRecordIsNotPaidAgain() {
        RewardBalanceActivity balance = GiftScreens.open(RewardBalanceActivity.class);
        RecyclerView waiting = balance.findViewById(R.id.recycler_view);
        GiftScreens.idleUntil(() -> rows(waiting) == 2);
        // The record is changed in the store only after the list has loaded, so the screen still
        // offers it while the backend sees status 20. This produces the refusal case.
        backend.store().find("cr_reward_balances", "2").put("status", 20);

        GiftScreens.click(GiftScreens.row(waiting, 0, R.id.btn_pay));
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The refusal is seen through the latest toast; the row count must then still be 2.
        GiftScreens.idleUntil(() -> "该记录已打款".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, rows(waiting));
    }

    /** The reward orders come newest first with the buyer of each. */
    @Test
    public void rewardOrdersAreListed() {
        RewardOrderDetailActivity orders = GiftScreens.open(RewardOrderDetailActivity.class);
        RecyclerView list = orders.findViewById(R.id.recycler_view);
        GiftScreens.idleUntil(() -> rows(list) == 2);
        // The buyer label includes its "买家：" prefix, so the full text is compared.
        assertEquals("买家：王阿姨", ((TextView) GiftScreens.row(list, 0, R.id.tv_reward_buyername)).getText().toString());
    }

    /** Payouts are searched by user name (the default kind), whatever their state. */
    @Test
    public void payoutsAreSearchedByUserName() {
        SearchRewardBalanceActivity search = GiftScreens.open(SearchRewardBalanceActivity.class);
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("王", true);
        RecyclerView list = search.findViewById(R.id.recycler_view);
        GiftScreens.idleUntil(() -> rows(list) == 1);
        assertEquals("王阿姨", ((TextView) GiftScreens.row(list, 0, R.id.tv_balance_username)).getText().toString());
    }

    /** The reward orders are searched by order number from the toolbar's search field. */
    @Test
    public void rewardOrdersAreSearchedByNumber() {
        SearchRewardDetailActivity search = GiftScreens.open(SearchRewardDetailActivity.class);
        Toolbar toolbar = search.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.menu_action_search).getActionView()).setQuery("0109", true);
        RecyclerView list = search.findViewById(R.id.recycler_view);
        GiftScreens.idleUntil(() -> rows(list) == 1);
        assertEquals("买家：李爸爸", ((TextView) GiftScreens.row(list, 0, R.id.tv_reward_buyername)).getText().toString());
    }

    /** A reward campaign's goods detail comes from the backend. */
    @Test
    public void rewardGoodsDetailIsShown() {
        Intent intent = new Intent(StoreScreens.app(), RewardActivityDetailActivity.class);
        // The campaign id is passed as a String extra, not a number.
        intent.putExtra("KEY_REWARD_ACTIVITY_ID", "2");
        RewardActivityDetailActivity detail = GiftScreens.open(RewardActivityDetailActivity.class, intent);
        // The goods name is set only once the detail arrives, so the wait polls the text itself.
        GiftScreens.idleUntil(() -> "有机米粉".equals(((TextView) detail.findViewById(R.id.tv_goods_name)).getText().toString()));
    }

    /** The reward home lists the reward goods; removing one (after confirming) ends its reward. */
    @Test
    public void removingAGoodsEndsItsReward() {
        com.synovia.telnevik.reward.main.RewardMainActivity home = GiftScreens.open(com.synovia.telnevik.reward.main.RewardMainActivity.class);
        // The list lives in the view of the first tab fragment held by activityFragment, not in
        // the activity's own layout.
        RecyclerView all = home.activityFragment.tabFragments.get(0).getView().findViewById(R.id.recycler_view);
        // Row 0 is goods record "2" in the store, the record whose status the last wait reads.
        GiftScreens.idleUntil(() -> rows(all) == 3);
        assertEquals("有机米粉", ((TextView) GiftScreens.row(all, 0, R.id.tv_name)).getText().toString());

        GiftScreens.click(GiftScreens.row(all, 0, R.id.btn_remove));
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Success shows only in the store: the wait ends when goods record 2 has status 0.
        GiftScreens.idleUntil(() -> backend.store().find("cr_reward_goods", "2").getIntValue("status") == 0);
    }

    /** The statistics tab lists the recommenders who joined in the last 30 days. */
    @Test
    public void statisticsListRecentRecommenders() {
        // Sets recommender 1's join time to one day ago in seconds (currentTimeMillis / 1000 -
        // 86400) before the home screen opens, so the statistics load already sees it.
        backend.store().find("rs_recommenders", "1").put("be_recommendation_time", System.currentTimeMillis() / 1000 - 86400);
        com.synovia.telnevik.reward.main.RewardMainActivity home = GiftScreens.open(com.synovia.telnevik.reward.main.RewardMainActivity.class);
        GiftScreens.click(home.findViewById(R.id.rb_statistics));
        RecyclerView list = home.statisticsFragment.getView().findViewById(R.id.recycler_view);
        // two header rows (figures, sort bar), then the recommenders
        GiftScreens.idleUntil(() -> rows(list) == 3);
        // Index 2 skips the two header rows, making row 2 the first recommender.
        assertEquals("张妈妈", ((TextView) GiftScreens.row(list, 2, R.id.tv_name)).getText().toString());
    }

    /** 统计 → 时间 → 自选时间段: the recommenders list is reloaded for the range picked. */
    @Test
    public void aPickedRangeReloadsTheRecommenders() {
        java.util.Calendar joined = java.util.Calendar.getInstance();
        // The join date is 40 days back, outside the default range, so the first load shows only
        // the headers.
        joined.add(java.util.Calendar.DAY_OF_MONTH, -40);
        joined.set(java.util.Calendar.HOUR_OF_DAY, 12);
        backend.store().find("rs_recommenders", "1").put("be_recommendation_time", joined.getTimeInMillis() / 1000);
        com.synovia.telnevik.reward.main.RewardMainActivity home = GiftScreens.open(com.synovia.telnevik.reward.main.RewardMainActivity.class);
        GiftScreens.click(home.findViewById(R.id.rb_statistics));
        RecyclerView list = home.statisticsFragment.getView().findViewById(R.id.recycler_view);
        // Two rows means only the two headers are present, and no recommender falls in the range
        // yet.
        GiftScreens.idleUntil(() -> rows(list) == 2);

        // view_shuffle_time sits in header row 1, the sort bar.
        GiftScreens.click(GiftScreens.row(list, 1, R.id.view_shuffle_time));
        // Advances the main looper by 200 ms so the popup opened by the click is showing before
        // getLatestPopupWindow is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        // tv_type_three in the popup is the custom range choice, which opens the range dialog read
        // next.
        GiftScreens.click(org.robolectric.Shadows.shadowOf(StoreScreens.app()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv_type_three));
        // the calendar shows the month of the current range's start, 29 days back
        android.app.Dialog range = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.Calendar shown = java.util.Calendar.getInstance();
        shown.add(java.util.Calendar.DAY_OF_MONTH, -29);
        // The join date (40 days back) and the calendar's shown start (29 days back) are 11 days
        // apart, so at most one step back with iv_last is needed. For example, on the 5th of a
        // month both dates fall in the previous month and no step is taken.
        if (shown.get(java.util.Calendar.MONTH) != joined.get(java.util.Calendar.MONTH)) {
            GiftScreens.click(range.findViewById(R.id.iv_last));
        }
        RecyclerView days = range.findViewById(R.id.rv_days);
        String day = String.valueOf(joined.get(java.util.Calendar.DAY_OF_MONTH));
        // The loop has no end condition. It walks the day cells until a visible cell shows the
        // join day's number, which it expects to find. Invisible cells are skipped so that a
        // hidden cell with the same number is never picked.
        for (int i = 0; ; i++) {
            View cell = GiftScreens.row(days, i, 0);
            if (cell.getVisibility() == View.VISIBLE && day.contentEquals(((TextView) cell.findViewById(R.id.tv_day)).getText())) {
                GiftScreens.click(cell);
                break;
            }
        }
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);

        // Once the picked range is confirmed, the reloaded list holds the recommender as the third
        // row.
        GiftScreens.idleUntil(() -> rows(list) == 3);
        assertEquals("张妈妈", ((TextView) GiftScreens.row(list, 2, R.id.tv_name)).getText().toString());
    }

    /** A campaign goods with skus shows one bonus row per sku (the reward setting, read only). */
    @Test
    public void rewardGoodsDetailShowsTheSkuBonuses() {
        Intent intent = new Intent(StoreScreens.app(), RewardActivityDetailActivity.class);
        // Campaign "1" is the goods that has skus.
        intent.putExtra("KEY_REWARD_ACTIVITY_ID", "1");
        RewardActivityDetailActivity detail = GiftScreens.open(RewardActivityDetailActivity.class, intent);
        android.view.ViewGroup rows = detail.findViewById(R.id.viewcontainer_reward_attr_prices);
        // The sku bonus rows are added as children of viewcontainer_reward_attr_prices rather than
        // to a RecyclerView, so the child count is polled.
        GiftScreens.idleUntil(() -> rows.getChildCount() == 1);
        assertEquals("L码", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_reward_setting_attr_name)).getText().toString());
    }

    /** 推荐有礼 → 佣金明细: a reward order's number opens that order's detail. */
    @Test
    public void aRewardOrdersNumberOpensTheOrder() {
        // Reaches the order list by tapping view_manager_rewarddetail on the screen that
        // RecommendScreens.mainFromHome(backend) yields. tapOpens hands back the
        // RewardOrderDetailActivity that the tap started.
        RewardOrderDetailActivity orders = GiftScreens.tapOpens(recommend.test.RecommendScreens.tapTarget(
                recommend.test.RecommendScreens.mainFromHome(backend), R.id.view_manager_rewarddetail), RewardOrderDetailActivity.class);
        RecyclerView list = orders.findViewById(R.id.recycler_view);
        GiftScreens.idleUntil(() -> rows(list) == 2);
        // Tapping the order number in row 0 must start OrderMaterialDetailActivity.
        android.app.Activity order = GiftScreens.tapOpens(GiftScreens.row(list, 0, R.id.tv_reward_order_sn),
                com.synovia.telnevik.transaction.order.material.detail.OrderMaterialDetailActivity.class);
        // Collects every text under the order window's decor view and waits until "20240108"
        // appears among them, which happens only after the detail has loaded.
        GiftScreens.idleUntil(() -> start.StartScreens.texts(order.getWindow().getDecorView()).toString().contains("20240108"));
    }

    /** A lone decimal point typed as a bonus is refused with a message instead of crashing. */
    @Test
    public void aMalformedBonusIsRefused() {
        com.synovia.telnevik.reward.main.RewardMainActivity home = GiftScreens.open(com.synovia.telnevik.reward.main.RewardMainActivity.class);
        RecyclerView all = home.activityFragment.tabFragments.get(0).getView().findViewById(R.id.recycler_view);
        GiftScreens.idleUntil(() -> rows(all) == 3);

        // btn_edit on goods row 0 opens the rule dialog, which is then taken as the latest dialog.
        GiftScreens.click(GiftScreens.row(all, 0, R.id.btn_edit));
        android.app.Dialog rule = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) rule.findViewById(R.id.et_reward_leveloneprice)).setText(".");
        // Pressing the positive button runs the dialog's input check on the "." typed into the
        // level-one field.
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);

        // The expected toast is the level-one empty message, so a lone "." is handled like an
        // empty amount.
        assertEquals(home.getString(R.string.telnevik_recommend_level_one_empty), String.valueOf(ShadowToast.getTextOfLatestToast()));
    }
}
