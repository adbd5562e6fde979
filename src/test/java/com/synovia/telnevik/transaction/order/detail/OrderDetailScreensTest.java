/*
 * Opens the order detail screens by order ID and checks what they display once the order has
 * loaded. The material helper starts OrderMaterialDetailActivity and waits until its order field
 * is set. The tests then read the detail view's widgets: the cash-back label and dialog, the
 * status text before and after closing an unpaid order, and the status and coupon code of a coupon
 * order. Each test starts a fresh backend seed and signs in first.
 */
package com.synovia.telnevik.transaction.order.detail;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calderio.mother.manager.R;
import com.synovia.telnevik.transaction.TransactionBackend;
import com.synovia.telnevik.transaction.order.material.detail.OrderMaterialDetailActivity;
import com.synovia.telnevik.transaction.order.material.detail.OrderMaterialDetailView;
import com.synovia.telnevik.transaction.order.virtual.detail.OrderVirtualDetailActivity;
import com.synovia.telnevik.transaction.order.virtual.detail.OrderVirtualDetailView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** Order details (material with its cash back, a coupon order) against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderDetailScreensTest {

    @Before
    public void startBackend() throws Exception {
        TransactionBackend.start();
        TransactionBackend.signIn();
    }

    @After
    public void stopBackend() {
        TransactionBackend.backend.stop();
    }

    private static String text(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }

    private static OrderMaterialDetailActivity material(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderMaterialDetailActivity.class);
        intent.putExtra("KEY_ORDER_ID", id);
        OrderMaterialDetailActivity activity = Robolectric.buildActivity(OrderMaterialDetailActivity.class, intent).setup().get();
        // The order arrives from a worker thread, so every test here starts only after
        // activity.order is set.
        TransactionBackend.waitFor("the order", () -> activity.order != null);
        return activity;
    }

    @Test
    public void aCashBackOrderShowsItsProgress() {
        OrderMaterialDetailActivity activity = material("20240107");
        OrderMaterialDetailView view = (OrderMaterialDetailView) activity.detailView;
        // Order 20240107 carries cash back, so both the label and the cash-back section must be
        // visible.
        assertEquals(View.VISIBLE, view.mTvOrderLabelCashback.getVisibility());
        assertEquals(View.VISIBLE, view.mViewCashBack.getVisibility());

        activity.findViewById(R.id.view_total_cashback).performClick();

        // The dialog appears after the click has been processed, so the test polls ShadowDialog
        // instead of reading it at once.
        TransactionBackend.waitFor("the cash-back dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView amount = dialog.findViewById(R.id.tv_cashback_amount);
        // The amount in the dialog must match the cash-back text already shown on the detail
        // screen.
        assertEquals(view.mTvInfoCashBack.getText().toString(), amount.getText().toString());
    }

    @Test
    public void closingAnUnpaidOrderFromItsDetail() {
        OrderMaterialDetailActivity activity = material("20240101");
        OrderMaterialDetailView view = (OrderMaterialDetailView) activity.detailView;
        assertEquals(text(R.string.telnevik_order_status_wait_to_pay), view.mTvStatus.getText().toString());

        // On this screen showRefund closes the unpaid order, as the wait for status 60 and the
        // "close" status text show.
        activity.showRefund();

        // Polls the activity's reloaded order, not the store, so the assertion below also shows
        // that the screen redrew its status.
        TransactionBackend.waitFor("the closed order", () -> activity.order.getStatus() == 60);
        assertEquals(text(R.string.telnevik_order_status_close), view.mTvStatus.getText().toString());
    }

    @Test
    public void aUsedCouponOrderShowsItsCode() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderVirtualDetailActivity.class);
        intent.putExtra("KEY_ORDER_ID", "20240202");
        OrderVirtualDetailActivity activity = Robolectric.buildActivity(OrderVirtualDetailActivity.class, intent).setup().get();
        // The coupon detail also loads asynchronously; its view fields are read only after the
        // order has arrived.
        TransactionBackend.waitFor("the order", () -> activity.order != null);
        OrderVirtualDetailView view = (OrderVirtualDetailView) activity.detailView;

        assertEquals(text(R.string.telnevik_order_status_used), view.mTvStatus.getText().toString());
        assertEquals("E2024020201", view.mTvInfoCouponNum.getText().toString());
    }
}
