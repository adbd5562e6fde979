/*
 * Drives the coupon screens against a local backend that `setUp` starts fresh and `tearDown`
 * stops, so each test sees the same stored data and its writes do not carry into the next test.
 * Each test opens a screen, through a route or an explicit intent, and acts on its views the way a
 * user would. It waits with `ManagerScreens.idleUntil` for asynchronous loads to settle. It then
 * checks both what the screen shows and what the backend recorded in `gc_coupons` and
 * `store_customer_coupons`. The private helpers find a tab's list, count and bind its rows, read
 * texts, pick dates and look up stored coupons by name.
 */
package com.calderio.mother.manager.promotion;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.promotion.coupon.add.AddCouponActivity;
import com.calderio.mother.manager.promotion.coupon.edit.EditCouponActivity;
import com.calderio.mother.manager.promotion.coupon.goods.CouponGoodsActivity;
import com.calderio.mother.manager.promotion.coupon.issue.IssueCouponActivity;
import com.calderio.mother.manager.promotion.coupon.manager.CouponListFragment;
import com.calderio.mother.manager.promotion.coupon.manager.CouponManagerActivity;
import com.calderio.mother.manager.promotion.entity.CouponGoods;
import com.calderio.mother.manager.test.ManagerScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CouponScreensTest {

    /**
     * Backend started per test; its store is read directly to check what the screens saved.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = ManagerScreens.start();
        // Signing in must follow `start`, since the screens' requests need a signed-in shop.
        ManagerScreens.signIn("owner");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Finds the manager tab whose fragment was created with the given `KEY_STATUS` argument, as in
     * 0, 10 or 30 in the tests below, and returns its list. It throws an `AssertionError` when no
     * tab matches, so a wrong status fails loudly instead of returning null.
     */
    private static RecyclerView tab(CouponManagerActivity screen, int status) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CouponListFragment && fragment.getArguments().getInt("KEY_STATUS") == status) {
                return fragment.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no tab " + status);
    }

    /** Rows of a list (the load-more footer left out). */
    private static int rows(RecyclerView list) {
        // Assumes the adapter always counts one footer item, so an empty list gives 0.
        return list.getAdapter().getItemCount() - 1;
    }

    /** The row (made and bound as the list would) whose coupon has the name. */
    private static android.view.View rowNamed(RecyclerView list, String name) {
        // Rows are bound one at a time up to the first match. A missing name ends in an
        // `AssertionError` rather than a null view.
        for (int i = 0; i < rows(list); i++) {
            android.view.View row = ManagerScreens.row(list, i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_coupon_name)).getText().toString())) return row;
        }
        throw new AssertionError("no row " + name);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Opens the date dialog behind a row and sets a date relative to today. `Calendar.add` rolls
     * across month and year ends, so 30 days from the 20th lands in the next month.
     */
    private static void pickDate(Activity screen, int rowId, int daysFromNow) {
        ManagerScreens.click(screen.findViewById(rowId));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysFromNow);
        // `Calendar.MONTH` is zero-based, as is the month `DatePickerDialog.updateDate` expects,
        // so the value passes through unchanged.
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        ManagerScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * Linear scan of every stored coupon, returning the first with that name or null when none
     * matches.
     */
    private JSONObject coupon(String name) {
        for (JSONObject coupon : backend.store().all("gc_coupons")) if (name.equals(coupon.getString("name"))) return coupon;
        return null;
    }

    @Test
    public void managerListsTheShopsCouponsByState() {
        CouponManagerActivity screen = ManagerScreens.open("/app/promotion/coupon/manager", CouponManagerActivity.class);
        RecyclerView all = tab(screen, 0);
        // Each tab loads on its own, so every list is awaited separately before being read.
        ManagerScreens.idleUntil(() -> rows(all) == 3);
        RecyclerView valid = tab(screen, 10);
        RecyclerView ended = tab(screen, 30);
        ManagerScreens.idleUntil(() -> rows(valid) == 2 && rows(ended) == 1);
        TextView name = ManagerScreens.row(ended, 0).findViewById(R.id.tv_coupon_name);
        assertEquals("过期体验券", name.getText().toString());
    }

    @Test
    public void addedCouponNeedsItsFieldsAndIsStoredForThePickedGoods() {
        CouponManagerActivity manager = ManagerScreens.open("/app/promotion/coupon/manager", CouponManagerActivity.class);
        ManagerScreens.menu(manager, R.id.menu_couponmanager_add);
        AddCouponActivity add = ManagerScreens.started(manager, AddCouponActivity.class);

        ManagerScreens.menu(add, R.id.menu_addcoupon_save);
        // Saving an empty form must flag the name field and must not leave the screen.
        assertNotNull(((TextInputLayout) add.findViewById(R.id.textinput_coupon_name_root)).getError());

        ((EditText) add.findViewById(R.id.edit_coupon_name)).setText("奶粉满200减30");
        ((EditText) add.findViewById(R.id.edit_coupon_price)).setText("30");
        ((EditText) add.findViewById(R.id.edit_coupon_term)).setText("20");
        ((EditText) add.findViewById(R.id.edit_coupon_circulation)).setText("100");
        // With a term of 20 and a price of 30, save is refused at the price field, so the
        // reduction may not exceed the spend it applies to.
        ManagerScreens.menu(add, R.id.menu_addcoupon_save);
        assertNotNull(((TextInputLayout) add.findViewById(R.id.textinput_coupon_price_root)).getError());

        ((EditText) add.findViewById(R.id.edit_coupon_term)).setText("200");
        pickDate(add, R.id.view_coupon_valid_time_start, 0);
        pickDate(add, R.id.view_coupon_valid_time_end, 30);
        ((RadioButton) add.findViewById(R.id.rb_part_goods)).setChecked(true);

        // the goods picker: a tap ticks the first goods, saving hands it back
        ManagerScreens.click(add.findViewById(R.id.view_coupon_goods));
        // Tapping the goods row must start the picker for a result.
        CouponGoodsActivity picker = ManagerScreens.started(add, CouponGoodsActivity.class);
        RecyclerView goods = picker.findViewById(R.id.recycler_view);
        // The picker's three goods load asynchronously.
        ManagerScreens.idleUntil(() -> rows(goods) == 3);
        ManagerScreens.row(goods, 0).performClick();
        ManagerScreens.menu(picker, R.id.menu_coupon_save_goods);
        // Saving the picker finishes it right away, which leaves a result intent to read.
        assertTrue(picker.isFinishing());
        Intent picked = shadowOf(picker).getResultIntent();
        ArrayList<CouponGoods> selected = picked.getParcelableArrayListExtra("KEY_SELECTED_GOODS");
        assertEquals(1, selected.size());
        // The picker's result is not delivered back to the add screen automatically in this setup,
        // so the test feeds it to the request the add screen started.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        assertEquals("1", text(add, R.id.tv_goods_selected_num));

        ManagerScreens.menu(add, R.id.menu_addcoupon_save);
        // Saving is asynchronous; the screen finishes only after the backend accepts the coupon.
        ManagerScreens.idleUntil(add::isFinishing);
        JSONObject stored = coupon("奶粉满200减30");
        // Money is stored in hundredths: price 30 becomes 3000 and term 200 becomes 20000.
        assertEquals(3000, stored.getIntValue("sub_money"));
        assertEquals(20000, stored.getIntValue("meet_money"));
        assertEquals(100, stored.getIntValue("num"));
        // Choosing the part-goods option stores type 2 along with the picked goods' ids.
        assertEquals(2, stored.getIntValue("type"));
        assertEquals(selected.get(0).getItemId(), stored.getJSONArray("goods_ids").getString(0));
        assertTrue(stored.getLongValue("use_s_time") < stored.getLongValue("use_e_time"));
    }

    @Test
    public void editedCouponKeepsAtLeastItsCount() {
        // The edit screen is built directly with the id of stored coupon 2.
        Intent intent = new Intent().putExtra("KEY_COUPON_ID", "2");
        intent.setClassName(ManagerScreens.app(), EditCouponActivity.class.getName());
        EditCouponActivity edit = Robolectric.buildActivity(EditCouponActivity.class, intent).setup().get();
        ManagerScreens.idleUntil(() -> text(edit, R.id.edit_coupon_name).equals("奶粉专享券"));
        // The stored price comes back formatted with one decimal, as "30.0".
        assertEquals("30.0", text(edit, R.id.tv_coupon_price));
        assertEquals("2", text(edit, R.id.tv_goods_selected_num));

        ((EditText) edit.findViewById(R.id.edit_coupon_circulation)).setText("10");
        ManagerScreens.menu(edit, R.id.menu_editcoupon_finish);
        // A circulation of 10 is refused with an error on that field, while 80 below is accepted.
        assertNotNull(((TextInputLayout) edit.findViewById(R.id.textinput_coupon_circulation_root)).getError());

        ((EditText) edit.findViewById(R.id.edit_coupon_circulation)).setText("80");
        ManagerScreens.menu(edit, R.id.menu_editcoupon_finish);
        ManagerScreens.idleUntil(edit::isFinishing);
        assertEquals(80, backend.store().find("gc_coupons", "2").getIntValue("num"));
    }

    @Test
    public void endedCouponMovesTabAndMayThenBeDeleted() {
        CouponManagerActivity screen = ManagerScreens.open("/app/promotion/coupon/manager", CouponManagerActivity.class);
        RecyclerView valid = tab(screen, 10);
        ManagerScreens.idleUntil(() -> rows(valid) == 2);
        ManagerScreens.click(rowNamed(valid, "满100减10").findViewById(R.id.btn_coupon_finish));
        ManagerScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Ending a coupon stores status -10 for it, and the valid tab then drops from two rows to
        // one.
        ManagerScreens.idleUntil(() -> backend.store().find("gc_coupons", "1").getIntValue("status") == -10);
        ManagerScreens.idleUntil(() -> rows(valid) == 1);

        RecyclerView ended = tab(screen, 30);
        ManagerScreens.click(ManagerScreens.row(ended, 0).findViewById(R.id.btn_coupon_delete));
        ManagerScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Deleting the first ended coupon after confirmation leaves three coupons in the whole
        // store.
        ManagerScreens.idleUntil(() -> backend.store().all("gc_coupons").size() == 3);
    }

    @Test
    public void couponIsIssuedToShopCustomersByPhoneOnly() {
        Intent intent = new Intent().putExtra("KEY_COUPON_ID", "2");
        intent.setClassName(ManagerScreens.app(), IssueCouponActivity.class.getName());
        IssueCouponActivity issue = Robolectric.buildActivity(IssueCouponActivity.class, intent).setup().get();
        ((EditText) issue.findViewById(R.id.edt_users)).setText("13900000001\n13800000000");
        ManagerScreens.click(issue.findViewById(R.id.btn_commit));
        ManagerScreens.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(issue.isFinishing());
        // The batch with an unaccepted number is refused as a whole: a toast shows, the screen
        // stays open and the coupon's `take_num` is still 0, even for the first number.
        assertEquals(0, backend.store().find("gc_coupons", "2").getIntValue("take_num"));

        ((EditText) issue.findViewById(R.id.edt_users)).setText("13900000001\n13900000002");
        ManagerScreens.click(issue.findViewById(R.id.btn_commit));
        ManagerScreens.idleUntil(issue::isFinishing);
        // With both numbers accepted, `take_num` rises by one per phone and one holding row per
        // phone is written.
        assertEquals(2, backend.store().find("gc_coupons", "2").getIntValue("take_num"));
        List<String> holders = new ArrayList<>();
        for (JSONObject held : backend.store().all("store_customer_coupons")) {
            if ("2".equals(held.getString("source_id"))) holders.add(held.getString("user_id"));
        }
        assertEquals(2, holders.size());
    }

    @Test
    public void customerIsGivenAPickedCouponWithinItsLimit() {
        Intent intent = new Intent().putExtra("KEY_USER_ID", "5001");
        intent.setClassName(ManagerScreens.app(),
                com.calderio.mother.manager.promotion.customer.issue.coupon.IssueCouponActivity.class.getName());
        // This is the customer-side screen of the same simple name, so it is written out in full
        // to avoid the coupon-side class imported above.
        com.calderio.mother.manager.promotion.customer.issue.coupon.IssueCouponActivity give = Robolectric.buildActivity(
                com.calderio.mother.manager.promotion.customer.issue.coupon.IssueCouponActivity.class, intent).setup().get();
        RecyclerView coupons = give.findViewById(R.id.recycler_view);
        ManagerScreens.idleUntil(() -> rows(coupons) == 2);
        ManagerScreens.idleUntil(() -> text(give, R.id.view_issue_storegift_tips).contains("50"));

        // coupon 1 (one a person) is already held by this customer
        rowNamed(coupons, "满100减10").performClick();
        ManagerScreens.click(give.findViewById(R.id.btn_sure_issue));
        ManagerScreens.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(give.isFinishing());

        // Clears the refused attempt's toast before trying the second coupon.
        ShadowToast.reset();
        rowNamed(coupons, "奶粉专享券").performClick();
        ManagerScreens.click(give.findViewById(R.id.btn_sure_issue));
        ManagerScreens.idleUntil(give::isFinishing);
        // A successful issue adds exactly one to coupon 2's `take_num`.
        assertEquals(1, backend.store().find("gc_coupons", "2").getIntValue("take_num"));
    }
}
