package com.synovia.telnevik.shipping;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.synovia.telnevik.transaction.TransactionBackend;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** Shipping templates: the list screen against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShippingScreensTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TransactionBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TransactionBackend.backend.stop();
    }

    @Before
    public void signIn() {
        TransactionBackend.signIn();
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
}
