/*
 * Opens each coupon screen directly with Robolectric against a backend started with the owner
 * signed in, drives its form or buttons, and checks the backend's rows (gc_coupons,
 * gc_coupon_records, gc_sales_coupons) or the screen's own fields. Screens that show one coupon
 * get it as a Coupon extra that loaded() builds from the stored row. Results come back
 * asynchronously, so each check waits with StoreScreens.idleUntil for the screen to finish or for
 * a field to change. setUp also turns Butter Knife's click debouncing back on so that the first
 * click in every test counts.
 */
package com.synovia.telnevik.coupon;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.synovia.telnevik.coupon.add.AddPresenter;
import com.synovia.telnevik.coupon.add.AddView;
import com.synovia.telnevik.coupon.detail.DataPresenter;
import com.synovia.telnevik.coupon.detail.DetailPresenter;
import com.synovia.telnevik.coupon.edit.EditPresenter;
import com.synovia.telnevik.coupon.edit.EditView;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.coupon.manager.MVerifyActivity;
import com.synovia.telnevik.coupon.manager.RemoveCouponActivity;
import com.synovia.telnevik.coupon.select.SelectPresenter;
import com.synovia.telnevik.coupon.verify.VerifyPresenter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.coupon.unable.UnableCouponFragment;
import backend.Backend;
import store.test.StoreScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CouponScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = StoreScreens.start();
        StoreScreens.signIn("owner");
        // Butter Knife debounces clicks app-wide; a click of an earlier test may have left it off.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is private, so reflection has to open it first.
        enabled.setAccessible(true);
        // The field is static, so no instance is passed.
        enabled.set(null, true);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private JSONObject coupon(String id) {
        return backend.store().find("gc_coupons", id);
    }

    private Intent with(Class<?> screen, String key, Coupon coupon) {
        return new Intent(StoreScreens.app(), screen).putExtra(key, coupon);
    }

    /**
     * fastjson maps the stored row's fields by name onto a Coupon, which the screens then take as
     * a Parcelable extra.
     */
    private Coupon loaded(String id) {
        return JSON.toJavaObject(coupon(id), Coupon.class);
    }

    /**
     * Fills every form field, fixes the validity at 30 days, presses submit and returns without
     * waiting, so callers wait for the outcome.
     */
    private AddPresenter fillAdd(String name, String count, String orderAmount, String reduceAmount, String limit) {
        AddPresenter screen = Robolectric.buildActivity(AddPresenter.class).setup().get();
        AddView view = (AddView) screen.view;
        view.mEdtName.setText(name);
        view.mEdtCount.setText(count);
        view.mEdtOrderAmount.setText(orderAmount);
        view.mEdtReduceAmount.setText(reduceAmount);
        view.mEdtLimitCount.setText(limit);
        view.mEdtTime.setText("30");
        screen.findViewById(R.id.btn_submit).performClick();
        return screen;
    }

    @Test
    public void addedCouponIsStoredValid() {
        // Amounts are typed in yuan: order 200, reduction 20, count 100, limit 1.
        AddPresenter screen = fillAdd("满200减20", "100", "200", "20", "1");
        StoreScreens.idleUntil(screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        JSONObject stored = null;
        for (JSONObject item : backend.store().all("gc_coupons")) {
            if ("满200减20".equals(item.getString("name"))) stored = item;
        }
        assertNotNull(stored);
        // 200 typed is stored as 20000 and 20 as 2000, so money is kept in hundredths.
        assertEquals(20000, stored.getLongValue("meet_money"));
        assertEquals(2000, stored.getLongValue("sub_money"));
        assertEquals(30, stored.getIntValue("expire_day"));
        // 10 is the status of a valid coupon.
        assertEquals(10, stored.getIntValue("status"));
    }

    @Test
    public void reductionAboveTheOrderAmountIsRefusedOnTheForm() {
        AddPresenter screen = fillAdd("大额券", "10", "50", "80", "1");
        // The condition is always true; it only lets queued work run before the checks.
        StoreScreens.idleUntil(() -> true);

        assertFalse(screen.isFinishing());
        assertEquals(screen.getString(R.string.telnevik_coupon_reduce_amount_many),
                String.valueOf(((AddView) screen.view).mInputReduceAmount.getError()));
        // Still the four seeded coupons: a reduction of 80 on an order of 50 was refused before
        // anything was sent.
        assertEquals(4, backend.store().all("gc_coupons").size());
    }

    @Test
    public void detailInvalidatesTheCoupon() {
        DetailPresenter screen = Robolectric.buildActivity(DetailPresenter.class,
                with(DetailPresenter.class, "KEY_OBJECT", loaded("1"))).setup().get();
        assertEquals("满100减10", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());

        screen.findViewById(R.id.btn_invalid).performClick();
        StoreScreens.idleUntil(screen::isFinishing);

        // -10 is the status of an invalidated coupon.
        assertEquals(-10, coupon("1").getIntValue("status"));
    }

    @Test
    public void detailAddsToTheCountAndShowsTheStoredOne() {
        DetailPresenter screen = Robolectric.buildActivity(DetailPresenter.class,
                with(DetailPresenter.class, "KEY_OBJECT", loaded("1"))).setup().get();
        // addCount is called directly; 120 is the count after adding 20 to 100.
        screen.addCount("20");
        StoreScreens.idleUntil(() -> "120".equals(((TextView) screen.findViewById(R.id.tv_count)).getText().toString()));

        assertEquals(120, coupon("1").getIntValue("num"));
    }

    @Test
    public void editRaisesTheTotalButNeverLowersIt() {
        EditPresenter screen = Robolectric.buildActivity(EditPresenter.class,
                with(EditPresenter.class, "KEY_OBJECT", loaded("1"))).setup().get();
        EditView view = (EditView) screen.view;

        // 50 is below the current total of 100, so the form shows an error and stays open.
        view.mEdtCount.setText("50");
        screen.findViewById(R.id.btn_submit).performClick();
        assertNotNull(view.mInputCount.getError());
        assertFalse(screen.isFinishing());
        // the click listeners debounce: the next click counts once the looper has run
        StoreScreens.idleUntil(() -> true);

        // 150 is above it, so it is saved and the screen finishes.
        view.mEdtCount.setText("150");
        screen.findViewById(R.id.btn_submit).performClick();
        StoreScreens.idleUntil(screen::isFinishing);
        assertEquals(150, coupon("1").getIntValue("num"));
    }

    @Test
    public void dataShowsTakenAndUsedCountsAndTheRecords() {
        Intent intent = new Intent(StoreScreens.app(), DataPresenter.class).putExtra("KEY_STRING", "1");
        DataPresenter screen = Robolectric.buildActivity(DataPresenter.class, intent).setup().get();
        TextView total = screen.findViewById(R.id.tv_total_count);
        // Waits for both records and for the total to be filled in, since they can arrive
        // separately.
        StoreScreens.idleUntil(() -> screen.records.size() == 2 && total.length() > 0);

        assertEquals("2", total.getText().toString());
        // One of the two taken coupons has been used.
        assertEquals("1", ((TextView) screen.findViewById(R.id.tv_use_count)).getText().toString());
        assertEquals("李妈妈", screen.records.get(0).getUserName());
    }

    @Test
    public void selectListsTheStoresValidCoupons() {
        SelectPresenter screen = Robolectric.buildActivity(SelectPresenter.class).setup().get();
        StoreScreens.idleUntil(() -> screen.coupons != null && !screen.coupons.isEmpty());

        // Only the store's two valid coupons: the invalid one and the other store's are left out.
        assertEquals(2, screen.coupons.size());
        for (Coupon coupon : screen.coupons) assertEquals(10, coupon.getStatus());
    }

    /** A preselected coupon is handed back once after a new coupon was created from the picker. */
    @Test
    public void multiSelectKeepsAPreselectedCouponOnceAfterACouponIsCreated() {
        java.util.ArrayList<Coupon> preselected = new java.util.ArrayList<>();
        Coupon first = loaded("1");
        // chooseNum 1 marks coupon 1 as already picked once.
        first.setChooseNum(1);
        preselected.add(first);
        Intent intent = new Intent(StoreScreens.app(), com.synovia.telnevik.coupon.select.MultiSelectPresenter.class)
                .putParcelableArrayListExtra("KEY_DATA", preselected).putExtra("KEY_INTEGER", 2);
        com.synovia.telnevik.coupon.select.MultiSelectPresenter screen = Robolectric.buildActivity(
                com.synovia.telnevik.coupon.select.MultiSelectPresenter.class, intent).setup().get();
        StoreScreens.idleUntil(() -> screen.coupons != null);

        // back from the add screen with a new coupon: the list loads again
        java.util.List<Coupon> before = screen.coupons;
        // Calls onActivityResult as the add screen's return would, making the list load again.
        screen.onActivityResult(1, Activity.RESULT_OK, new Intent());
        // The reloaded list is a new object, so the test compares references to tell when the
        // reload has happened.
        StoreScreens.idleUntil(() -> screen.coupons != before);
        StoreScreens.click(screen.findViewById(R.id.btn_confirm));

        java.util.ArrayList<Coupon> picked = shadowOf(screen).getResultIntent().getParcelableArrayListExtra("KEY_DATA");
        // Exactly one: the preselected coupon is kept once and not added again by the reload.
        assertEquals(1, picked.size());
        assertEquals("1", picked.get(0).getId());
    }

    @Test
    public void verifyUsesTheCustomersCouponOnce() {
        JSONObject record = backend.store().find("gc_coupon_records", "1");
        Coupon byCode = loaded("1");
        // Pairs the record's id with coupon 1, as a scan would deliver them.
        byCode.setUserCouponId(record.getString("id"));
        byCode.setCouponId("1");
        VerifyPresenter screen = Robolectric.buildActivity(VerifyPresenter.class,
                with(VerifyPresenter.class, "KEY_OBJECT", byCode)).setup().get();

        screen.findViewById(R.id.btn_submit).performClick();
        // Polls the record fetched before the click, so the backend changes that same row object.
        StoreScreens.idleUntil(() -> record.getIntValue("use_status") == 2);
        // Using the coupon also stamps its use time.
        assertNotNull(record.getString("use_time"));
    }

    @Test
    public void salesmansCouponIsRemovedFromHim() {
        Intent intent = new Intent(StoreScreens.app(), RemoveCouponActivity.class)
                .putExtra("KEY_STRING", "2001").putExtra("KEY_INTEGER", 0);
        RemoveCouponActivity screen = Robolectric.buildActivity(RemoveCouponActivity.class, intent).setup().get();
        StoreScreens.idleUntil(() -> screen.coupons != null);
        assertEquals("满100减10", screen.coupons.get(0).getName());

        // showTab(0) selects the first tab before its action button is pressed.
        screen.showTab(0);
        screen.findViewById(R.id.btn_action).performClick();
        StoreScreens.idleUntil(screen::isFinishing);

        // Removing the coupon deletes the salesman's only row.
        assertTrue(backend.store().all("gc_sales_coupons").isEmpty());
    }

    @Test
    public void unusableTabListsTheValidCouponsTheSalesmanLacks() {
        Intent intent = new Intent(StoreScreens.app(), MVerifyActivity.class).putExtra("KEY_STRING", "2001");
        MVerifyActivity screen = Robolectric.buildActivity(MVerifyActivity.class, intent).setup().get();
        screen.showCount(1);
        // The fragment at index 1 is the unusable-coupons tab.
        UnableCouponFragment tab = (UnableCouponFragment) screen.fragments.get(1);
        StoreScreens.idleUntil(() -> tab.getView() != null
                && ((SwipeRecyclerView) tab.getView().findViewById(R.id.recycler_view)).getOriginAdapter().getItemCount() > 0);

        // Exactly one valid coupon is missing from this salesman.
        assertEquals(1, ((SwipeRecyclerView) tab.getView().findViewById(R.id.recycler_view)).getOriginAdapter().getItemCount());
    }
}
