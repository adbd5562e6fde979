/*
 * Robolectric tests for the recommender management screens, each against a backend started by
 * RecommendScreens.start and stopped in tearDown. They cover adding a recommender by phone,
 * auditing applications and sharing the recruit invitation. They also cover editing the bind rule
 * and recruit plan, plus the banner gallery and goods list the plan opens. Helpers read the
 * backend's store directly: recommenderOfUser scans rs_recommenders, config fetches reward config
 * "1", and withConfig hands that stored config to a screen as its starting data. Several tests
 * chain screens by capturing the intent one activity starts and opening the next activity with it.
 */
package com.synovia.telnevik.recommend.recommender;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.synovia.telnevik.recommend.entity.RewardConfig;
import com.synovia.telnevik.recommend.recommender.apply.ApplyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import d.j.g.v0.recommend.apply.ApplyingFragment;
import gift.test.GiftScreens;
import recommend.test.RecommendScreens;
import store.test.StoreScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RecommenderScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = RecommendScreens.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Linear scan of all recommenders for a user_id; null means the user is not a recommender,
     * which the rejection test asserts.
     */
    private JSONObject recommenderOfUser(String userId) {
        for (JSONObject r : backend.store().all("rs_recommenders")) {
            if (userId.equals(r.getString("user_id"))) return r;
        }
        return null;
    }

    /**
     * Fetched again on every call, so assertions made after a save see the backend's current
     * values.
     */
    private JSONObject config() {
        return backend.store().find("rs_reward_configs", "1");
    }

    private Intent withConfig(Class<? extends Activity> type) {
        // Round-trips the stored JSON through fastjson into a RewardConfig, so the screen starts
        // from the values the backend holds.
        RewardConfig config = JSON.parseObject(config().toJSONString(), RewardConfig.class);
        return new Intent(StoreScreens.app(), type).putExtra("KEY_DATA", config);
    }

    /** Adding a recommender: the phone finds the shop user, the add button makes them a recommender. */
    @Test
    public void addingARecommenderByPhone() {
        AddActivity add = GiftScreens.open(AddActivity.class);
        ((EditText) add.findViewById(R.id.et_phone)).setText("13900000005");
        TextView name = add.findViewById(R.id.tv_nick_name);
        GiftScreens.idleUntil(() -> name.getText().length() > 0);
        assertEquals("陈静", name.getText().toString());

        GiftScreens.click(add.findViewById(R.id.btn_add));
        // After a successful add the screen finishes and reports RESULT_OK; user 505 is the one
        // behind the typed phone.
        GiftScreens.idleUntil(add::isFinishing);
        assertNotNull(recommenderOfUser("505"));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    }

    /** A phone no shop user has is marked on the field; a shop user who already recommends is refused by the backend. */
    @Test
    public void unknownPhoneAndExistingRecommenderAreRefused() {
        AddActivity add = GiftScreens.open(AddActivity.class);
        ((EditText) add.findViewById(R.id.et_phone)).setText("13912345678");
        android.support.design.widget.TextInputLayout input = add.findViewById(R.id.input_phone);
        // An unknown phone puts the error on the input layout and leaves the add button disabled.
        GiftScreens.idleUntil(() -> input.getError() != null);
        assertEquals("该用户不存在", input.getError().toString());
        assertFalse(add.findViewById(R.id.btn_add).isEnabled());

        // Counting recommenders first lets the test show that the refused add inserted no row.
        int before = backend.store().all("rs_recommenders").size();
        ((EditText) add.findViewById(R.id.et_phone)).setText("13900000001");
        // 13900000001 belongs to an existing shop user, so the button is enabled; the refusal only
        // comes from the backend after the click.
        GiftScreens.idleUntil(() -> add.findViewById(R.id.btn_add).isEnabled());
        GiftScreens.click(add.findViewById(R.id.btn_add));
        GiftScreens.idleUntil(() -> "该用户已是推荐员".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        assertEquals(before, backend.store().all("rs_recommenders").size());
    }

    /** Approving a pending application makes the applicant a recommender and takes it off the pending list. */
    @Test
    public void approvingAnApplication() {
        ApplyActivity apply = GiftScreens.open(ApplyActivity.class);
        Fragment pending = null;
        // The pending tab is found by type among the activity's fragments; the loop keeps the last
        // match.
        for (Fragment f : apply.getSupportFragmentManager().getFragments()) {
            if (f instanceof ApplyingFragment) pending = f;
        }
        assertNotNull(pending);
        RecyclerView list = pending.getView().findViewById(R.id.recycler_view);
        // two pending applications and the load-more footer
        GiftScreens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals("陈静", ((TextView) GiftScreens.row(list, 0, R.id.tv_name)).getText().toString());

        // The approve button asks for confirmation, and the positive press sends the audit.
        GiftScreens.click(GiftScreens.row(list, 0, R.id.btn_apply_success));
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // auth_type 1 on application "1" means approved, and the applicant, user 505, now has a
        // recommender row.
        GiftScreens.idleUntil(() -> backend.store().find("rs_apply_records", "1").getIntValue("auth_type") == 1);
        assertNotNull(recommenderOfUser("505"));
        // The pending list reloads to one application plus the footer.
        GiftScreens.idleUntil(() -> list.getAdapter().getItemCount() == 2);
    }

    /** Rejecting a pending application moves it to the rejected tab, which reloads on the audit. */
    @Test
    public void rejectingAnApplication() {
        ApplyActivity apply = GiftScreens.open(ApplyActivity.class);
        Fragment pending = null;
        d.j.g.v0.recommend.apply.ApplyListFragment rejected = null;
        for (Fragment f : apply.getSupportFragmentManager().getFragments()) {
            if (f instanceof ApplyingFragment) pending = f;
            // Tabs can share the ApplyListFragment type, so the rejected one is picked out by
            // authType 2.
            if (f instanceof d.j.g.v0.recommend.apply.ApplyListFragment
                    && ((d.j.g.v0.recommend.apply.ApplyListFragment) f).authType == 2) {
                rejected = (d.j.g.v0.recommend.apply.ApplyListFragment) f;
            }
        }
        RecyclerView list = pending.getView().findViewById(R.id.recycler_view);
        RecyclerView rejectedList = rejected.getView().findViewById(R.id.recycler_view);
        // Both lists must be loaded first, so the rejected list's growth from 2 can be measured.
        GiftScreens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // one rejected application and the load-more footer
        GiftScreens.idleUntil(() -> rejectedList.getAdapter() != null && rejectedList.getAdapter().getItemCount() == 2);

        // Row 1 is application "2" from user 504, as the stored auth_type and the absent
        // recommender row show.
        GiftScreens.click(GiftScreens.row(list, 1, R.id.btn_apply_unsuccess));
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        GiftScreens.idleUntil(() -> backend.store().find("rs_apply_records", "2").getIntValue("auth_type") == 2);
        GiftScreens.idleUntil(() -> rejectedList.getAdapter().getItemCount() == 3);
        assertEquals(null, recommenderOfUser("504"));
    }

    /** Recruiting: the recommender screen's share goes to WeChat as the store's mini program. */
    @Test
    public void recruitingSharesTheMiniProgram() {
        // ShareAction.getShared is a static list that outlives a single test, so it is emptied
        // first, which makes index 0 this test's share.
        com.umeng.socialize.ShareAction.getShared().clear();
        ManagerActivity manager = GiftScreens.open(ManagerActivity.class);
        GiftScreens.click(manager.findViewById(R.id.view_toadd));
        Dialog share = ShadowDialog.getLatestDialog();
        GiftScreens.click(share.findViewById(R.id.tv_wechat));

        // Robolectric records started activities without launching them, so the intent is taken
        // and SocialActivity is built from it by hand.
        Intent intent = shadowOf(manager).getNextStartedActivity();
        com.synovia.social.SocialActivity social = org.robolectric.Robolectric
                .buildActivity(com.synovia.social.SocialActivity.class, intent).setup().get();
        // The test relies on window focus to make SocialActivity perform the share, so it gives
        // focus explicitly.
        social.onWindowFocusChanged(true);
        GiftScreens.idleUntil(() -> !com.umeng.socialize.ShareAction.getShared().isEmpty());
        com.umeng.socialize.ShareAction shared = com.umeng.socialize.ShareAction.getShared().get(0);
        assertEquals(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN, shared.getPlatform());
        assertEquals(manager.getString(R.string.telnevik_recommend_recuit_share_content), shared.getMedia().get(0).getTitle());
    }

    /** The bind rule: a validity over 365 days is refused on the screen; a valid one is saved. */
    @Test
    public void bindRuleDaysAreChecked() {
        RuleActivity rule = GiftScreens.open(RuleActivity.class, withConfig(RuleActivity.class));
        EditText days = rule.findViewById(R.id.et_validtime);
        // The screen opens showing the stored bind_day_num of 30, taken from the config that
        // withConfig passes.
        assertEquals("30", days.getText().toString());
        GiftScreens.click(rule.findViewById(R.id.btn_action));
        days.setText("400");
        GiftScreens.click(rule.findViewById(R.id.btn_action));
        // 400 is refused on the screen before any request is made, so the stored value stays 30.
        assertEquals("有效期最多365天", ShadowToast.getTextOfLatestToast());
        assertEquals(30, config().getIntValue("bind_day_num"));

        days.setText("60");
        GiftScreens.click(rule.findViewById(R.id.btn_action));
        // 60 is within the 365-day limit and gets saved; the same save stores bind_type 2.
        GiftScreens.idleUntil(() -> config().getIntValue("bind_day_num") == 60);
        assertEquals(2, config().getIntValue("bind_type"));
    }

    /** The plan: goods are needed for the goods condition; closing the plan is saved and ends the screen. */
    @Test
    public void planNeedsGoodsForTheGoodsCondition() {
        PlanActivity plan = GiftScreens.open(PlanActivity.class, withConfig(PlanActivity.class));
        assertEquals(View.GONE, plan.findViewById(R.id.view_goods).getVisibility());

        GiftScreens.click(plan.findViewById(R.id.view_condition));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The condition dialog may be a support or a framework AlertDialog, and both have
        // getListView, so the test handles either.
        ListView items = dialog instanceof android.support.v7.app.AlertDialog
                ? ((android.support.v7.app.AlertDialog) dialog).getListView() : ((android.app.AlertDialog) dialog).getListView();
        // The item view is built from the adapter, so the click does not depend on the list having
        // laid out its children; position 1 is the goods condition.
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1);
        GiftScreens.idle();
        assertEquals(View.VISIBLE, plan.findViewById(R.id.view_goods).getVisibility());

        GiftScreens.click(plan.findViewById(R.id.btn_save));
        // Saving with the goods condition but no goods chosen is stopped on the screen, and the
        // stored condition_type stays 1.
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());
        assertEquals(1, config().getIntValue("condition_type"));

        // With the plan's switch turned off, the save goes through without goods; the screen
        // finishes and is_open is stored as 0.
        GiftScreens.click(plan.findViewById(R.id.switch_open));
        GiftScreens.click(plan.findViewById(R.id.btn_save));
        GiftScreens.idleUntil(plan::isFinishing);
        assertEquals(0, config().getIntValue("is_open"));
    }

    /** The banner gallery marks the banner it was opened with and hands back the one tapped. */
    @Test
    public void galleryHandsBackTheTappedPicture() {
        // The gallery opens with the recruit2 banner's URL, which it should show as selected.
        Intent intent = new Intent(StoreScreens.app(), PicGalleryActivity.class)
                .putExtra("KEY_STRING", backend.url() + "/images/recruit2.jpg");
        PicGalleryActivity gallery = GiftScreens.open(PicGalleryActivity.class, intent);
        RecyclerView list = gallery.findViewById(R.id.recycler_view);
        GiftScreens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // Of the four rows, row 1 is the recruit2 banner passed in, so its radio button is
        // checked.
        assertTrue(((android.widget.RadioButton) GiftScreens.row(list, 1, R.id.rb_select_status)).isChecked());

        // Tapping a row picks it at once, and the gallery finishes with that banner's URL in its
        // result under KEY_STRING.
        GiftScreens.click(GiftScreens.row(list, 0, 0));
        assertTrue(gallery.isFinishing());
        assertEquals(backend.url() + "/images/recruit1.jpg", shadowOf(gallery).getResultIntent().getStringExtra("KEY_STRING"));
    }

    /** While applications wait (a badge on 推荐员申请), the buttons under it and the list keep their room. */
    @Test
    public void theManagersButtonsAndListShowWhileApplicationsWait() {
        ManagerActivity manager = RecommendScreens.managerFromHome(backend);
        // The wait ends once tapTarget for the apply entry returns a view other than the one found
        // by id, which the test takes as the badge having been placed on the entry.
        GiftScreens.idleUntil(() -> manager.findViewById(R.id.view_applyplan) != RecommendScreens.tapTarget(manager, R.id.view_applyplan));
        View root = manager.getWindow().getDecorView();
        // Measuring and laying out the whole window at exactly 1080 by 1920 gives real heights, so
        // a view squeezed out by the badge would show a height of 0.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        for (int id : new int[]{R.id.view_search_customers, R.id.view_addplan, R.id.view_toadd, R.id.view_bindrule, R.id.recycler_view}) {
            // The resource entry name is the failure message, so a failure names the view that has
            // no height.
            assertTrue(manager.getResources().getResourceEntryName(id), manager.findViewById(id).getHeight() > 0);
        }
    }

    /** 招募计划's poster row opens the banner gallery; the tapped picture is saved as the plan's banner. */
    @Test
    public void thePlansPosterIsPickedAndSaved() {
        // tapOpens clicks the plan entry on a manager reached from the home screen and returns the
        // PlanActivity that the click starts.
        PlanActivity plan = GiftScreens.tapOpens(RecommendScreens.managerFromHome(backend).findViewById(R.id.view_addplan), PlanActivity.class);
        while (shadowOf(plan).getNextStartedActivityForResult() != null) ;
        GiftScreens.click(plan.findViewById(R.id.view_banner));
        // A one-slot array lets the lambda below store the request it finds, because captured
        // locals must be effectively final.
        org.robolectric.shadows.ShadowActivity.IntentForResult[] asked = {null};
        GiftScreens.idleUntil(() -> (asked[0] = shadowOf(plan).getNextStartedActivityForResult()) != null);
        PicGalleryActivity gallery = GiftScreens.open(PicGalleryActivity.class, asked[0].intent);
        RecyclerView list = gallery.findViewById(R.id.recycler_view);
        GiftScreens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        GiftScreens.click(GiftScreens.row(list, 0, 0));
        // returnResult hands the gallery's result to the plan screen under the request code it
        // asked with.
        GiftScreens.returnResult(gallery, plan, asked[0].requestCode);
        GiftScreens.click(plan.findViewById(R.id.btn_save));
        GiftScreens.idleUntil(() -> (backend.url() + "/images/recruit1.jpg").equals(config().getString("plan_img_url")));
    }

    /** With more banners than one page holds, scrolling the gallery to its end shows the next page. */
    @Test
    public void theGalleryLoadsItsNextPage() {
        // Twenty more banners for store "1" push the gallery past one page.
        for (int i = 0; i < 20; i++) {
            backend.store().insert("rs_pics", JSON.parseObject("{\"store_id\": \"1\", \"img_url\": \"http://127.0.0.1/images/recruit1.jpg\"}"));
        }
        PlanActivity plan = GiftScreens.tapOpens(RecommendScreens.managerFromHome(backend).findViewById(R.id.view_addplan), PlanActivity.class);
        while (shadowOf(plan).getNextStartedActivityForResult() != null) ;
        GiftScreens.click(plan.findViewById(R.id.view_banner));
        org.robolectric.shadows.ShadowActivity.IntentForResult[] asked = {null};
        GiftScreens.idleUntil(() -> (asked[0] = shadowOf(plan).getNextStartedActivityForResult()) != null);
        PicGalleryActivity gallery = GiftScreens.open(PicGalleryActivity.class, asked[0].intent);
        RecyclerView list = gallery.findViewById(R.id.recycler_view);
        // The first page shows 21 rows; after the scroll the count must reach 24, which only the
        // next page can bring.
        GiftScreens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 21);
        // a finger drawn slowly up over the list, to its end
        float x = list.getWidth() / 2f, y = list.getHeight() - 10;
        long time = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // The events share one down time, and each move comes one second and 2000 pixels after the
        // last, so the gesture covers far more than the list without moving fast; the up event at
        // 12 seconds ends it.
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + step * 1000, android.view.MotionEvent.ACTION_MOVE, x, y - 2000 * step, 0));
        }
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 12000, android.view.MotionEvent.ACTION_UP, x, y - 20000, 0));
        GiftScreens.idleUntil(() -> list.getAdapter().getItemCount() == 24);
    }

    /** 招募计划's goods row lists the store's own goods (the paged goods list). */
    @Test
    public void thePlansGoodsRowListsTheStoresGoods() {
        PlanActivity plan = GiftScreens.tapOpens(RecommendScreens.managerFromHome(backend).findViewById(R.id.view_addplan), PlanActivity.class);
        // The goods row opens the coupon module's paged goods ListPresenter, which is an activity
        // here.
        com.synovia.telnevik.coupon.goods.ListPresenter goods = GiftScreens.tapOpens(plan.findViewById(R.id.view_goods_list),
                com.synovia.telnevik.coupon.goods.ListPresenter.class);
        RecyclerView list = goods.findViewById(R.id.recycler_view);
        // the rows show the store's goods once its answer is in and laid out
        GiftScreens.idleUntil(() -> start.StartScreens.texts(list).stream().anyMatch(t -> t.contains("纸尿裤") || t.contains("米粉") || t.contains("湿巾")));
        java.util.List<String> texts = start.StartScreens.texts(list);
        // Goods from another store must not be listed; the collected texts serve as the failure
        // message.
        assertFalse(texts.toString(), texts.contains("别家商品"));
    }
}
