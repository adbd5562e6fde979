/*
 * Walks coupon tasks the way the owner reaches them from the telnevik home: taps views by id or by
 * visible text, and takes each newly opened screen from StoreScreens.opened(). Before each test
 * the backend starts, storage permission is granted, store 1 is made a partner and only then is
 * the home opened. Results are checked in the backend's rows: coupon flags, the coupon record's
 * use status and the order's status.
 */
package com.synovia.telnevik.coupon;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.calderio.mother.manager.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import start.StartScreens;
import store.test.StoreScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The coupon jobs from the telnevik home: its campaign tab, 优惠券, as the owner taps them. */
@RunWith(RobolectricTestRunner.class)
public class CouponFromHomeTest {

    private Backend backend;
    private Activity home;

    @Before
    public void start() throws Exception {
        backend = StartScreens.startBackend();
        StartScreens.grantStorage();
        // a partner store: only partners run coupons and campaigns
        backend.store().find("stores", "1").put("is_partner", 1);
        // Opened after the partner flag is set, so the home is built for a partner store.
        home = StoreScreens.telnevikHome();
    }

    @After
    public void stop() {
        StartScreens.stopBackend(backend);
    }

    @Test
    public void theGoodsPickerOfANewCouponListsTheStoresGoods() {
        // layout_activity opens the campaign area, whose entries are then tapped by their text.
        StoreScreens.click(home.findViewById(R.id.layout_activity));
        StoreScreens.tap(home.getWindow().getDecorView(), "优惠券");
        Activity manage = StoreScreens.opened();
        StartScreens.menu(manage, R.id.toolbar, R.id.menu_create);
        Activity add = StoreScreens.opened();
        StoreScreens.click(add.findViewById(R.id.layout_type));
        StoreScreens.tap(null, "指定商品可用");
        StoreScreens.click(add.findViewById(R.id.layout_type_goods));
        Activity picker = StoreScreens.opened();
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        // Waits until the picker has loaded at least three goods before looking for one by name.
        StoreScreens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
        StoreScreens.rowView(list, 0, 0);
        assertNotNull(StoreScreens.shown(list, "婴儿纸尿裤 L码"));
    }

    @Test
    public void aRemovedRecommendedCouponStaysValid() {
        // Marks coupon 1 recommended first, so it appears on the recommended list and can be
        // removed.
        backend.store().find("gc_coupons", "1").put("is_recommend", 1);
        StoreScreens.click(home.findViewById(R.id.layout_activity));
        StoreScreens.tap(home.getWindow().getDecorView(), "奖励活动");
        StoreScreens.tap(StoreScreens.opened().getWindow().getDecorView(), "推荐优惠券");
        Activity recommended = StoreScreens.opened();
        StoreScreens.click(recommended.findViewById(R.id.btn_remove));
        Activity remove = StoreScreens.opened();
        RecyclerView list = remove.findViewById(R.id.recycler_view);
        StoreScreens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        StoreScreens.rowView(list, 0, 0);
        // Picks the coupon by its visible name.
        StoreScreens.tap(list, "满100减10");
        StoreScreens.click(remove.findViewById(R.id.btn_action));
        StoreScreens.idleUntil(remove::isFinishing);
        assertEquals(0, backend.store().find("gc_coupons", "1").getIntValue("is_recommend"));
        // Removal clears only the recommend flag; status stays 10, the status a newly added valid
        // coupon gets in CouponScreensTest.
        assertEquals(10, backend.store().find("gc_coupons", "1").getIntValue("status"));
    }

    /** A scanned coupon of 30 days from taking it: its validity, then 提交 uses it, 查看宝宝 (the customer has babies) opens his page. */
    @Test
    public void aVerifiedCouponShowsItsValidityAndTheCustomersBabies() {
        // The scan screen needs the camera permission to open.
        org.robolectric.Shadows.shadowOf(StartScreens.app()).grantPermissions(android.Manifest.permission.CAMERA);
        StoreScreens.tap(home.getWindow().getDecorView(), "扫一扫");
        Activity scan = StoreScreens.opened();
        // Focus is given to the scan screen before a code is shown to it.
        scan.onWindowFocusChanged(true);
        // Feeds the code to the camera preview as if the camera had read it.
        com.yanzhenjie.zbar.camera.CameraPreview.showCode("10/C1001");
        StoreScreens.idleUntil(() -> org.robolectric.Shadows.shadowOf(StartScreens.app()).peekNextStartedActivity() != null);
        Activity verify = StoreScreens.opened();
        // created_at is stored in seconds, so it is multiplied by 1000 for milliseconds. The
        // expected text is the taking day and the day 30 days of 86400000 ms later, both in
        // yyyy.MM.dd.
        long taken = backend.store().find("gc_coupon_records", "1").getLongValue("created_at") * 1000L;
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy.MM.dd");
        assertEquals(day.format(taken) + " - " + day.format(taken + 30 * 86400000L),
                ((android.widget.TextView) verify.findViewById(R.id.tv_expire_date)).getText().toString());
        StoreScreens.click(verify.findViewById(R.id.btn_submit));
        // use_status 2 marks the record as used.
        StoreScreens.idleUntil(() -> backend.store().find("gc_coupon_records", "1").getIntValue("use_status") == 2);
        StoreScreens.tap(verify.getWindow().getDecorView(), "查看宝宝");
        // Only the started intent is checked; the customer page itself is not built.
        assertEquals(com.synovia.telnevik.store.customer.detail.CustomerDetailActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(StartScreens.app()).getNextStartedActivity().getComponent().getClassName());
    }

    /** 扫一扫 → 输入核销码: a typed electronic code (10-11 characters) enables 核销, opens its order, and 确认核销 uses it. */
    @Test
    public void aTypedCouponCodeOpensItsOrderAndIsVerified() {
        org.robolectric.Shadows.shadowOf(StartScreens.app()).grantPermissions(android.Manifest.permission.CAMERA);
        StoreScreens.tap(home.getWindow().getDecorView(), "扫一扫");
        Activity scan = StoreScreens.opened();
        StoreScreens.tap(scan.getWindow().getDecorView(), "输入核销码");
        Activity search = StoreScreens.opened();
        ((android.widget.EditText) search.findViewById(R.id.edit_virtualcoupon_num)).setText("E2024020101");
        assertTrue(search.findViewById(R.id.btn_verify).isEnabled());
        StoreScreens.tap(search.getWindow().getDecorView(), "核销");
        StoreScreens.idleUntil(() -> org.robolectric.Shadows.shadowOf(StartScreens.app()).peekNextStartedActivity() != null);
        Activity verify = StoreScreens.opened();
        // The code leads to order 20240201, whose number the screen shows.
        assertEquals("20240201", ((android.widget.TextView) verify.findViewById(R.id.tv_order_code)).getText().toString());
        StoreScreens.tap(verify.getWindow().getDecorView(), "确认核销");
        // Confirming sets the order's status to 110, and the result layout then becomes visible.
        StoreScreens.idleUntil(() -> backend.store().find("orders", "20240201").getIntValue("status") == 110);
        StoreScreens.idleUntil(() -> verify.findViewById(R.id.layout_result).getVisibility() == android.view.View.VISIBLE);
    }
}
