/*
 * Robolectric tests of ScanActivity. Each test feeds a code string through CameraPreview.showCode
 * and checks either the page the screen starts, with its extras, or the AlertDialog message it
 * shows. One Backend serves the whole class: it is started from the default seed directory in
 * @BeforeClass and stopped in @AfterClass. Before each test, the code signs in, registers routes
 * if the generated group class is absent, grants the camera permission and builds a new
 * ScanActivity. Scanning a second code after dismissing a dialog shows that the screen keeps
 * scanning.
 */
package com.synovia.telnevik.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.calderio.mother.manager.R;
import com.synovia.base.RouteTables;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.integral.entity.IntegralPrize;
import com.synovia.telnevik.transaction.entity.Order;
import com.yanzhenjie.zbar.camera.CameraPreview;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import backend.Backend;
import common.test.Screens;

/** The scan screen with the stand-in camera handing it codes and the stand-in backend answering. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScanScreenTest {

    private static Backend backend;
    /**
     * Rebuilt before each test by openScanner.
     */
    private ScanActivity scan;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start(0, new File(Backend.defaultSeedDir()));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void openScanner() {
        Screens.signedIn(backend);
        // If the generated route group class cannot be loaded, the route table named
        // "ARouter$$Root$$scantest" is registered through RouteTables instead, so the pages the
        // scanner opens can still be found.
        try {
            Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$telnevik");
        } catch (ClassNotFoundException e) {
            RouteTables.register("ARouter$$Root$$scantest");
        }
        // The camera permission is granted before the activity is built, so setup() already sees
        // it.
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.CAMERA);
        scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // Calls onWindowFocusChanged(true) directly, as the screen would receive it once shown.
        scan.onWindowFocusChanged(true);
    }

    /** The camera sees the code; returns the page the screen opened (or null). */
    private Intent scanCode(String code) {
        // The dialog already showing is remembered, so a leftover dialog from an earlier scan does
        // not end the wait.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        CameraPreview.showCode(code);
        // Waits until an activity has been started or a new AlertDialog appears. The peek leaves
        // the started intent queued, and getNextStartedActivity then takes it, returning null when
        // the code only raised a dialog.
        Screens.idleUntil(() -> shadowOf(Screens.app()).peekNextStartedActivity() != null
                || (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != before));
        return shadowOf(Screens.app()).getNextStartedActivity();
    }

    private static String dialogMessage() {
        // Assumes the latest dialog is an AlertDialog and reads the text of its standard
        // android.R.id.message view.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aCustomersCouponOpensItsVerifyPage() {
        Intent page = scanCode("10/C1001");

        // The coupon arrives as a parcelable under KEY_OBJECT, and KEY_INTEGER must be 1.
        Coupon coupon = page.getParcelableExtra("KEY_OBJECT");
        assertEquals("C1001", coupon.getCode());
        assertEquals("满100减10", coupon.getName());
        assertEquals(1, page.getIntExtra("KEY_INTEGER", 0));
    }

    @Test
    public void aPickupCodeFromTheStoresLinkOpensTheOrder() {
        Intent page = scanCode("md-pickup-code/P20240001001");
        Order order = page.getParcelableExtra("KEY_ORDER_ENTITY");
        assertEquals("20240001", order.getOrderId());
        // The pickup code is passed on unchanged as KEY_STRING, alongside the Order parcelable.
        assertEquals("P20240001001", page.getStringExtra("KEY_STRING"));
    }

    @Test
    public void anotherStoresCouponIsNotFoundAndScanningGoesOnAfterTheDialog() {
        // A check link for coupon C2001 opens no page and shows the not-mine message.
        assertNull(scanCode("http://127.0.0.1:8360/check?type=coupon&code=C2001"));
        assertEquals(scan.getString(R.string.telnevik_scan_code_not_mine_4), dialogMessage());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent page = scanCode("20/F1001");
        assertEquals("F1001", page.getStringExtra("KEY_STRING"));
    }

    @Test
    public void theBackendsRefusalIsShown() {
        assertNull(scanCode("10/C1002"));
        // The backend's own refusal text is shown unchanged in the dialog.
        assertEquals("该优惠券已使用", dialogMessage());
    }

    @Test
    public void pointsExchangeNeedsEnoughPoints() {
        // Prize 9002 fails with the backend's points message, while 9001 with the same trailing
        // 801 opens the exchange page with its IntegralPrize.
        assertNull(scanCode("md-point-exchange/9002/801"));
        assertEquals("积分不足，当前积分80，需要500", dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent page = scanCode("md-point-exchange/9001/801");
        IntegralPrize prize = page.getParcelableExtra("KEY_OBJECT");
        assertEquals("宝宝浴巾", prize.getGiftName());
    }

    @Test
    public void anotherSitesLinkIsRefusedAndScanningGoesOn() {
        assertNull(scanCode("https://www.example.com/goods/1"));
        assertEquals(scan.getString(R.string.telnevik_scan_code_invalid), dialogMessage());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent page = scanCode("20/F1001");
        assertEquals("F1001", page.getStringExtra("KEY_STRING"));
    }

    @Test
    public void unknownCodesAreRefused() {
        // A plain word matches no known code form and gets the invalid-code dialog.
        assertNull(scanCode("hello"));
        assertEquals(scan.getString(R.string.telnevik_scan_code_invalid), dialogMessage());
    }
}
