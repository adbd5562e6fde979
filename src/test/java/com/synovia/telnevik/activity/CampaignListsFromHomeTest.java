/*
 * Drives the home screen's campaign tab under Robolectric and checks two things: what the list and
 * detail screens render, and what the backend's store holds after a tap. Before each test, setUp
 * starts the backend, marks store 1 as a partner, signs in as owner, opens LauncherActivity and
 * taps the campaign tab. After each test, tearDown stops that backend. campaigns() finds the
 * visible fragment in the content frame, which every path into a campaign starts from.
 * groupBuyData and bargainData walk a shared route to a campaign's data tab so that several tests
 * begin on the same screen. Assertions read rendered text through texts() or read fields of rows
 * fetched from the backend's store.
 */
package com.synovia.telnevik.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calderio.mother.manager.R;
import com.synovia.telnevik.launcher.LauncherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;
import data.test.DataScreens;
import gift.test.GiftScreens;
import start.StartScreens;
import store.test.StoreScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The campaign lists, details and participants reached from the telnevik home by tapping, signed
 * in as the owner of store 1 (a partner store), against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CampaignListsFromHomeTest {

    /**
     * Assigned in setUp and stopped in tearDown; several tests also read its store directly to
     * confirm what a tap wrote, such as a new activity row or a changed status.
     */
    private Backend backend;
    private LauncherActivity home;

    @Before
    public void setUp() throws Exception {
        backend = GiftScreens.start();
        // The partner flag is written into store 1's row before sign-in and before the home opens,
        // so any screen that reads the store while starting up already sees it.
        backend.store().find("stores", "1").put("is_partner", 1);
        StoreScreens.signIn("owner");
        home = GiftScreens.open(LauncherActivity.class, new Intent(StoreScreens.app(), LauncherActivity.class));
        // Switches the home to the campaign tab; campaigns() relies on that tab's fragment being
        // the one not hidden in the content frame.
        GiftScreens.click(home.findViewById(R.id.layout_activity));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Hidden tab fragments stay attached to the manager under the same container id, so the id
     * alone cannot pick one; the isHidden check selects the tab actually on screen. When none
     * qualifies, it throws AssertionError so the test fails with a plain message instead of a
     * NullPointerException further on.
     */
    private Fragment campaigns() {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.content_frame && !fragment.isHidden()) return fragment;
        }
        throw new AssertionError("no tab shown");
    }

    /**
     * Joins every text StartScreens collects from the view into one string, so contains() can
     * search across all of a row's text views at once.
     */
    private static String texts(View view) {
        return StartScreens.texts(view).toString();
    }

    /** 平台活动 lists the platform's campaigns; the yun row opens the yun campaign, whose records tab lists its customers. */
    @Test
    public void thePlatformListOpensTheYunRecords() {
        // rb_platorm switches the tab to its platform list, whose fragment is nested in the tab's
        // child fragment manager and tagged with its class name.
        GiftScreens.click(home.findViewById(R.id.rb_platorm));
        Fragment platform = campaigns().getChildFragmentManager().findFragmentByTag(app.activity.platform.ActivityListFragment.class.getName());
        RecyclerView list = platform.getView().findViewById(R.id.recycler_view);
        // Four rows are awaited because index 2 (the yun entry) is used here and index 3 (the bean
        // entry) in aBeanCampaignShowsItsFigures.
        DataScreens.waitForRows(list, 4);
        assertTrue(texts(GiftScreens.row(list, 2, 0)).contains("云活动"));
        GiftScreens.click(GiftScreens.row(list, 2, 0));

        com.synovia.telnevik.activity.yun.parent.YunParentActivity yun = GiftScreens.opened(com.synovia.telnevik.activity.yun.parent.YunParentActivity.class);
        ((android.support.design.widget.TabLayout) yun.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Selecting a tab only queues the page change; idling first lets the records page create
        // its view before fragments.get(1) is read.
        GiftScreens.idle();
        // Index 1 in fragments matches the tab index 1 just selected, so the page and the tab stay
        // paired.
        RecyclerView records = yun.fragments.get(1).getView().findViewById(R.id.recycler_view);
        GiftScreens.idleUntil(() -> DataScreens.rows(records) >= 1);
        GiftScreens.row(records, 0, 0);
        // the records still to serve (flow status 1), the first tab of the filter
        assertTrue(texts(records), texts(records).contains("赵先生") && texts(records).contains("13900000004"));
    }

    /** The yun records' two filter strips (pinned and in the list's header) stay in step: a tab tapped in either filters the list. */
    @Test
    public void theYunRecordsFilterFollowsEitherTabStrip() {
        GiftScreens.click(home.findViewById(R.id.rb_platorm));
        Fragment platform = campaigns().getChildFragmentManager().findFragmentByTag(app.activity.platform.ActivityListFragment.class.getName());
        RecyclerView list = platform.getView().findViewById(R.id.recycler_view);
        DataScreens.waitForRows(list, 4);
        GiftScreens.click(GiftScreens.row(list, 2, 0));
        com.synovia.telnevik.activity.yun.parent.YunParentActivity yun = GiftScreens.opened(com.synovia.telnevik.activity.yun.parent.YunParentActivity.class);
        ((android.support.design.widget.TabLayout) yun.findViewById(R.id.tab_layout)).getTabAt(1).select();
        GiftScreens.idle();
        View page = yun.fragments.get(1).getView();
        RecyclerView records = page.findViewById(R.id.recycler_view);
        // Waits for the default filter's records, so each switch below starts from a known list.
        GiftScreens.idleUntil(() -> texts(records).contains("赵先生"));
        android.support.design.widget.TabLayout pinned = page.findViewById(R.id.tab_layout);
        android.support.design.widget.TabLayout header = page.findViewById(R.id.tab_layout_header);

        // flow status 2 (陈女士), then back to 1 (赵先生), once from each strip in turn
        pinned.getTabAt(1).select();
        // Every wait demands both that the new status's customer appears and that the other
        // disappears. A strip that changed its own tab without refiltering the list would leave
        // both names shown, and the wait would not finish.
        GiftScreens.idleUntil(() -> texts(records).contains("陈女士") && !texts(records).contains("赵先生"));
        // Switching through the other strip checks that the header drives the same filter as the
        // pinned strip did.
        header.getTabAt(0).select();
        GiftScreens.idleUntil(() -> texts(records).contains("赵先生") && !texts(records).contains("陈女士"));
        header.getTabAt(1).select();
        GiftScreens.idleUntil(() -> texts(records).contains("陈女士") && !texts(records).contains("赵先生"));
        pinned.getTabAt(0).select();
        GiftScreens.idleUntil(() -> texts(records).contains("赵先生") && !texts(records).contains("陈女士"));
    }

    /** An ended bargain is published again (再次发布) through the plain bargain step, filled in from it. */
    @Test
    public void anEndedBargainIsPublishedAgain() {
        // view_bargain is looked up inside the visible tab fragment's view rather than the
        // activity's, since campaigns() returns that fragment.
        GiftScreens.click(campaigns().getView().findViewById(R.id.view_bargain));
        com.synovia.telnevik.bargain.activity.BargainActivity bargains = GiftScreens.opened(com.synovia.telnevik.bargain.activity.BargainActivity.class);
        RecyclerView list = bargains.findViewById(R.id.recycler_view);
        // Two rows are awaited because row 1, the ended bargain, holds the again button tapped
        // next.
        DataScreens.waitForRows(list, 2);
        GiftScreens.click(GiftScreens.row(list, 1, R.id.btn_again_do));

        com.synovia.telnevik.activity.publish.stepthree.PublishBargainActivity step =
                GiftScreens.opened(com.synovia.telnevik.activity.publish.stepthree.PublishBargainActivity.class);
        CampaignScreensTest.pickEndTime(step.findViewById(R.id.layout_end_time), 3);
        ((android.widget.EditText) step.findViewById(R.id.edt_price)).setText("29");
        ((android.widget.EditText) step.findViewById(R.id.edt_need_count)).setText("5");
        ((android.widget.EditText) step.findViewById(R.id.edt_total)).setText("20");
        // The size before submitting marks where the new activity lands: the entry at index before
        // is read after the step closes.
        int before = backend.store().all("ap_activities").size();
        GiftScreens.click(step.findViewById(R.id.btn_submit));
        // The step finishing marks the end of the submit, so the store is read only after the
        // publish has gone through.
        GiftScreens.idleUntil(step::isFinishing);
        com.alibaba.fastjson.JSONObject again = backend.store().all("ap_activities").get(before);
        // The price typed as 29 is stored as 2900, a factor of 100. The goods name is not typed on
        // this step, so it comes from the ended bargain the step was filled from.
        assertTrue(again.toString(), "2900".equals(again.getString("base_price")) && "有机米粉".equals(again.getString("goods_name")));
    }

    /** A bargain's detail shows its figures (活动数据); its participant list shows who started it. */
    @Test
    public void aBargainsDetailShowsItsFiguresAndParticipants() {
        com.synovia.telnevik.activity.details.DetailActivity detail = bargainData();
        // The figure 48 appearing anywhere under the refresh layout is taken as the sign that the
        // data tab's figures have loaded.
        GiftScreens.idleUntil(() -> texts(detail.findViewById(R.id.refresh_layout)).contains("48"));
        GiftScreens.click(detail.findViewById(R.id.rl_view_members));

        com.synovia.telnevik.activity.details.participate.BargainPartActivity parts =
                GiftScreens.opened(com.synovia.telnevik.activity.details.participate.BargainPartActivity.class);
        RecyclerView rows = parts.findViewById(R.id.recycler_view);
        DataScreens.waitForRows(rows, 1);
        // Only row 0 is checked; one row is enough to show that the participant list loaded for
        // this bargain.
        assertTrue(texts(GiftScreens.row(rows, 0, 0)).contains("小美妈妈"));
    }

    /** The platform list's bean row lists the bean campaigns; 查看明细 shows the campaign's figures. */
    @Test
    public void aBeanCampaignShowsItsFigures() {
        GiftScreens.click(home.findViewById(R.id.rb_platorm));
        Fragment platform = campaigns().getChildFragmentManager().findFragmentByTag(app.activity.platform.ActivityListFragment.class.getName());
        RecyclerView list = platform.getView().findViewById(R.id.recycler_view);
        DataScreens.waitForRows(list, 4);
        // Row 3 is the bean entry of the platform list, the last of the four rows awaited.
        GiftScreens.click(GiftScreens.row(list, 3, 0));

        com.synovia.telnevik.activity.bean.BeanListActivity beans = GiftScreens.opened(com.synovia.telnevik.activity.bean.BeanListActivity.class);
        RecyclerView rows = beans.findViewById(R.id.recycler_view);
        DataScreens.waitForRows(rows, 1);
        // The wait guarantees only one row, yet row 1's check-card button is tapped, so the bean
        // list is expected to hold at least two campaigns.
        GiftScreens.click(GiftScreens.row(rows, 1, R.id.btn_check_card));

        com.synovia.telnevik.activity.bean.BeanActivity bean = GiftScreens.opened(com.synovia.telnevik.activity.bean.BeanActivity.class);
        RecyclerView figures = bean.findViewById(R.id.recycler_view);
        // Each poll fetches row 0 and then searches the whole figures list, passing once 735 shows
        // anywhere in it.
        GiftScreens.idleUntil(() -> {
            GiftScreens.row(figures, 0, 0);
            return texts(figures).contains("735");
        });
    }

    /** A group-back (团返) campaign's row opens its detail with its price, stock and cash-back levels. */
    @Test
    public void aGroupBackCampaignsDetailShowsIt() {
        GiftScreens.click(campaigns().getView().findViewById(R.id.view_group_back));
        com.synovia.telnevik.cashback.CashBackActivity cashbacks = GiftScreens.opened(com.synovia.telnevik.cashback.CashBackActivity.class);
        RecyclerView list = cashbacks.findViewById(R.id.recycler_view);
        DataScreens.waitForRows(list, 1);
        GiftScreens.click(GiftScreens.row(list, 0, 0));

        com.synovia.telnevik.activity.details.DetailActivity detail = GiftScreens.opened(com.synovia.telnevik.activity.details.DetailActivity.class);
        // The price 99.00 showing in the view pager marks the detail as loaded before its levels
        // list is read.
        GiftScreens.idleUntil(() -> texts(detail.findViewById(R.id.view_pager)).contains("99.00"));
        RecyclerView levels = detail.findViewById(R.id.view_pager).findViewById(R.id.recycler_view);
        // Row 1 of the levels list is the second level; texts come back in the order of the row's
        // text views, printed as a list.
        assertEquals("[第二阶梯, 售出件数, 30, 返现金额, 10.00]", texts(GiftScreens.row(levels, 1, 0)));

        // 活动数据: what its buyers paid (5 + 7 pieces at 99.00), the biggest buyer first
        GiftScreens.click(detail.findViewById(R.id.rb_data));
        // The total paid is (5 + 7) × 99.00 = 12 × 99 = 1188.00, matched exactly as the tv_pay
        // text.
        GiftScreens.idleUntil(() -> "1188.00".equals(((android.widget.TextView) detail.findViewById(R.id.tv_pay)).getText().toString()));
        RecyclerView buys = detail.findViewById(R.id.rv_client_buy);
        // Two buyer rows are expected, one for each purchase counted in the total above.
        DataScreens.waitForRows(buys, 2);
        assertTrue(texts(GiftScreens.row(buys, 0, 0)), texts(GiftScreens.row(buys, 0, 0)).contains("李先生"));
    }

    /** The group buys' (拼团) row of that index, its detail on the data tab (活动数据). */
    private com.synovia.telnevik.activity.details.DetailActivity groupBuyData(int row) {
        GiftScreens.click(campaigns().getView().findViewById(R.id.view_pin));
        com.synovia.telnevik.zalvifen.activity.ZalvifenActivity groupBuys = GiftScreens.opened(com.synovia.telnevik.zalvifen.activity.ZalvifenActivity.class);
        RecyclerView list = groupBuys.findViewById(R.id.recycler_view);
        // Three rows are awaited because callers pass index 0 (a plain group buy) or 2 (the step
        // group).
        DataScreens.waitForRows(list, 3);
        GiftScreens.click(GiftScreens.row(list, row, 0));
        com.synovia.telnevik.activity.details.DetailActivity detail = GiftScreens.opened(com.synovia.telnevik.activity.details.DetailActivity.class);
        // Nothing here waits for the data tab's content, so each caller polls for the views it
        // needs.
        GiftScreens.click(detail.findViewById(R.id.rb_data));
        return detail;
    }

    /** A step group's (阶梯拼团) data tab shows each tier's groups and sales. */
    @Test
    public void aStepGroupsDataShowsItsTiers() {
        com.synovia.telnevik.activity.details.DetailActivity detail = groupBuyData(2);
        // Waiting for the second tier's view to show means both tier views have been filled before
        // they are read together.
        GiftScreens.idleUntil(() -> detail.findViewById(R.id.view_step_two).isShown());
        assertEquals("[第一阶梯, 团数, 2, 销量, 4]", texts(detail.findViewById(R.id.view_step_one)));
        assertEquals("[第二阶梯, 团数, 1, 销量, 5]", texts(detail.findViewById(R.id.view_step_two)));
    }

    /** A group buy's participants (查看参与名单), its 拼团成功 tab: 排序 orders the groups by what they paid, tapped again by when they started, the newest first. */
    @Test
    public void aGroupBuysParticipantsAreSortedAsAsked() {
        com.synovia.telnevik.activity.details.DetailActivity detail = groupBuyData(0);
        // The null check keeps the poll from throwing while the members view is still absent.
        GiftScreens.idleUntil(() -> detail.findViewById(R.id.rl_view_members) != null && detail.findViewById(R.id.rl_view_members).isShown());

        com.synovia.telnevik.activity.details.participate.PinPartActivity parts = GiftScreens.tapOpens(detail.findViewById(R.id.rl_view_members),
                com.synovia.telnevik.activity.details.participate.PinPartActivity.class);
        ((android.support.design.widget.TabLayout) parts.findViewById(R.id.tab_layout)).getTabAt(1).select();
        GiftScreens.idle();
        // fragments index 1 is the page for the tab just selected, the 拼团成功 groups.
        RecyclerView groups = parts.fragments.get(1).getView().findViewById(R.id.recycler_view);
        DataScreens.waitForRows(groups, 2);
        // The first tap of the sort item orders the groups by amount paid.
        StartScreens.menu(parts, R.id.toolbar, R.id.menu_sort);
        // 豆豆妈妈's group paid 287.00, started 2019-01-01; 乐乐妈妈's 267.00, started 2019-01-02
        GiftScreens.idleUntil(() -> "[豆豆妈妈团长, 乐乐妈妈团长]".equals(leaders(groups)));
        // A second tap of the same item switches to start time, newest first. The expected pair
        // reverses, because the group that paid more also started earlier.
        StartScreens.menu(parts, R.id.toolbar, R.id.menu_sort);
        GiftScreens.idleUntil(() -> "[乐乐妈妈团长, 豆豆妈妈团长]".equals(leaders(groups)));
    }

    /**
     * Reads the leader names of rows 0 and 1 into a bracketed pair in the same format as the
     * expected strings; it needs at least two rows.
     */
    private static String leaders(RecyclerView groups) {
        return "[" + ((android.widget.TextView) GiftScreens.row(groups, 0, R.id.tv_name)).getText() + ", "
                + ((android.widget.TextView) GiftScreens.row(groups, 1, R.id.tv_name)).getText() + "]";
    }

    /** A refund's push opens the refund while a group buy's detail is open; refusing it leaves that detail open. */
    @Test
    public void refusingAPushedRefundLeavesTheCampaignDetailOpen() {
        com.synovia.telnevik.activity.details.DetailActivity detail = groupBuyData(0);
        // Delivers the push through onNewIntent to the home activity already running, while the
        // group buy detail stays open above it. The action 8001 in the JSON is the id of the
        // refund row checked below.
        home.onNewIntent(new Intent(StoreScreens.app(), LauncherActivity.class)
                .putExtra("KEY_PUSH_MESSAGE", "{\"function\": \"telnevik\", \"cmd\": \"refund\", \"action\": \"8001\"}"));
        com.synovia.telnevik.transaction.order.refund.detail.RefundDetailActivity refund =
                GiftScreens.opened(com.synovia.telnevik.transaction.order.refund.detail.RefundDetailActivity.class);
        GiftScreens.click(refund.findViewById(R.id.btn_refused_refund));
        // Confirms the refusal in the dialog that the refuse button raises.
        GiftScreens.pressDialogButton(android.content.DialogInterface.BUTTON_POSITIVE);
        // Polls the backend's refund row 8001 until its status reads 50, the value this refusal
        // leaves.
        GiftScreens.idleUntil(() -> GiftScreens.held(backend, "refunds", "8001").getIntValue("status") == 50);
        // The campaign detail opened before the push must still be running after the refund screen
        // has done its work.
        assertFalse(detail.isFinishing());
    }

    /** The newest award campaign (a recommend reward) is cancelled from its detail, opened through its route /telnevik/reward/main. */
    @Test
    public void anAwardCampaignIsCancelled() {
        // Opens the reward list by its ARouter path instead of by taps from the home.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/telnevik/reward/main").navigation();
        com.synovia.telnevik.reward.main.RewardMainActivity rewards = GiftScreens.opened(com.synovia.telnevik.reward.main.RewardMainActivity.class);
        RecyclerView list = rewards.findViewById(R.id.recycler_view);
        DataScreens.waitForRows(list, 1);
        GiftScreens.click(GiftScreens.row(list, 0, 0));

        com.synovia.telnevik.activity.details.DetailActivity detail = GiftScreens.opened(com.synovia.telnevik.activity.details.DetailActivity.class);
        GiftScreens.click(detail.findViewById(R.id.btn_cancel));
        GiftScreens.pressDialogButton(android.content.DialogInterface.BUTTON_POSITIVE);
        // Row 2 of cr_reward_goods reaching status 0 confirms the cancel reached the backend.
        GiftScreens.idleUntil(() -> GiftScreens.held(backend, "cr_reward_goods", "2").getIntValue("status") == 0);
    }

    /** The bargain manager's first campaign, its detail on the data tab (活动数据). */
    private com.synovia.telnevik.activity.details.DetailActivity bargainData() {
        GiftScreens.click(campaigns().getView().findViewById(R.id.view_bargain));
        com.synovia.telnevik.bargain.activity.BargainActivity bargains = GiftScreens.opened(com.synovia.telnevik.bargain.activity.BargainActivity.class);
        RecyclerView list = bargains.findViewById(R.id.recycler_view);
        DataScreens.waitForRows(list, 2);
        // Row 0 here, while anEndedBargainIsPublishedAgain taps row 1's again button; both wait
        // for the same two rows.
        GiftScreens.click(GiftScreens.row(list, 0, 0));
        com.synovia.telnevik.activity.details.DetailActivity detail = GiftScreens.opened(com.synovia.telnevik.activity.details.DetailActivity.class);
        GiftScreens.click(detail.findViewById(R.id.rb_data));
        return detail;
    }

    /** The bargain's users (砍价进行中) are searched by mobile: the row names the customer found. */
    @Test
    public void aCampaignsUserIsFoundByMobile() {
        // tv_view_activity on the bargain's data tab opens the list of the bargain's users.
        GiftScreens.click(bargainData().findViewById(R.id.tv_view_activity));
        com.synovia.telnevik.activity.details.ActiviytUserListActivity users = GiftScreens.opened(com.synovia.telnevik.activity.details.ActiviytUserListActivity.class);
        DataScreens.waitForRows(users.findViewById(R.id.recycler_view), 2);
        // The search item's title is checked before the item is used, so a menu without that item
        // fails here rather than in the menu tap.
        assertEquals("搜索", ((android.support.v7.widget.Toolbar) users.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_search).getTitle().toString());
        StartScreens.menu(users, R.id.toolbar, R.id.menu_search);
        com.synovia.telnevik.activity.details.SearchActivityUserActivity search = GiftScreens.opened(com.synovia.telnevik.activity.details.SearchActivityUserActivity.class);
        ((android.support.v7.widget.SearchView) search.findViewById(R.id.search_view)).setQuery("13900000001", true);
        RecyclerView rows = search.findViewById(R.id.recycler_view);
        // Submitting the query with true runs the search; one row is expected for the mobile
        // number given.
        DataScreens.waitForRows(rows, 1);
        assertTrue(texts(GiftScreens.row(rows, 0, 0)), texts(GiftScreens.row(rows, 0, 0)).contains("小美妈妈"));
    }

    /** An ended gift campaign (满赠) is published again (再次发布) after the backend's check. */
    @Test
    public void anEndedGiftCampaignIsPublishedAgain() {
        GiftScreens.click(campaigns().getView().findViewById(R.id.view_manzeng));
        com.synovia.telnevik.pridalor.list.PridalorActivity screen = GiftScreens.opened(com.synovia.telnevik.pridalor.list.PridalorActivity.class);
        // The ended list is the third tab fragment the presenter holds, read directly rather than
        // reached by selecting its tab.
        app.pridalor.list.PridalorListFragment ended = ((com.synovia.telnevik.pridalor.list.PridalorView) screen.presenter).tabFragments.get(2);
        // Waits for both the loaded list and the fragment's view, since the again button is looked
        // up inside that view.
        GiftScreens.idleUntil(() -> ended.maizengs != null && ended.getView() != null);
        int before = backend.store().all("cf_pridalors").size();
        GiftScreens.click(GiftScreens.row(ended.getView().findViewById(R.id.recycler_view), 0, R.id.btn_again_do));
        // Success is judged only by one more cf_pridalors row, not by the new row's fields.
        GiftScreens.idleUntil(() -> backend.store().all("cf_pridalors").size() == before + 1);
    }
}
