package com.synovia.telnevik.shipping;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.synovia.telnevik.transaction.TransactionBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Shipping templates: the list and the editor against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShippingScreensTest {

    @Before
    public void startBackend() throws Exception {
        TransactionBackend.start();
        TransactionBackend.signIn();
    }

    @After
    public void stopBackend() {
        TransactionBackend.backend.stop();
    }

    private static JSONObject shipping(String id) {
        return TransactionBackend.backend.store().find("shippings", id);
    }

    @Test
    public void listShowsTheTemplatesAndMakesOneTheDefault() {
        ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        TransactionBackend.waitFor("the templates", () -> activity.shippings != null);
        ListView view = (ListView) activity.presenter;
        assertEquals(3, view.adapter.getItemCount());

        RecyclerView list = view.mRecyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("偏远地区运费", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        ((CheckBox) row.findViewById(R.id.check_box)).setChecked(true);
        TransactionBackend.waitFor("the new default", () -> shipping("2").getIntValue("status") == 3);
        assertEquals(1, shipping("1").getIntValue("status"));
    }

    private static ListActivity list() {
        ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        TransactionBackend.waitFor("the templates", () -> activity.shippings != null);
        return activity;
    }

    private static String text(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }

    @Test
    public void aTemplateWithGoodsOrOfTheOldKindIsKept() {
        ListActivity activity = list();
        activity.showOrderCount(0);
        assertEquals(text(R.string.telnevik_shipping_delete_goods_exist), ShadowToast.getTextOfLatestToast());
        activity.showTotalCount(2);
        assertEquals(text(R.string.telnevik_shipping_edit_old), ShadowToast.getTextOfLatestToast());

        activity.showOrderCount(2);
        TransactionBackend.confirmDialog();
        TransactionBackend.waitFor("the deleted template", () -> shipping("3") == null);
        TransactionBackend.settle();
        assertEquals(2, activity.shippings.size());
    }

    /** The editor for a new template with its one row (all areas) filled in. */
    private static EditActivity newTemplate(String name, String first, String firstAmount, String plus, String plusAmount) {
        EditActivity activity = Robolectric.buildActivity(EditActivity.class).setup().get();
        TransactionBackend.settle();
        EditView view = (EditView) activity.editView;
        EditAdapter.AreaViewHolder row = (EditAdapter.AreaViewHolder)
                TransactionBackend.layout(view.mRecyclerView).findViewHolderForAdapterPosition(1);
        view.nameEdit.setText(name);
        row.mEdtFirst.setText(first);
        row.mEdtFirstAmount.setText(firstAmount);
        row.mEdtOther.setText(plus);
        row.mEdtOtherAmount.setText(plusAmount);
        view.onClickView(view.mRecyclerView);
        return activity;
    }

    @Test
    public void aNewTemplateIsSaved() {
        EditActivity activity = newTemplate("同城包邮", "1", "8", "1", "2");
        TransactionBackend.waitFor("the saved template", activity::isFinishing);

        JSONObject saved = TransactionBackend.backend.store().findBy("shippings", "name", "同城包邮");
        assertEquals(1, com.alibaba.fastjson.JSON.parseArray(saved.getString("fee_json_str")).size());
    }

    @Test
    public void aRowWithoutFirstAmountIsNotSent() {
        EditActivity activity = newTemplate("同城包邮", "1", "", "1", "2");
        TransactionBackend.settle();

        assertEquals(text(R.string.telnevik_shipping_first_amount_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(TransactionBackend.backend.store().findBy("shippings", "name", "同城包邮"));
    }
}
