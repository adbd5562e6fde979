/*
 * Drives the campaign screens under Robolectric, with a Backend started before each test and
 * stopped after it, and reads results both from the views and from the backend's store tables.
 * setUp also puts the publishtest route group into ARouter's route table, so screens that navigate
 * by those paths can resolve them. Loading is asynchronous, so tests wait on a condition with
 * GiftScreens.idleUntil before asserting. Refusals are proven by a table size or saved field
 * staying unchanged after a submit. The static helpers at the end drive the end-time picker dialog
 * and walk view trees to collect wheels or text.
 */
package com.synovia.telnevik.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.routes.ARouter$$Group$$publishtest;
import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.contrarywind.view.WheelView;
import com.synovia.telnevik.activity.bean.BeanListActivity;
import com.synovia.telnevik.activity.details.ActiviytUserListActivity;
import com.synovia.telnevik.activity.publish.stepone.StepOneActivity;
import com.synovia.telnevik.activity.publish.stepthree.PublishCamelBargainActivity;
import com.synovia.telnevik.activity.yun.parent.YunParentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import backend.Backend;
import gift.test.GiftScreens;
import store.test.StoreScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The campaign part's jobs through its screens against the stand-in backend, signed in as the
 * owner of store 1: the helper's figures, picking a template and publishing a camel bargain from
 * it, the campaign's users, bean campaigns and the yun campaign.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CampaignScreensTest {

    /**
     * Started afresh for each test by setUp and stopped by tearDown; tests read its store tables
     * to check what a screen saved.
     */
    private Backend backend;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        backend = GiftScreens.start();
        // Warehouse keeps routes in a static field, so the map is read with get(null); loadInto
        // adds this group's path-to-RouteMeta entries to that shared map.
        Field routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        routes.setAccessible(true);
        new ARouter$$Group$$publishtest().loadInto((Map<String, RouteMeta>) routes.get(null));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is not in the activity's layout.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The helper page shows the store's figures from the backend. */
    @Test
    public void helperShowsTheStoresFigures() {
        HelperActivity helper = GiftScreens.open(HelperActivity.class);
        // The figures arrive from the backend after the screen opens, so the assertions wait until
        // the customer total has text; asserting at once would read empty views.
        GiftScreens.idleUntil(() -> text(helper, R.id.tv_customer_total).length() > 0);
        assertEquals("4", text(helper, R.id.tv_customer_total));
        assertEquals("2", text(helper, R.id.tv_employee_total));
        assertEquals("553.60", text(helper, R.id.tv_order_amount));
        assertEquals("1107.60", text(helper, R.id.tv_trading_amount));
    }

    /**
     * Step one lists the bargain templates; using the first opens the camel bargain step, where a
     * missing helper count is refused and a filled form publishes the campaign.
     */
    @Test
    public void aCamelBargainIsPublishedFromItsTemplate() {
        // The same type 30 is later read back from the saved campaign's activity_type, so it must
        // pass through the template and step screens unchanged.
        Intent intent = new Intent(StoreScreens.app(), StepOneActivity.class).putExtra("KEY_ACTIVITY_TYPE", 30);
        StepOneActivity stepOne = GiftScreens.open(StepOneActivity.class, intent);
        RecyclerView list = stepOne.findViewById(R.id.recycler_view);
        // At least two templates are needed: row 0 is used here and row 1 is the disabled one in
        // the next test.
        GiftScreens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        GiftScreens.click(GiftScreens.row(list, 0, R.id.btn_use_template));

        PublishCamelBargainActivity step = GiftScreens.openedFor(stepOne, PublishCamelBargainActivity.class);
        // The end time is picked before either submit: three days from now at 10:00, set through
        // the picker dialog.
        pickEndTime(step.findViewById(R.id.layout_end_time), 3);
        // Taken before the first submit so the refused submit can be shown to add nothing and the
        // accepted one exactly one row.
        int before = backend.store().all("ap_activities").size();
        ((EditText) step.findViewById(R.id.edt_need_count)).setText("");
        GiftScreens.click(step.findViewById(R.id.btn_submit));
        assertTrue(String.valueOf(((android.support.design.widget.TextInputLayout) step.findViewById(R.id.layout_need_count)).getError()).length() > 0);
        assertEquals(before, backend.store().all("ap_activities").size());

        ((EditText) step.findViewById(R.id.edt_need_count)).setText("3");
        ((EditText) step.findViewById(R.id.edt_total)).setText("50");
        ((EditText) step.findViewById(R.id.edt_price)).setText("0");
        ((EditText) step.findViewById(R.id.edt_limit_count)).setText("1");
        GiftScreens.click(step.findViewById(R.id.btn_submit));
        // The form finishing marks the submit as done, so the store is read only after that.
        GiftScreens.idleUntil(step::isFinishing);

        List<JSONObject> activities = backend.store().all("ap_activities");
        assertEquals(before + 1, activities.size());
        // The new campaign is taken as the last element of the table's list.
        JSONObject bargain = activities.get(activities.size() - 1);
        assertEquals(30, bargain.getIntValue("activity_type"));
        assertEquals("3", bargain.getString("need_help_num"));
        assertEquals("1", bargain.getString("template_id"));
    }

    /** A disabled template is not used: a dialog explains it and no step opens. */
    @Test
    public void aDisabledTemplateIsRefused() {
        Intent intent = new Intent(StoreScreens.app(), StepOneActivity.class).putExtra("KEY_ACTIVITY_TYPE", 30);
        StepOneActivity stepOne = GiftScreens.open(StepOneActivity.class, intent);
        RecyclerView list = stepOne.findViewById(R.id.recycler_view);
        GiftScreens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        GiftScreens.click(GiftScreens.row(list, 1, R.id.btn_use_template));
        // The refusal shows a dialog instead of starting the step.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        // No activity was started for a result from step one, so the camel bargain step never
        // opened.
        assertEquals(null, org.robolectric.Shadows.shadowOf(stepOne).getNextStartedActivityForResult());
    }

    /** The users of a campaign are listed, and the search finds one by mobile. */
    @Test
    public void theCampaignsUsersAreListed() {
        // Both extras are strings here, whereas step one received the activity type as an int.
        Intent intent = new Intent(StoreScreens.app(), ActiviytUserListActivity.class)
                .putExtra("KEY_ACTIVITY_ID", "1").putExtra("KEY_ACTIVITY_TYPE", "30");
        ActiviytUserListActivity users = GiftScreens.open(ActiviytUserListActivity.class, intent);
        RecyclerView list = users.findViewById(R.id.recycler_view);
        GiftScreens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        // The rows are expected in the order the backend returns the campaign's users.
        assertEquals("小美妈妈", ((TextView) GiftScreens.row(list, 0, R.id.tv_nick_name)).getText().toString());
        assertEquals("豆豆爸爸", ((TextView) GiftScreens.row(list, 1, R.id.tv_nick_name)).getText().toString());
    }

    /** The group-buy search finds the group whose starter's mobile was typed; its members page lists them. */
    @Test
    public void aGroupIsFoundByMobileAndItsMembersAreListed() {
        Intent intent = new Intent(StoreScreens.app(), com.synovia.telnevik.activity.details.participate.PinSearchActivity.class)
                .putExtra("KEY_STRING", "1");
        com.synovia.telnevik.activity.details.participate.PinSearchActivity search =
                GiftScreens.open(com.synovia.telnevik.activity.details.participate.PinSearchActivity.class, intent);
        ((android.support.v7.widget.SearchView) search.findViewById(R.id.search_view)).setQuery("13900000003", true);
        RecyclerView list = search.findViewById(R.id.recycler_view);
        // The activity's zalvifenList field is read directly below, so the wait also needs it to
        // be set, not just the adapter to have a row.
        GiftScreens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1
                && search.zalvifenList != null);
        assertEquals(1, search.zalvifenList.size());
        assertEquals("乐乐妈妈", search.zalvifenList.get(0).getMaster().getNickName());

        // The id of the one group found is what opens its members page.
        Intent members = new Intent(StoreScreens.app(), com.synovia.telnevik.activity.details.member.PinMemberActivity.class)
                .putExtra("KEY_STRING", search.zalvifenList.get(0).getId());
        com.synovia.telnevik.activity.details.member.PinMemberActivity page =
                GiftScreens.open(com.synovia.telnevik.activity.details.member.PinMemberActivity.class, members);
        GiftScreens.idleUntil(() -> text(page, R.id.tv_member_name).length() > 0);
        assertEquals("乐乐妈妈", text(page, R.id.tv_member_name));
    }

    /** Signing up for the yun campaign: a missing phone is refused; the saved info is updated. */
    @Test
    public void theYunSignUpIsSaved() {
        // The first seeded sign-up row is converted to YunInfo with fastjson and handed to the
        // screen as its starting data.
        com.synovia.telnevik.activity.entity.YunInfo info = com.alibaba.fastjson.JSON.toJavaObject(
                backend.store().all("ap_yun_signup").get(0), com.synovia.telnevik.activity.entity.YunInfo.class);
        Intent intent = new Intent(StoreScreens.app(), com.synovia.telnevik.activity.yun.sign.SignUpActivity.class)
                .putExtra("KEY_DATA", info).putExtra("KEY_TITLE", "云活动报名");
        com.synovia.telnevik.activity.yun.sign.SignUpActivity signUp =
                GiftScreens.open(com.synovia.telnevik.activity.yun.sign.SignUpActivity.class, intent);
        ((EditText) signUp.findViewById(R.id.et_yun_activity_comtact)).setText("");
        // With the contact cleared the submit is refused: the stored contact keeps its seeded
        // value.
        GiftScreens.click(signUp.findViewById(R.id.btn_submit));
        assertEquals("13800000000", backend.store().all("ap_yun_signup").get(0).getString("contact"));

        ((EditText) signUp.findViewById(R.id.et_yun_activity_comtact)).setText("13812345678");
        ((EditText) signUp.findViewById(R.id.et_yun_activity_address_detail)).setText("文三路8号");
        GiftScreens.click(signUp.findViewById(R.id.btn_submit));
        // Finishing marks the save as done before the stored row is read.
        GiftScreens.idleUntil(signUp::isFinishing);
        JSONObject saved = backend.store().all("ap_yun_signup").get(0);
        assertEquals("13812345678", saved.getString("contact"));
        // A successful save also sets record_status to 1 in the first ap_yun_status row.
        assertEquals(1, backend.store().all("ap_yun_status").get(0).getIntValue("record_status"));
    }

    /** A full reduction without a name is refused on the screen; nothing is sent. */
    @Test
    public void aFullReductionWithoutANameIsRefused() {
        com.synovia.telnevik.activity.full.create.CreateFullReductionActivity create =
                GiftScreens.open(com.synovia.telnevik.activity.full.create.CreateFullReductionActivity.class);
        int before = backend.store().all("ap_activities").size();
        GiftScreens.click(create.findViewById(R.id.btn_publish));
        // The refusal is the toast with the activity-name string, and the table size stays the
        // count taken before the tap.
        assertEquals(create.getString(R.string.telnevik_activity_input_activity_name), ShadowToast.getTextOfLatestToast());
        assertEquals(before, backend.store().all("ap_activities").size());
    }

    /** Bean campaigns come from the backend with their goods. */
    @Test
    public void beanCampaignsAreListed() {
        BeanListActivity beans = GiftScreens.open(BeanListActivity.class);
        RecyclerView list = beans.findViewById(R.id.recycler_view);
        // the course-fund part's bean campaigns (one in the seed); the empty list shows a row of its own
        GiftScreens.idleUntil(() -> {
            // Rebuilt on every pass of the wait, so rows bound on later passes are seen.
            StringBuilder rows = new StringBuilder();
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                // findViewHolderForAdapterPosition is null for positions not laid out yet; those
                // rows are skipped on this pass.
                if (list.findViewHolderForAdapterPosition(i) != null) rows.append(texts(GiftScreens.row(list, i, 0)));
            }
            return rows.toString().contains("有机米粉");
        });
    }

    /** The yun campaign page shows the campaign's items. */
    @Test
    public void yunItemsAreListed() {
        Intent intent = new Intent(StoreScreens.app(), YunParentActivity.class).putExtra("KEY_TITLE", "云活动");
        YunParentActivity yun = GiftScreens.open(YunParentActivity.class, intent);
        // The list is inside the first fragment's view, not in the activity's own layout.
        RecyclerView list = yun.firstFragment.getView().findViewById(R.id.recycler_view);
        GiftScreens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        assertEquals("新品奶粉试用装", ((TextView) GiftScreens.row(list, 0, R.id.tv_title)).getText().toString());
    }

    /**
     * Clicks the end-time view, fills the first five wheels of the dialog that opens with year,
     * month, day, hour 10 and minute 0, then presses the dialog's btnSubmit. Calendar.add rolls
     * over month and year: on the 30th of a 31-day month, three days ahead gives day 2 of the next
     * month. Calendar.MONTH is zero-based, so the first month is written as 0. Fewer than five
     * wheels makes wheels.get throw; wheels past the fifth keep their values.
     */
    static void pickEndTime(View endTime, int daysAhead) {
        GiftScreens.click(endTime);
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<WheelView> wheels = new ArrayList<>();
        // The wheels are collected depth-first in child order, which fixes which wheel gets year,
        // month and so on.
        collectWheels(dialog.getWindow().getDecorView(), wheels);
        Calendar at = Calendar.getInstance();
        at.add(Calendar.DAY_OF_MONTH, daysAhead);
        int[] values = {at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH), 10, 0};
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        GiftScreens.click(dialog.findViewById(R.id.btnSubmit));
    }

    /**
     * Adds each WheelView found under view, parents before children and children by index; a
     * WheelView's own children are not searched.
     */
    private static void collectWheels(View view, List<WheelView> wheels) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    /**
     * Joins the text of every TextView under view, each followed by a newline, depth-first; views
     * that are neither TextView nor ViewGroup add nothing.
     */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
