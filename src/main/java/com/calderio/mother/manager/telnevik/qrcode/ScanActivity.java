/*
 * Runs the QR scan screen and redeems electronic coupons from the scanned text. ScanView drives
 * the camera preview and the moving scan line, and calls back into this activity through
 * ScanContract.ScanListener with each decoded string. A string whose URI path starts with
 * "md-electronic-coupon" and has a second segment is posted to the server as a coupon code for the
 * current store. On success the order id goes back to the caller with RESULT_OK and the activity
 * finishes; any other outcome shows an error and resumes scanning. Lifecycle callbacks start,
 * resume and stop the scanner in step with the window.
 */
package com.calderio.mother.manager.telnevik.qrcode;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.session.SessionManager;
import com.calderio.mother.manager.telnevik.transaction.entity.CouponOrder;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

/**
 * 扫码页面.
 */
public class ScanActivity extends BaseActivity implements ScanContract.ScanListener {
    /**
     * Set once in onCreate; every later callback uses it without a null check.
     */
    private ScanContract.BaseScanView scanView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lib.statusbar.StatusBarUtil.setup(this);
        setContentView(R.layout.telnevik_activity_qr_scan);
        // Built after setContentView, as its fields refer to views in this layout. The activity is
        // passed both as host and as listener.
        scanView = new ScanView(this, this);
        scanView.init();
    }

    @Override
    public void handleScanResult(String result) {
        // Null or empty text gets the same error as unrecognised text, and the camera restarts so
        // the user can try again.
        if (TextUtils.isEmpty(result)) {
            scanView.showMessage(R.string.telnevik_order_coupon_error);
            scanView.resumeScan();
            return;
        }
        List<String> segments = Uri.parse(result).getPathSegments();
        // Both the marker segment and the code segment must be present; segments after the second
        // are ignored.
        if (segments.size() >= 2) {
            if (TextUtils.equals(segments.get(0), "md-electronic-coupon")) { // 是电子券.
                String couponCode = segments.get(1);
                redeemCoupon(couponCode);
                return;
            }
        }
        // 无法识别的二维码.
        scanView.showMessage(R.string.telnevik_order_coupon_error);
        scanView.resumeScan();
    }

    // 兑换电子券.
    private void redeemCoupon(String couponCode) {
        // POST with the store id from the session and the scanned code; the reply is parsed into a
        // CouponOrder.
        HttpRequest<CouponOrder> request = new HttpRequest<>(ApiUrls.REDEEM_COUPON, RequestMethod.POST, CouponOrder.class);
        request.add("shop_id", SessionManager.getInstance().getStoreId()).add("coupon_code", couponCode);
        request(request, new HttpCallback2<CouponOrder>() {
            @Override
            public void onResponse(HttpResponse<CouponOrder> response) {
                // Only a successful reply returns the order id to the caller under the
                // "KEY_ORDER_ID" extra.
                if (response.isSuccess()) {
                    CouponOrder couponOrder = response.get();
                    Intent intent = new Intent();
                    intent.putExtra("KEY_ORDER_ID", couponOrder.getOrderId());
                    ScanActivity.this.setResult(RESULT_OK, intent);
                    ScanActivity.this.finish();
                } else {
                    // A failed redemption keeps the screen open and scans again instead of
                    // finishing.
                    scanView.showMessage(R.string.telnevik_order_coupon_error);
                    scanView.resumeScan();
                }
            }
        }, true);
    }

    @Override
    public void close() {
        // Called by ScanView when the user dismisses the camera-permission dialog.
        finish();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Called on every focus change, but ScanView does its setup only once. By this point the
        // layout is measured, so the scan-line distance can be worked out.
        scanView.startScan();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Does nothing until the camera has first started successfully.
        scanView.resumeScan();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the preview and stops the scan-line animation while the screen is hidden.
        scanView.stopScan();
    }
}
