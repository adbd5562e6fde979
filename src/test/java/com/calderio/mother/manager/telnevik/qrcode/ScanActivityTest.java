/*
 * Feeds scanned codes to the scanner screen through CameraPreview.showCode, then runs the main
 * looper until the screen reacts. It checks the result intent, the toasts and the order the
 * backend has stored. Each test gets a fresh backend from MtelScreens.start, with the camera
 * permission granted and window focus reported before any code is shown, and teardown stops that
 * backend.
 */
package com.calderio.mother.manager.telnevik.qrcode;

import android.Manifest;
import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.yanzhenjie.zbar.camera.CameraPreview;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import mtel.test.MtelScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main app's scanner (/telnevik/qcode/scan, opened by the virtual order's coupon verify with
 * request code 10): an electronic coupon's link is redeemed on the stand-in backend and the
 * order id handed back; anything else, or a used code, is told and scanning goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    private Backend backend;
    private ScanActivity scan;

    @Before
    public void open() throws Exception {
        backend = MtelScreens.start();
        // Granted before the activity is built, so the screen holds the camera permission already
        // when it is created and resumed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // Focus is reported by hand after setup; both tests feed codes only after this call.
        scan.onWindowFocusChanged(true);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Looks the order up by its key in the backend's "orders" collection; a missing order gives
     * null, so callers rely on the seed order being there.
     */
    private JSONObject order(String orderId) {
        return backend.store().find("orders", orderId);
    }

    @Test
    public void anElectronicCouponIsRedeemedAndItsOrderHandedBack() {
        CameraPreview.showCode("https://m.example.cn/md-electronic-coupon/E2024020101");
        // The redemption request answers on the main looper, so the test waits for the screen to
        // finish rather than asserting at once.
        MtelScreens.idleUntil(scan::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals("20240201", shadowOf(scan).getResultIntent().getStringExtra("KEY_ORDER_ID"));
        // The coupon E2024020101 belongs to seed order 20240201, and after redemption its stored
        // status reads 110.
        assertEquals(110, order("20240201").getIntValue("status"));
    }

    @Test
    public void otherCodesAndUsedCouponsAreRefused() {
        String error = scan.getString(com.calderio.mother.manager.R.string.telnevik_order_coupon_error);
        CameraPreview.showCode("https://m.example.cn/md-pickup-code/P20240001001");
        // A refused code only shows the error toast, so the wait is on the toast text and the
        // screen must stay open.
        MtelScreens.idleUntil(() -> error.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(scan.isFinishing());

        // Both refusals show the same text, so the toast is reset; otherwise the next wait would
        // pass on the first code's toast.
        ShadowToast.reset();
        CameraPreview.showCode("https://m.example.cn/md-electronic-coupon/E2024020201");
        MtelScreens.idleUntil(() -> error.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(scan.isFinishing());
        // This coupon's order is already at 110, so the second code is refused with the same error
        // and the stored status stays 110.
        assertTrue(order("20240202").getIntValue("status") == 110);
    }
}
