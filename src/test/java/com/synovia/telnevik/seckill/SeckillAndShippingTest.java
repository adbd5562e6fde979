/*
 * Robolectric tests of two store promotions. The seckill tests go from a category tab of
 * SelectGoodsActivity to SeckillSettingActivity. They fill the form, which takes text fields plus
 * two date-then-time picks, save through the toolbar menu, then check the ad_seckills table.
 * Another test checks the seckill goods search. The free-shipping tests drive MainPresenter by
 * choosing list-dialog items and submitting, then read the store_free_shippings record for shop
 * "1". Each test gets a fresh Backend from DataScreens.start(), stopped in tearDown.
 */
package com.synovia.telnevik.seckill;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.telnevik.seckill.select.SelectGoodsActivity;
import com.calderio.mother.manager.telnevik.seckill.select.SelectGoodsFragment;
import com.calderio.mother.manager.telnevik.seckill.setting.SeckillSettingActivity;
import com.synovia.telnevik.freeshipping.MainPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import backend.Backend;
import data.test.DataScreens;
import gift.test.GiftScreens;
import store.test.StoreScreens;
import ui.dialog.ListDialogBuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Putting goods on seckill (the goods picker by shop category, then the seckill form) and the
 * store's free-shipping campaign, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SeckillAndShippingTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = DataScreens.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The picker's "米粉" category tab, its goods loaded; the first row's add opens the form. */
    private SeckillSettingActivity openFormForFirstGoods() {
        SelectGoodsActivity picker = GiftScreens.open(SelectGoodsActivity.class,
                new Intent(StoreScreens.app(), SelectGoodsActivity.class).putExtra("KEY_LIMIT_SECKILL_COUNT", 5));
        // The category tabs are created as the picker loads, so the wait is for the tab with
        // category id "3" to exist with a view before its list is read.
        GiftScreens.idleUntil(() -> tab(picker, "3") != null);
        RecyclerView list = tab(picker, "3").getView().findViewById(R.id.recycler_view);
        DataScreens.waitForRows(list, 1);
        GiftScreens.click(GiftScreens.row(list, 0, R.id.view_seckill_add));
        // openedFor returns the SeckillSettingActivity that the add button started from the
        // picker.
        return GiftScreens.openedFor(picker, SeckillSettingActivity.class);
    }

    private static Fragment tab(SelectGoodsActivity picker, String categoryId) {
        // Only a SelectGoodsFragment with a view and a matching KEY_CATEGORY_ID argument
        // qualifies. Returning null while none does is what the caller's wait polls on.
        for (Fragment fragment : picker.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SelectGoodsFragment && fragment.getView() != null
                    && categoryId.equals(fragment.getArguments().getString("KEY_CATEGORY_ID"))) return fragment;
        }
        return null;
    }

    /** Picks tomorrow at the hour in the date dialog, then the time dialog the view opens. */
    private static void pickTime(SeckillSettingActivity form, int viewId, int hour) {
        // The click opens a DatePickerDialog first, and confirming it opens a TimePickerDialog,
        // which is why the two casts come in that order.
        GiftScreens.click(form.findViewById(viewId));
        Calendar tomorrow = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so tomorrow is a valid date even on the
        // 31st.
        tomorrow.add(Calendar.DATE, 1);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DATE));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle() lets the date confirmation run and the time dialog appear before getLatestDialog
        // is read again.
        GiftScreens.idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Minutes are always 0, so the hours 10 and 12 given by fillForm put exactly 7200 seconds
        // between start and end.
        time.updateTime(hour, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        GiftScreens.idle();
    }

    private static void fillForm(SeckillSettingActivity form, String price, String quantity, String limit) {
        ((EditText) form.findViewById(R.id.edit_seckill_setting_activityprefix)).setText("限时秒杀");
        ((EditText) form.findViewById(R.id.edit_seckill_setting_price)).setText(price);
        ((EditText) form.findViewById(R.id.edit_seckill_setting_quantity)).setText(quantity);
        ((EditText) form.findViewById(R.id.edit_seckill_setting_limit_quantity)).setText(limit);
        pickTime(form, R.id.view_seckill_setting_starttime, 10);
        pickTime(form, R.id.view_seckill_setting_endtime, 12);
    }

    private static void save(SeckillSettingActivity form) {
        ((Toolbar) form.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_seckill_save, 0);
        GiftScreens.idle();
    }

    /** The "有机米粉" goods put on seckill: the store holds the new seckill. */
    @Test
    public void goodsPutOnSeckillFromThePicker() {
        SeckillSettingActivity form = openFormForFirstGoods();
        // The count is taken before saving, so the check afterwards expects exactly one more row.
        int before = backend.store().all("ad_seckills").size();
        fillForm(form, "30.00", "20", "2");
        save(form);
        GiftScreens.idleUntil(form::isFinishing);

        List<JSONObject> seckills = backend.store().all("ad_seckills");
        assertEquals(before + 1, seckills.size());
        JSONObject seckill = seckills.get(seckills.size() - 1);
        // The 30.00 entered is stored as 3000, the price times 100.
        assertEquals(3000, seckill.getIntValue("price"));
        // Goods "2" is the first row of category tab "3", the one openFormForFirstGoods adds.
        assertEquals("2", seckill.getString("goods_id"));
        assertEquals(20, seckill.getIntValue("total"));
        assertEquals(2, seckill.getIntValue("limit_num"));
        // End minus start gives 12:00 - 10:00 = 2 h = 7200, so the stored times are in seconds.
        assertEquals(7200, seckill.getLongValue("end_time") - seckill.getLongValue("start_time"));
    }

    /** A seckill price not below the goods' price is refused by the backend; nothing is held. */
    @Test
    public void seckillPriceMustBeBelowTheGoodsPrice() {
        SeckillSettingActivity form = openFormForFirstGoods();
        int before = backend.store().all("ad_seckills").size();
        fillForm(form, "50.00", "20", "2");
        save(form);
        // The refusal comes back as a toast with the backend's message, and the later count check
        // shows no row was added.
        GiftScreens.idleUntil(() -> "秒杀价必须低于商品价格".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, backend.store().all("ad_seckills").size());
    }

    /** The goods search finds the store's goods by name; goods on a running seckill are not offered. */
    @Test
    public void seckillGoodsSearchFindsGoodsByName() {
        com.calderio.mother.manager.telnevik.seckill.search.SearchSeckillGoodsActivity search = GiftScreens.open(
                com.calderio.mother.manager.telnevik.seckill.search.SearchSeckillGoodsActivity.class);
        android.support.v7.widget.SearchView field = (android.support.v7.widget.SearchView)
                ((Toolbar) search.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_action_search).getActionView();
        RecyclerView list = search.findViewById(R.id.recycler_view);
        field.setQuery("米粉", true);
        DataScreens.waitForRows(list, 1);
        // Exactly one row, so goods whose names do not match are left out.
        assertEquals(1, DataScreens.rows(list));
        assertEquals("有机米粉", ((android.widget.TextView) GiftScreens.row(list, 0, R.id.tv_goods_name)).getText().toString());

        field.setQuery("纸尿裤", true);
        // The second query runs on the same field, and the list must drop to zero rows.
        GiftScreens.idleUntil(() -> DataScreens.rows(list) == 0);
    }

    /** Picks the item of the list dialog the row opens. */
    private static void choose(MainPresenter screen, int rowId, int item) {
        GiftScreens.click(screen.findViewById(rowId));
        ((ListDialogBuilder.ListDialog) ShadowDialog.getLatestDialog()).onItemClick(null, item);
        GiftScreens.idle();
    }

    /** The store's free shipping is published, then cancelled from the same screen. */
    @Test
    public void freeShippingIsPublishedThenCancelled() {
        MainPresenter screen = GiftScreens.open(MainPresenter.class);
        ((EditText) screen.findViewById(R.id.edt_name)).setText("满99包邮");
        ((EditText) screen.findViewById(R.id.edt_rule_amount)).setText("99");
        // Time type item 0, overlap item 1 and goods limit item 0; the store checks below expect
        // these choices to be saved as expire_type 2 and is_superposition 1.
        choose(screen, R.id.layout_time_type, 0);
        choose(screen, R.id.layout_overlap, 1);
        choose(screen, R.id.layout_goods_limit, 0);
        GiftScreens.click(screen.findViewById(R.id.btn_submit));

        // The wait ends when getShippingStatus() returns 2, after which the record for shop "1" is
        // read.
        GiftScreens.idleUntil(() -> screen.getShippingStatus() == 2);
        JSONObject shipping = backend.store().all("store_free_shippings").stream()
                .filter(s -> "1".equals(s.getString("shop_id"))).findFirst().get();
        // The 99 typed as the threshold is stored as 9900, the amount times 100.
        assertEquals(9900, shipping.getIntValue("meet_money"));
        assertEquals(2, shipping.getIntValue("expire_type"));
        assertEquals(1, shipping.getIntValue("is_superposition"));
        assertEquals(1, shipping.getIntValue("status"));
        assertEquals(2, screen.getShippingStatus());

        // With the campaign published, the same submit button now leads to a confirm dialog, which
        // is answered next.
        GiftScreens.click(screen.findViewById(R.id.btn_submit));
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // After the cancel, the record's status must be 2.
        GiftScreens.idleUntil(() -> shipping.getIntValue("status") == 2);
        // the answer puts the screen back in publish mode
        GiftScreens.idleUntil(() -> screen.getShippingStatus() == 1);
    }

    /** Without the time choice nothing is sent. */
    @Test
    public void freeShippingNeedsItsTimeChoice() {
        MainPresenter screen = GiftScreens.open(MainPresenter.class);
        ((EditText) screen.findViewById(R.id.edt_name)).setText("满99包邮");
        ((EditText) screen.findViewById(R.id.edt_rule_amount)).setText("99");
        GiftScreens.click(screen.findViewById(R.id.btn_submit));
        // No time choice has been made, so the toast is asserted right after the click with no
        // wait, and no record for shop "1" may exist.
        assertEquals(screen.getString(R.string.telnevik_freeshipping_start_time_errorhint), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.store().all("store_free_shippings").stream().noneMatch(s -> "1".equals(s.getString("shop_id"))));
    }
}
