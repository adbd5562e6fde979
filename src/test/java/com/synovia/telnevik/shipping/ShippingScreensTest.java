/*
 * Exercises the shipping template screens: the list, the editor, the area picker and the template
 * picker. Each test starts TransactionBackend and signs in first, then stops it afterwards. Tests
 * drive the activities by calling their view callbacks directly, such as showOrderCount,
 * showTotalCount or onClickView. They wait for asynchronous work with waitFor or settle, then
 * check the backend's stored rows. The list() and newTemplate helpers share setup: list() returns
 * a list whose templates have loaded, and newTemplate fills and submits the editor's single row.
 */
package com.synovia.telnevik.shipping;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.synovia.telnevik.shipping.entity.Area;
import com.synovia.telnevik.shipping.entity.Shipping;
import com.calderio.mother.manager.R;
import com.synovia.telnevik.transaction.TransactionBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Shipping templates: the list and the editor against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShippingScreensTest {

    @Before
    public void startBackend() throws Exception {
        // Signing in must follow start, because it talks to the backend that start brings up.
        TransactionBackend.start();
        TransactionBackend.signIn();
    }

    @After
    public void stopBackend() {
        // Stops the backend started in startBackend so the next test starts from the seeded store
        // again.
        TransactionBackend.backend.stop();
    }

    /**
     * Returns the stored template row for an id, or null once it has been deleted; the delete test
     * waits on that null.
     */
    private static JSONObject shipping(String id) {
        return TransactionBackend.backend.store().find("shippings", id);
    }

    @Test
    public void listShowsTheTemplatesAndMakesOneTheDefault() {
        ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        TransactionBackend.waitFor("the templates", () -> activity.shippings != null);
        ListView view = (ListView) activity.presenter;
        // The seeded store holds three templates, so the adapter must list all three.
        assertEquals(3, view.adapter.getItemCount());

        RecyclerView list = view.mRecyclerView;
        // A RecyclerView creates view holders only after it is measured and laid out. Without
        // these two calls, findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Position 1 is the second template, whose name row is checked before its checkbox is
        // ticked.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("偏远地区运费", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        ((CheckBox) row.findViewById(R.id.check_box)).setChecked(true);
        // Ticking the checkbox is expected to make template 2 the default, with stored status 3.
        // The former default, template 1, falls back to status 1.
        TransactionBackend.waitFor("the new default", () -> shipping("2").getIntValue("status") == 3);
        assertEquals(1, shipping("1").getIntValue("status"));
    }

    private static ListActivity list() {
        ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        TransactionBackend.waitFor("the templates", () -> activity.shippings != null);
        return activity;
    }

    /**
     * Resolves a string resource, so that toast checks follow the resource text rather than a
     * copied literal.
     */
    private static String text(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }

    @Test
    public void aTemplateWithGoodsOrOfTheOldKindIsKept() {
        ListActivity activity = list();
        // The callbacks are called directly, as the presenter would call them. With 0 the test
        // expects the goods-exist toast and no deletion, and showTotalCount(2) is expected to show
        // the old-kind toast.
        activity.showOrderCount(0);
        assertEquals(text(R.string.telnevik_shipping_delete_goods_exist), ShadowToast.getTextOfLatestToast());
        activity.showTotalCount(2);
        assertEquals(text(R.string.telnevik_shipping_edit_old), ShadowToast.getTextOfLatestToast());

        activity.showOrderCount(2);
        // With 2, a confirm dialog appears. Accepting it is expected to delete template 3 from the
        // store.
        TransactionBackend.confirmDialog();
        TransactionBackend.waitFor("the deleted template", () -> shipping("3") == null);
        // Lets the reload after the delete finish, so the list drops to the two remaining
        // templates.
        TransactionBackend.settle();
        assertEquals(2, activity.shippings.size());
    }

    /** The editor for a new template with its one row (all areas) filled in. */
    private static EditActivity newTemplate(String name, String first, String firstAmount, String plus, String plusAmount) {
        EditActivity activity = Robolectric.buildActivity(EditActivity.class).setup().get();
        // The editor loads before its views are read; without settling, the row holder may not be
        // there yet.
        TransactionBackend.settle();
        EditView view = (EditView) activity.editView;
        EditAdapter.AreaViewHolder row = (EditAdapter.AreaViewHolder)
                TransactionBackend.layout(view.mRecyclerView).findViewHolderForAdapterPosition(1);
        view.nameEdit.setText(name);
        row.mEdtFirst.setText(first);
        row.mEdtFirstAmount.setText(firstAmount);
        row.mEdtOther.setText(plus);
        row.mEdtOtherAmount.setText(plusAmount);
        // Passing the recycler view to onClickView is how these tests submit the editor.
        view.onClickView(view.mRecyclerView);
        return activity;
    }

    @Test
    public void aNewTemplateIsSaved() {
        // Fills a first unit of 1 at amount 8, plus 1 more unit at amount 2; the editor finishing
        // shows the save went through.
        EditActivity activity = newTemplate("同城包邮", "1", "8", "1", "2");
        TransactionBackend.waitFor("the saved template", activity::isFinishing);

        JSONObject saved = TransactionBackend.backend.store().findBy("shippings", "name", "同城包邮");
        // fee_json_str stores the rows as a JSON array; a new template with one filled row yields
        // one element.
        assertEquals(1, com.alibaba.fastjson.JSON.parseArray(saved.getString("fee_json_str")).size());
    }

    @Test
    public void aRowWithoutFirstAmountIsNotSent() {
        // An empty first amount is expected to raise the first-amount hint toast. The editor stays
        // open and nothing named 同城包邮 is stored.
        EditActivity activity = newTemplate("同城包邮", "1", "", "1", "2");
        TransactionBackend.settle();

        assertEquals(text(R.string.telnevik_shipping_first_amount_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(TransactionBackend.backend.store().findBy("shippings", "name", "同城包邮"));
    }

    @Test
    public void aRowForChosenAreasIsAddedToATemplate() {
        ListActivity list = list();
        // showTotalCount(1) is expected to open the editor for a result; the recorded intent is
        // reused to build it.
        list.showTotalCount(1);
        Intent toEditor = Shadows.shadowOf(list).getNextStartedActivityForResult().intent;
        EditActivity editor = Robolectric.buildActivity(EditActivity.class, toEditor).setup().get();
        TransactionBackend.settle();
        // The template being edited starts with a single row in the editor.
        assertEquals(1, editor.shipping.getItemList().size());

        editor.dismissLoading();
        // Asks for area selection, which starts AreaActivity for a result.
        editor.showSelectedCount(1);
        Intent toAreas = Shadows.shadowOf(editor).getNextStartedActivityForResult().intent;
        AreaActivity picker = Robolectric.buildActivity(AreaActivity.class, toAreas).setup().get();
        TransactionBackend.waitFor("the areas", () -> picker.areas != null);
        for (Area area : picker.areas) {
            // Area 65 is already used by this template, so the picker must mark it used.
            if ("65".equals(area.getId())) assertTrue(area.isUsed());
        }
        picker.showAreaCount(0);
        picker.dismissLoading();
        // The picker's result intent is fed to the editor by hand with request code 1, because
        // Robolectric does not pass results between activities built separately.
        editor.onActivityResult(1, Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());
        // The picked area becomes item 1, after the existing row, and shows as 北京.
        assertEquals("北京", editor.shipping.getItemList().get(1).getAreaNameString());

        EditView view = (EditView) editor.editView;
        EditAdapter.AreaViewHolder row = (EditAdapter.AreaViewHolder)
                TransactionBackend.layout(view.mRecyclerView).findViewHolderForAdapterPosition(2);
        row.mEdtFirst.setText("1");
        row.mEdtFirstAmount.setText("6");
        row.mEdtOther.setText("1");
        row.mEdtOtherAmount.setText("1");
        view.onClickView(view.mRecyclerView);

        TransactionBackend.waitFor("the saved template", editor::isFinishing);
        JSONArray rows = com.alibaba.fastjson.JSON.parseArray(shipping("2").getString("fee_json_str"));
        // The saved template 2 must now hold three rows, the last one for area id "11".
        assertEquals(3, rows.size());
        assertEquals("11", rows.getJSONObject(2).getString("areas"));
    }

    @Test
    public void aTemplateIsPickedForGoods() {
        SelectActivity activity = Robolectric.buildActivity(SelectActivity.class).setup().get();
        TransactionBackend.waitFor("the templates", () -> activity.shippings != null);

        // showTotal(1) is expected to pick the template at index 1, finish, and return it under
        // KEY_SHIPPING.
        activity.showTotal(1);

        assertTrue(activity.isFinishing());
        Shipping picked = Shadows.shadowOf(activity).getResultIntent().getParcelableExtra("KEY_SHIPPING");
        assertEquals("2", picked.getId());
    }
}
