/*
 * Tests the group-buy setting screen and the group-buy list against a backend from
 * GiftScreens.start, with the owner signed in and the part's routes loaded. The setting tests open
 * ZalvifenSettingActivity with goodsIntent, fill in the price and quantity fields, and save
 * through the toolbar menu with the save helper. A valid save is then confirmed in a dialog and
 * ends with the screen finishing. Each test compares the number of gl_zalvifens records in the
 * store before and after, so the seed count does not matter. The list test stops the first row's
 * group buy through its cancel listener.
 */
package com.synovia.telnevik.zalvifen;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.synovia.telnevik.zalvifen.entitiy.SelectGoods;
import com.synovia.telnevik.zalvifen.setting.ZalvifenSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.Backend;
import gift.test.GiftScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ZalvifenScreensTest {

    private Backend backend;

    /**
     * Each test gets its own backend, and tearDown stops it.
     */
    @Before
    public void setUp() throws Exception {
        backend = GiftScreens.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** A group buy of one goods: price, stock and delivery entered, saved after confirming; the store holds it. */
    @Test
    public void aGroupBuyIsSaved() {
        // GiftScreens.open fails unless the Intent's component is ZalvifenSettingActivity.
        ZalvifenSettingActivity setting = GiftScreens.open(ZalvifenSettingActivity.class, goodsIntent());
        ((EditText) setting.findViewById(R.id.edit_zalvifen_setting_price)).setText("80");
        ((EditText) setting.findViewById(R.id.edit_zalvifen_setting_activity_total_quantity)).setText("30");
        ((CheckBox) setting.findViewById(R.id.cb_delivery_express)).setChecked(true);
        int before = backend.store().all("gl_zalvifens").size();
        save(setting);
        // Saving first asks for confirmation; pressing the positive button sends the request.
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The screen finishes only after the save succeeds, so finishing serves as the signal that
        // the request is done.
        GiftScreens.idleUntil(setting::isFinishing);

        List<JSONObject> items = backend.store().all("gl_zalvifens");
        assertEquals(before + 1, items.size());
        // The newest record is the last one in the list.
        JSONObject saved = items.get(items.size() - 1);
        assertEquals("1", saved.getString("goods_id"));
        // The price "80" entered as yuan is stored in cents: 80 × 100 = 8000.
        assertEquals(8000, saved.getLongValue("price"));
        assertEquals(30, saved.getIntValue("total"));
        org.junit.Assert.assertTrue(saved.getString("delivery").contains("1"));
    }

    /** A group price above the goods' price is refused on the screen; nothing is sent. */
    @Test
    public void aPriceAboveTheGoodsIsRefused() {
        ZalvifenSettingActivity setting = GiftScreens.open(ZalvifenSettingActivity.class, goodsIntent());
        ((EditText) setting.findViewById(R.id.edit_zalvifen_setting_price)).setText("100");
        ((EditText) setting.findViewById(R.id.edit_zalvifen_setting_activity_total_quantity)).setText("30");
        ((CheckBox) setting.findViewById(R.id.cb_delivery_express)).setChecked(true);
        int before = backend.store().all("gl_zalvifens").size();
        save(setting);
        // The goods sell at 9900 cents (99.00), so a group price of 100 fails and the price field
        // shows this error.
        assertEquals("拼团价必须低于商品价格",
                String.valueOf(((android.support.design.widget.TextInputLayout) setting.findViewById(R.id.textinput_zalvifen_setting_price_root)).getError()));
        // The screen stays open, no confirmation is needed, and the store gains no record.
        assertFalse(setting.isFinishing());
        assertEquals(before, backend.store().all("gl_zalvifens").size());
    }

    /** A price with cents ("19.9") is saved to the cent, not one cent lower. */
    @Test
    public void aPriceWithCentsIsSavedExactly() {
        // In binary floating point, 19.9 × 100 is just under 1990, so truncating it would store
        // 1989. This test requires exactly 1990.
        ZalvifenSettingActivity setting = GiftScreens.open(ZalvifenSettingActivity.class, goodsIntent());
        ((EditText) setting.findViewById(R.id.edit_zalvifen_setting_price)).setText("19.9");
        ((EditText) setting.findViewById(R.id.edit_zalvifen_setting_activity_total_quantity)).setText("30");
        // No delivery box is ticked in this test, and the save still reaches the confirmation
        // dialog.
        save(setting);
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        GiftScreens.idleUntil(setting::isFinishing);
        List<JSONObject> items = backend.store().all("gl_zalvifens");
        assertEquals(1990, items.get(items.size() - 1).getLongValue("price"));
    }

    private static void save(ZalvifenSettingActivity setting) {
        Toolbar toolbar = setting.findViewById(R.id.toolbar);
        // The menu item only exists once the options menu has been created, so the helper waits
        // for it first.
        GiftScreens.idleUntil(() -> toolbar.getMenu().findItem(R.id.menu_zalvifen_save) != null);
        // The menu item is triggered as if it were tapped.
        toolbar.getMenu().performIdentifierAction(R.id.menu_zalvifen_save, 0);
        // Running the main looper lets the validation, and any dialog it opens, take place before
        // the caller checks the result.
        GiftScreens.idle();
    }

    private static Intent goodsIntent() {
        SelectGoods goods = new SelectGoods();
        goods.setId("1");
        goods.setName("婴儿纸尿裤 L码");
        // The prices are in cents: 99.00 sale and 129.00 market, with 120 in stock.
        goods.setSalesPrice(9900);
        goods.setMarketPrice(12900);
        goods.setQuantity(120);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZalvifenSettingActivity.class);
        // The setting screen reads the selected goods from this extra.
        intent.putExtra("KEY_ZALVIFEN_GOODS_ENTITY", goods);
        return intent;
    }

    /** A running group buy is stopped from its row's menu (after confirming); the store holds it ended. */
    @Test
    public void aGroupBuyIsStoppedFromTheList() {
        com.synovia.telnevik.zalvifen.activity.ZalvifenActivity groupBuys = GiftScreens.open(com.synovia.telnevik.zalvifen.activity.ZalvifenActivity.class);
        // Tab 0 of the list screen's presenter holds the list fragment that the test drives.
        app.zalvifen.ZalvifenListFragment all = ((com.synovia.telnevik.pintuan.activity.ZalvifenView) groupBuys.presenter).tabs.get(0);
        android.support.v7.widget.RecyclerView list = all.getView().findViewById(R.id.recycler_view);
        // The list is polled until its adapter exists and shows the four seed group buys.
        GiftScreens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        android.view.View more = GiftScreens.row(list, 0, R.id.view_more);
        GiftScreens.click(more);
        // the row's menu (a support PopupMenu) calls the cancel listener for its cancel item
        com.synovia.telnevik.zalvifen.activity.ZalvifenListViewHolder holder =
                (com.synovia.telnevik.zalvifen.activity.ZalvifenListViewHolder) list.findViewHolderForAdapterPosition(0);
        // The cancel listener is called directly with position 0, as the row's menu would call it
        // for its cancel item.
        holder.cancelListener.onItemClick(more, 0);
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The test passes once the stored group buy "1" has status 2; otherwise idleUntil times
        // out.
        GiftScreens.idleUntil(() -> backend.store().find("gl_zalvifens", "1").getIntValue("status") == 2);
    }
}
