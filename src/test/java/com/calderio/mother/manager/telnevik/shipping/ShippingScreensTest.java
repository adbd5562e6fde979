/*
 * Tests the shipping-template screens against a fresh backend. They cover the template list with
 * deleting, the editor for a new template, the area prices of one template, and picking areas for
 * a new price. Each test takes the seed templates "1" (used by goods) and "2" (unused) from the
 * backend's store. It drives a screen's methods directly, waits on the main looper for the
 * backend's answer, and then checks both the views and the stored JSON.
 */
package com.calderio.mother.manager.telnevik.shipping;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.shipping.entity.Shipping;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;
import mtel.test.MtelScreens;
import store.test.StoreScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shipping templates: the list, a new template, a template's area prices. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShippingScreensTest {

    private Backend backend;
    /** The transaction part's seed templates: the default one, used by goods; one with area prices and no goods. */
    private JSONObject used;
    private JSONObject unused;

    @Before
    public void setUp() throws Exception {
        backend = MtelScreens.start();
        used = backend.store().find("shippings", "1");
        unused = backend.store().find("shippings", "2");
        // These seed counts are preconditions for every test: template "1" must have goods and
        // template "2" none, or the delete tests would test the wrong rule.
        assertEquals(3, used.getIntValue("goods_num"));
        assertEquals(0, unused.getIntValue("goods_num"));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Counts the items of the wrapped adapter, not the swipe wrapper's, so only data rows are
     * counted.
     */
    private static int rows(SwipeMenuRecyclerView list) {
        return list.getOriginAdapter().getItemCount();
    }

    /**
     * Counts the stored templates of store "1"; openList expects the list to show this many rows.
     */
    private int stored() {
        int count = 0;
        for (JSONObject shipping : backend.store().all("shippings")) {
            if ("1".equals(shipping.getString("store_id"))) count++;
        }
        return count;
    }

    private ListActivity openList() {
        ListActivity screen = Robolectric.buildActivity(ListActivity.class).setup().get();
        int templates = stored();
        // The count is taken before the wait and held in a local, so the lambda compares against a
        // fixed number while the list loads.
        MtelScreens.idleUntil(() -> rows((SwipeMenuRecyclerView) screen.findViewById(R.id.recycler_view)) == templates);
        return screen;
    }

    @Test
    public void aTemplateWithoutGoodsIsDeleted() {
        ListActivity screen = openList();
        int before = stored();
        // Row 1 must be the unused template "2"; the positive button of the confirm dialog sends
        // the delete.
        screen.deleteItem(1);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The row is checked in two steps: first the backend must drop the record, then the list
        // must refresh to one row fewer.
        MtelScreens.idleUntil(() -> backend.store().find("shippings", unused.getString("id")) == null);
        MtelScreens.idleUntil(() -> rows((SwipeMenuRecyclerView) screen.findViewById(R.id.recycler_view)) == before - 1);
    }

    @Test
    public void aTemplateUsedByGoodsIsNotDeleted() {
        ListActivity screen = openList();
        // Row 0 is the template used by goods; the refusal toast is checked at once, with no wait,
        // and the record must still be stored.
        screen.deleteItem(0);
        assertEquals(screen.getString(R.string.telnevik_shipping_delete_goods_exist), ShadowToast.getTextOfLatestToast());
        assertNotNull(backend.store().find("shippings", used.getString("id")));
    }

    @Test
    public void aNewTemplateIsStored() {
        ItemEditActivity screen = Robolectric.buildActivity(ItemEditActivity.class).setup().get();
        // An empty name is caught on the screen itself and shows as an error on the name's input
        // layout.
        screen.save("", "1", "8", "1", "2");
        assertTrue(((TextInputLayout) screen.findViewById(R.id.text_input_layout_name)).isErrorEnabled());
        // An empty first amount (third argument) is refused with a toast instead.
        screen.save("同城运费", "1", "", "1", "2");
        assertEquals(screen.getString(R.string.telnevik_shipping_first_amount_null), ShadowToast.getTextOfLatestToast());

        // Only valid values reach the backend; the screen finishes with RESULT_OK once the store
        // answers.
        screen.save("同城运费", "1", "6.00", "1", "1.00");
        MtelScreens.idleUntil(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        List<JSONObject> all = backend.store().all("shippings");
        // The new template is assumed to be the last one the store returns.
        JSONObject added = all.get(all.size() - 1);
        assertEquals("同城运费", added.getString("name"));
        JSONArray fees = JSON.parseArray(added.getString("fee_json_str"));
        // The fees are stored as a JSON array string; its first entry carries the first amount
        // "6.00" as postage.
        assertEquals("6.00", fees.getJSONObject(0).getString("postage"));
    }

    private Shipping template(JSONObject stored) {
        // Round-trips the stored JSON into the Shipping entity so it can go into an intent extra.
        return JSON.parseObject(stored.toJSONString(), Shipping.class);
    }

    @Test
    public void anAreaPriceIsRemovedAndSaved() {
        Intent intent = new Intent().putExtra("KEY_SHIPPING", template(unused));
        ItemActivity screen = Robolectric.buildActivity(ItemActivity.class, intent).setup().get();
        // The unused seed template shows one area-price row when the screen opens.
        assertEquals(1, rows((SwipeMenuRecyclerView) screen.findViewById(R.id.recycler_view)));

        screen.removeSubItem(0);
        screen.saveShipping();
        MtelScreens.idleUntil(screen::isFinishing);
        // After the row is removed and the template saved, the stored fee array is checked by size
        // only: it holds one entry.
        assertEquals(1, JSON.parseArray(backend.store().find("shippings", unused.getString("id")).getString("fee_json_str")).size());
    }

    @Test
    public void areasAlreadyPricedCannotBePickedAgain() {
        Intent intent = new Intent().putExtra("KEY_SHIPPING", template(unused));
        ItemSubActivity screen = Robolectric.buildActivity(ItemSubActivity.class, intent).setup().get();
        SwipeMenuRecyclerView areas = screen.findViewById(R.id.recycler_view);
        int all = backend.store().all("shipping_areas").size();
        // Areas are picked by position, so the test waits until the grid shows every stored area.
        MtelScreens.idleUntil(() -> rows(areas) == all);

        // 新疆 (65, the last area) already has a price; 北京 (11, the first) is picked
        screen.onAreaClick(all - 1);
        screen.onAreaClick(0);
        // The result holds three sub items with the new price last. Its area id string is "11"
        // alone, so the click on the already-priced area added nothing.
        screen.saveSubItem("1", "10.00", "1", "3.00");
        Intent result = shadowOf(screen).getResultIntent();
        Shipping shipping = result.getParcelableExtra("KEY_SHIPPING");
        assertEquals(3, shipping.getSubItemList().size());
        assertEquals("11", shipping.getSubItemList().get(2).getAreaIdString());
    }

    @Test
    public void anAreaTickedOnTheGridIsSaved() {
        Intent intent = new Intent().putExtra("KEY_SHIPPING", template(unused));
        ItemSubActivity screen = Robolectric.buildActivity(ItemSubActivity.class, intent).setup().get();
        SwipeMenuRecyclerView areas = screen.findViewById(R.id.recycler_view);
        int all = backend.store().all("shipping_areas").size();
        MtelScreens.idleUntil(() -> rows(areas) == all);

        // Taps the grid cell whose label reads 北京, as a user would, instead of calling
        // onAreaClick.
        StoreScreens.tap(areas, "北京");
        screen.saveSubItem("1", "10.00", "1", "3.00");
        Shipping shipping = shadowOf(screen).getResultIntent().getParcelableExtra("KEY_SHIPPING");
        assertEquals("11", shipping.getSubItemList().get(2).getAreaIdString());
    }
}
