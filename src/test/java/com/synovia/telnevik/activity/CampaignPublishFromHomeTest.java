/*
 * Publishes each kind of campaign from the home screen's 创建活动 dialog and checks what reaches the
 * backend. Most tests check the new ap_activities entry; one follows a full reduction through its
 * list and detail screens instead. Unlike the list tests, setUp leaves the home on its opening
 * tab, so tests that check a list afterwards tap the campaign tab themselves. pickGoodsFor takes
 * the dialog through custom goods selection, and searchAndPick picks by search. type fills a
 * step's EditTexts, and published asserts that exactly one activity was added and returns it. Each
 * publish test records the table size, submits, waits for the step to finish and then reads the
 * new entry.
 */
package com.synovia.telnevik.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.synovia.telnevik.activity.publish.stepthree.PublishBargainActivity;
import com.synovia.telnevik.activity.publish.stepthree.PublishSeckillActivity;
import com.synovia.telnevik.activity.search.SearchGoodsActivity;
import com.synovia.telnevik.activity.select.SelectGoodsActivity;
import com.synovia.telnevik.launcher.LauncherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.Backend;
import data.test.DataScreens;
import gift.test.GiftScreens;
import start.StartScreens;
import store.test.StoreScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Publishing campaigns from the telnevik home's 创建活动 dialog by tapping, signed in as the owner
 * of store 1 (a partner store), against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CampaignPublishFromHomeTest {

    private Backend backend;
    private LauncherActivity home;

    @Before
    public void setUp() throws Exception {
        backend = GiftScreens.start();
        backend.store().find("stores", "1").put("is_partner", 1);
        StoreScreens.signIn("owner");
        // No tab is tapped here, since tv_addactivity is reached from the home as it opens.
        home = GiftScreens.open(LauncherActivity.class, new Intent(StoreScreens.app(), LauncherActivity.class));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** 创建活动, the campaign kind, then 自定义 (custom goods): the goods picker lists the store's goods. */
    private SelectGoodsActivity pickGoodsFor(int kind) {
        // kind is the view id in the create dialog for the campaign type, such as
        // R.id.tv_create_miao or R.id.tv_create_bargain.
        GiftScreens.click(home.findViewById(R.id.tv_addactivity));
        // The latest dialog is the create dialog, since the tap above is the last thing to show
        // one.
        Dialog create = ShadowDialog.getLatestDialog();
        GiftScreens.click(create.findViewById(kind));
        GiftScreens.click(create.findViewById(R.id.create_select_custom));
        SelectGoodsActivity select = GiftScreens.opened(SelectGoodsActivity.class);
        // At least one goods row is awaited so callers can tap row 0 right away.
        DataScreens.waitForRows(select.findViewById(R.id.recycler_view), 1);
        return select;
    }

    /** The picker's search (搜索) finds one goods by "米粉", 有机米粉, and picks it. */
    private static void searchAndPick(SelectGoodsActivity select) {
        StartScreens.menu(select, R.id.toolbar, R.id.telnevik_search);
        // The search is started from the picker, and returnResult at the end hands the pick back
        // from the search to this same picker.
        SearchGoodsActivity search = GiftScreens.openedFor(select, SearchGoodsActivity.class);
        android.support.v7.widget.Toolbar bar = search.findViewById(R.id.toolbar);
        ((android.support.v7.widget.SearchView) bar.getMenu().findItem(R.id.menu_action_search).getActionView()).setQuery("米粉", true);
        RecyclerView found = search.findViewById(R.id.recycler_view);
        DataScreens.waitForRows(found, 1);
        // Exactly one row, not merely at least one: the query must match a single goods in the
        // store.
        assertEquals(1, DataScreens.rows(found));
        assertTrue(GiftScreens.rowOf(found, "有机米粉") != null);
        GiftScreens.click(GiftScreens.row(found, 0, R.id.view_item));
        // After the result returns, the picker goes on to the publish step for the kind chosen in
        // pickGoodsFor.
        GiftScreens.returnResult(search, select, 30);
    }

    private static void type(android.app.Activity step, int id, String text) {
        ((EditText) step.findViewById(id)).setText(text);
    }

    /**
     * Reads ap_activities once, asserts its size grew by exactly one since before, and returns the
     * entry at index before. Nothing added, or two added, fails the size check.
     */
    private JSONObject published(int before) {
        List<JSONObject> activities = backend.store().all("ap_activities");
        assertEquals(before + 1, activities.size());
        return activities.get(before);
    }

    /** A seckill of a picked goods is published (the step sends it by GET). */
    @Test
    public void aSeckillOfAPickedGoodsIsPublished() {
        SelectGoodsActivity select = pickGoodsFor(R.id.tv_create_miao);
        // Tapping the first goods row opens the seckill step straight away.
        GiftScreens.click(GiftScreens.row(select.findViewById(R.id.recycler_view), 0, R.id.view_item));

        PublishSeckillActivity step = GiftScreens.opened(PublishSeckillActivity.class);
        CampaignScreensTest.pickEndTime(step.findViewById(R.id.tv_end_time), 3);
        type(step, R.id.edt_price, "59");
        type(step, R.id.edt_total, "10");
        type(step, R.id.edt_limit_count, "1");
        int before = backend.store().all("ap_activities").size();
        GiftScreens.click(step.findViewById(R.id.btn_submit));
        GiftScreens.idleUntil(step::isFinishing);
        JSONObject seckill = published(before);
        // A seckill is stored with activity_type 20, while the reward and group back tests expect
        // 40 and 50.
        assertEquals(20, seckill.getIntValue("activity_type"));
        // goods_id 1 is the goods behind the picker's first row, the one tapped above.
        assertEquals("1", seckill.getString("goods_id"));

        // the campaign tab's 秒杀 list shows it first (the newest): none of its 10 sold yet
        GiftScreens.click(home.findViewById(R.id.layout_activity));
        // tapOpens taps the seckill entry on the campaign tab and returns the list activity it
        // opens.
        com.synovia.telnevik.seckill.goodslist.SeckillGoodsActivity list =
                GiftScreens.tapOpens(home.findViewById(R.id.view_seckill), com.synovia.telnevik.seckill.goodslist.SeckillGoodsActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Three rows are awaited; row 0 must be the seckill just published, showing 0/10 sold and
        // the 进行中 state.
        DataScreens.waitForRows(rows, 3);
        String row = StartScreens.texts(GiftScreens.row(rows, 0, 0)).toString();
        assertTrue(row, row.contains("婴儿纸尿裤 L码") && row.contains("0/10") && row.contains("进行中"));
    }

    /**
     * A bargain of a goods found by the picker's search: its preview page shows the goods, and the
     * plain bargain step publishes it.
     */
    @Test
    public void aBargainOfASearchedGoodsIsPreviewedAndPublished() throws Exception {
        searchAndPick(pickGoodsFor(R.id.tv_create_bargain));

        PublishBargainActivity step = GiftScreens.opened(PublishBargainActivity.class);
        type(step, R.id.edt_price, "29");
        GiftScreens.click(step.findViewById(R.id.btn_preview));
        // The preview does not load the page itself; it starts a browser activity, so the url is
        // taken from the KEY_URL extra of the next started intent.
        String url = org.robolectric.Shadows.shadowOf(StoreScreens.app()).getNextStartedActivity().getStringExtra("KEY_URL");
        // Keeps the url's path from /h5/ on and prefixes it with the backend's url, so the page is
        // fetched from this backend whatever host the link carries. If /h5/ were absent, indexOf
        // would return -1 and substring would throw.
        java.net.URL page = new java.net.URL(backend.url() + url.substring(url.indexOf("/h5/")));
        // The page is decoded as UTF-8 so that the Chinese goods name can be matched in the HTML.
        String html = new String(page.openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        // The typed price 29 appears in the preview formatted as 29.00, next to the searched
        // goods' name.
        assertTrue(html, html.contains("有机米粉") && html.contains("29.00"));

        // The remaining fields are filled only after the preview, which ran with just the price
        // typed.
        CampaignScreensTest.pickEndTime(step.findViewById(R.id.layout_end_time), 3);
        type(step, R.id.edt_need_count, "5");
        type(step, R.id.edt_total, "20");
        int before = backend.store().all("ap_activities").size();
        GiftScreens.click(step.findViewById(R.id.btn_submit));
        GiftScreens.idleUntil(step::isFinishing);
        JSONObject bargain = published(before);
        assertEquals("有机米粉", bargain.getString("goods_name"));
        // The 29 typed before the preview is stored as 2900, a factor of 100.
        assertEquals("2900", bargain.getString("base_price"));
    }

    /** A recommend reward (推荐有奖) of a goods from the award goods list is published with its two levels' shares. */
    @Test
    public void aRewardOfAPickedGoodsIsPublished() {
        SelectGoodsActivity select = pickGoodsFor(R.id.tv_create_recommend);
        GiftScreens.click(GiftScreens.row(select.findViewById(R.id.recycler_view), 0, R.id.view_item));

        com.synovia.telnevik.activity.publish.stepthree.PublishRewardActivity step =
                GiftScreens.opened(com.synovia.telnevik.activity.publish.stepthree.PublishRewardActivity.class);
        // The level-one and level-two shares are typed as 60 and 40; only the published activity
        // type is checked afterwards.
        type(step, R.id.et_reward_leveloneprice, "60");
        type(step, R.id.et_reward_leveltwoprice, "40");
        int before = backend.store().all("ap_activities").size();
        GiftScreens.click(step.findViewById(R.id.btn_submit));
        GiftScreens.idleUntil(step::isFinishing);
        // activity_type 40 is the value a recommend reward is published with.
        assertEquals(40, published(before).getIntValue("activity_type"));
    }

    /** The reward (推荐有奖) goods picker's search finds the store's goods by name, and the found one opens the reward step. */
    @Test
    public void aRewardsGoodsIsFoundBySearch() {
        searchAndPick(pickGoodsFor(R.id.tv_create_recommend));
        // Opening the reward step after the searched pick is the whole check.
        GiftScreens.opened(com.synovia.telnevik.activity.publish.stepthree.PublishRewardActivity.class);
    }

    /**
     * A full reduction (满减) of two rules and two goods is published; its row in the full-reduction
     * list opens its detail, which shows its rules, and its data tab a row per rule.
     */
    @Test
    public void aPublishedFullReductionsDetailShowsItsRules() {
        GiftScreens.click(home.findViewById(R.id.tv_addactivity));
        GiftScreens.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_create_reduction));
        com.synovia.telnevik.activity.full.create.CreateFullReductionActivity create =
                GiftScreens.opened(com.synovia.telnevik.activity.full.create.CreateFullReductionActivity.class);
        // The name typed here is later how the list row and its rule screen are found.
        type(create, R.id.edt_activity_name, "满100减10");
        CampaignScreensTest.pickEndTime(create.findViewById(R.id.tv_end_time), 3);
        GiftScreens.click(create.findViewById(R.id.tv_activity_rules));
        com.synovia.telnevik.activity.full.create.SetActivityRulesActivity rules =
                GiftScreens.openedFor(create, com.synovia.telnevik.activity.full.create.SetActivityRulesActivity.class);
        // One tap adds a second level, giving the two rule rows filled below.
        GiftScreens.click(rules.findViewById(R.id.tv_add_next_level));
        RecyclerView levels = rules.findViewById(R.id.recycler_view);
        // Row i gets threshold figures[i][0] and discount figures[i][1]: 10 off at 100, and 30 off
        // at 200.
        String[][] figures = {{"100", "10"}, {"200", "30"}};
        for (int i = 0; i < 2; i++) {
            ((EditText) GiftScreens.row(levels, i, R.id.et_amount_met)).setText(figures[i][0]);
            ((EditText) GiftScreens.row(levels, i, R.id.edt_discounted_price)).setText(figures[i][1]);
        }
        GiftScreens.click(rules.findViewById(R.id.btn_sure));
        // Hands the rules back to the create screen before the goods are picked.
        GiftScreens.returnResult(rules, create, 10);
        GiftScreens.click(create.findViewById(R.id.tv_activity_select_product));
        com.synovia.telnevik.coupon.goods.SelectPresenter picker = GiftScreens.openedFor(create, com.synovia.telnevik.coupon.goods.SelectPresenter.class);
        RecyclerView goods = picker.findViewById(R.id.recycler_view);
        DataScreens.waitForRows(goods, 2);
        // Both listed goods are tapped, so the reduction covers two goods.
        GiftScreens.click(GiftScreens.row(goods, 0, R.id.layout_item));
        GiftScreens.click(GiftScreens.row(goods, 1, R.id.layout_item));
        GiftScreens.click(picker.findViewById(R.id.btn_submit));
        // Hands the two picked goods back to the create screen, which then publishes.
        GiftScreens.returnResult(picker, create, 20);
        GiftScreens.click(create.findViewById(R.id.btn_publish));
        GiftScreens.idleUntil(create::isFinishing);

        GiftScreens.click(home.findViewById(R.id.layout_activity));
        com.synovia.telnevik.fullreduction.FullReductionListActivty list =
                GiftScreens.tapOpens(home.findViewById(R.id.view_reduction), com.synovia.telnevik.fullreduction.FullReductionListActivty.class);
        // Waits until a row with the typed name shows in the list's window.
        GiftScreens.idleUntil(() -> GiftScreens.rowOf(list.getWindow().getDecorView(), "满100减10") != null);
        // 活动规则: each tier reads its money threshold (the rules carry the activity's type 1), not "0件"
        List<String> tiers = StartScreens.texts(GiftScreens.tapOpens(GiftScreens.rowOf(list.getWindow().getDecorView(), "满100减10")
                .findViewById(R.id.btn_activity_rule), com.synovia.telnevik.fullreduction.detail.FullReductionRuleActvity.class).getWindow().getDecorView());
        // Each tier shows its typed threshold as yuan with two decimals: 100 becomes 100.00元 and
        // 200 becomes 200.00元.
        assertTrue(tiers.toString(), tiers.contains("100.00元") && tiers.contains("200.00元") && !tiers.contains("0件"));
        com.synovia.telnevik.activity.details.DetailActivity detail = GiftScreens.tapOpens(
                GiftScreens.rowOf(list.getWindow().getDecorView(), "满100减10"), com.synovia.telnevik.activity.details.DetailActivity.class);
        // The detail's rule summary joins both typed tiers into one line with a Chinese comma.
        GiftScreens.idleUntil(() -> StartScreens.texts(detail.findViewById(R.id.view_pager)).contains("满100元减10元，满200元减30元"));
        GiftScreens.click(detail.findViewById(R.id.rb_data));
        RecyclerView data = detail.findViewById(R.id.view_pager).findViewById(R.id.recycler_view);
        // Waits for exactly two data rows, one per rule.
        GiftScreens.idleUntil(() -> DataScreens.rows(data) == 2);
        // The second tier's row shows no sales yet: 0.00 paid and 0 orders for the reduction just
        // published.
        assertEquals("[支付金额, 0.00, 优惠级别, 第二阶梯, 订单数, 0]", StartScreens.texts(GiftScreens.row(data, 2, 0)).toString());
    }

    /** The bargain form's 帮助 (its toolbar's menu) opens the bargain's help page. */
    @Test
    public void aStepThreeFormsHelpOpens() {
        SelectGoodsActivity select = pickGoodsFor(R.id.tv_create_bargain);
        GiftScreens.click(GiftScreens.row(select.findViewById(R.id.recycler_view), 0, R.id.view_item));
        PublishBargainActivity step = GiftScreens.opened(PublishBargainActivity.class);
        // menu_help opens a BrowserActivity whose url and title are passed in the KEY_URL and
        // KEY_STRING extras.
        StartScreens.menu(step, R.id.toolbar, R.id.menu_help);
        com.synovia.telnevik.browser.BrowserActivity help = GiftScreens.opened(com.synovia.telnevik.browser.BrowserActivity.class);
        assertTrue(help.getIntent().getStringExtra("KEY_URL").endsWith("/bargain_activity.html"));
        assertEquals("砍价活动说明", help.getIntent().getStringExtra("KEY_STRING"));
    }

    /** A seckill is published from its template (模板): step one lists the kind's templates. */
    @Test
    public void aSeckillIsPublishedFromItsTemplate() {
        GiftScreens.click(home.findViewById(R.id.tv_addactivity));
        Dialog create = ShadowDialog.getLatestDialog();
        GiftScreens.click(create.findViewById(R.id.tv_create_miao));
        // create_select_template leads to step one's template list instead of the custom goods
        // picker.
        GiftScreens.click(create.findViewById(R.id.create_select_template));
        com.synovia.telnevik.activity.publish.stepone.StepOneActivity stepOne =
                GiftScreens.opened(com.synovia.telnevik.activity.publish.stepone.StepOneActivity.class);
        RecyclerView templates = stepOne.findViewById(R.id.recycler_view);
        DataScreens.waitForRows(templates, 1);
        GiftScreens.click(GiftScreens.row(templates, 0, R.id.btn_use_template));

        // Using a template opens the seckill step from step one rather than from a goods picker.
        PublishSeckillActivity step = GiftScreens.openedFor(stepOne, PublishSeckillActivity.class);
        CampaignScreensTest.pickEndTime(step.findViewById(R.id.tv_end_time), 3);
        type(step, R.id.edt_price, "69");
        type(step, R.id.edt_total, "50");
        int before = backend.store().all("ap_activities").size();
        GiftScreens.click(step.findViewById(R.id.btn_submit));
        GiftScreens.idleUntil(step::isFinishing);
        JSONObject seckill = published(before);
        // template_id 4 and the goods name both come from the first template, not from anything
        // typed.
        assertEquals("4", seckill.getString("template_id"));
        assertEquals("超薄纸尿裤", seckill.getString("goods_name"));
    }

    /** A template's seckill submitted before its total is filled is refused, and published once the total is typed. */
    @Test
    public void aTemplateSeckillIsPublishedOnceItsMissingTotalIsTyped() {
        GiftScreens.click(home.findViewById(R.id.tv_addactivity));
        Dialog create = ShadowDialog.getLatestDialog();
        GiftScreens.click(create.findViewById(R.id.tv_create_miao));
        GiftScreens.click(create.findViewById(R.id.create_select_template));
        com.synovia.telnevik.activity.publish.stepone.StepOneActivity stepOne =
                GiftScreens.opened(com.synovia.telnevik.activity.publish.stepone.StepOneActivity.class);
        RecyclerView templates = stepOne.findViewById(R.id.recycler_view);
        DataScreens.waitForRows(templates, 1);
        GiftScreens.click(GiftScreens.row(templates, 0, R.id.btn_use_template));

        PublishSeckillActivity step = GiftScreens.openedFor(stepOne, PublishSeckillActivity.class);
        CampaignScreensTest.pickEndTime(step.findViewById(R.id.tv_end_time), 3);
        type(step, R.id.edt_price, "69");
        // The total is left empty on purpose so that the first submit must be refused.
        type(step, R.id.edt_total, "");
        int before = backend.store().all("ap_activities").size();
        GiftScreens.click(step.findViewById(R.id.btn_submit));
        // Checked right after the click without waiting: the refused submit must not add an
        // activity.
        assertEquals(before, backend.store().all("ap_activities").size());
        type(step, R.id.edt_total, "50");
        GiftScreens.click(step.findViewById(R.id.btn_submit));
        GiftScreens.idleUntil(step::isFinishing);
        // The total typed on the second try is stored as the string 50.
        assertEquals("50", published(before).getString("total"));
    }

    /** A group back (团返) of a picked goods is published with one cash-back level, below the goods' price. */
    @Test
    public void aGroupBackOfAPickedGoodsIsPublished() {
        SelectGoodsActivity select = pickGoodsFor(R.id.tv_group_back);
        GiftScreens.click(GiftScreens.row(select.findViewById(R.id.recycler_view), 0, R.id.view_item));

        com.synovia.telnevik.activity.publish.stepthree.PublishGroupBackActivity step =
                GiftScreens.opened(com.synovia.telnevik.activity.publish.stepthree.PublishGroupBackActivity.class);
        CampaignScreensTest.pickEndTime(step.findViewById(R.id.tv_end_time), 3);
        type(step, R.id.edt_activity_price, "59");
        type(step, R.id.edt_activity_total_num, "10");
        ((android.widget.CheckBox) step.findViewById(R.id.ck_shipping_1)).setChecked(true);
        // A single level row is filled: 5 pieces sold earns 5 back, well under the activity price
        // of 59.
        RecyclerView levels = step.findViewById(R.id.recycler_view);
        ((EditText) GiftScreens.row(levels, 0, R.id.et_sold_num)).setText("5");
        ((EditText) GiftScreens.row(levels, 0, R.id.et_step_price)).setText("5");
        int before = backend.store().all("ap_activities").size();
        GiftScreens.click(step.findViewById(R.id.btn_submit));
        GiftScreens.idleUntil(step::isFinishing);
        // activity_type 50 is the value a group back is published with.
        assertEquals(50, published(before).getIntValue("activity_type"));
    }
}
