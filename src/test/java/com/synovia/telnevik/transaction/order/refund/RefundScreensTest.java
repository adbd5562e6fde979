/*
 * Tests the refund flow on refunds 8001 and 8002 from the seed data. The detail helper opens
 * RefundDetailActivity and waits for mRefundOrder. The approval helper passes that loaded refund
 * to ApprovalRefundActivity, so an approval always starts from a detail screen. The tests approve
 * a typed amount, reject an amount above what was paid, refuse a refund and read a handled one,
 * checking both the screen and the stored refund. The last test keeps the list screen open while
 * 8001 is refused in a separate detail screen, and waits for the waiting tab to empty.
 */
package com.synovia.telnevik.transaction.order.refund;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.synovia.telnevik.transaction.TransactionBackend;
import com.synovia.telnevik.transaction.order.refund.approval.ApprovalRefundActivity;
import com.synovia.telnevik.transaction.order.refund.approval.ApprovalRefundView;
import com.synovia.telnevik.transaction.order.refund.detail.RefundDetailActivity;
import com.synovia.telnevik.transaction.order.refund.detail.RefundDetailView;
import com.synovia.telnevik.transaction.order.refund.list.OrderRefundActivity;
import com.synovia.telnevik.transaction.order.refund.list.OrderRefundView;

import app.refund.list.RefundListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Refunds: the detail screen, approving with an amount, refusing; against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RefundScreensTest {

    @Before
    public void startBackend() throws Exception {
        TransactionBackend.start();
        TransactionBackend.signIn();
    }

    @After
    public void stopBackend() {
        TransactionBackend.backend.stop();
    }

    private static JSONObject refund(String id) {
        return TransactionBackend.backend.store().find("refunds", id);
    }

    private static String text(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }

    private static RefundDetailActivity detail(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RefundDetailActivity.class);
        intent.putExtra("KEY_ORDER_ID", id);
        RefundDetailActivity activity = Robolectric.buildActivity(RefundDetailActivity.class, intent).setup().get();
        TransactionBackend.waitFor("the refund", () -> activity.mRefundOrder != null);
        return activity;
    }

    private static ApprovalRefundActivity approval(RefundDetailActivity detail) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApprovalRefundActivity.class);
        // The approval screen receives the refund entity that the detail screen loaded, not an ID,
        // so it loads nothing of its own first.
        intent.putExtra("KEY_ORDER_ENTITY", detail.mRefundOrder);
        return Robolectric.buildActivity(ApprovalRefundActivity.class, intent).setup().get();
    }

    @Test
    public void approvingRefundsTheTypedAmount() {
        RefundDetailActivity detail = detail("8001");
        RefundDetailView view = (RefundDetailView) detail.mPresenter;
        assertEquals(text(R.string.telnevik_order_refund_status_dealing), view.mTvStatus.getText().toString());
        assertEquals("13900000001", view.mTvBuyerPhone.getText().toString());

        ApprovalRefundActivity activity = approval(detail);
        ApprovalRefundView approval = (ApprovalRefundView) activity.mPresenter;
        // The amount field starts at 25.9, which the next test's 30 must not exceed.
        assertEquals("25.9", approval.mEtModifyedPrice.getText().toString());
        approval.mEtModifyedPrice.setText("20");
        approval.submitRefundFee();

        TransactionBackend.waitFor("the refund", activity::isFinishing);
        assertEquals(60, refund("8001").getIntValue("status"));
        // The stored fee is the typed amount times 100: "20" becomes 2000.
        assertEquals(2000, refund("8001").getIntValue("refund_fee"));
    }

    @Test
    public void moreThanWasPaidIsNotRefunded() {
        ApprovalRefundActivity activity = approval(detail("8001"));
        ApprovalRefundView approval = (ApprovalRefundView) activity.mPresenter;
        approval.mEtModifyedPrice.setText("30");
        approval.submitRefundFee();

        // The refusal comes back as a toast with literal text, so the test polls for any toast
        // before comparing it.
        TransactionBackend.waitFor("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("退款金额不能大于实付金额", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The rejected amount leaves the refund unchanged at status 10 and the screen open.
        assertEquals(10, refund("8001").getIntValue("status"));
    }

    @Test
    public void refusingClosesTheRefund() {
        RefundDetailActivity detail = detail("8001");
        ((RefundDetailView) detail.mPresenter).refusedRefund();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The refuse dialog is a support AlertDialog; pressing its positive button sends the
        // refusal.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        TransactionBackend.waitFor("the refused refund", () -> refund("8001").getIntValue("status") == 50);
        // The success toast follows the stored change, so pending answers are let through after
        // status 50 is seen.
        TransactionBackend.settle();
        assertEquals(text(R.string.telnevik_refuse_refund_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aHandledRefundShowsWhatWasRefunded() {
        RefundDetailView view = (RefundDetailView) detail("8002").mPresenter;
        assertEquals(text(R.string.telnevik_order_refund_status_finished2), view.mTvStatus.getText().toString());
        // The shown amount only has to contain "89"; its formatting and currency text are not
        // fixed.
        assertTrue(view.mTvRefundActualAmount.getText().toString().contains("89"));
    }

    @Test
    public void theListsShowEveryRefundAndThoseWaitingAndForgetARefusedOne() {
        OrderRefundActivity list = Robolectric.buildActivity(OrderRefundActivity.class).setup().get();
        OrderRefundView tabs = (OrderRefundView) list.presenter;
        RefundListFragment all = (RefundListFragment) tabs.tabFragments.get(0);
        RefundListFragment waiting = (RefundListFragment) tabs.tabFragments.get(1);
        TransactionBackend.waitFor("the refunds", () -> all.orders != null && waiting.orders != null);
        assertEquals(3, all.orders.size());
        assertEquals(1, waiting.orders.size());
        // The waiting tab's title carries its count, here 1, which is refund 8001.
        assertTrue(tabs.mTabLayout.getTabAt(1).getText().toString().contains("1"));

        RefundDetailActivity detail = detail("8001");
        ((RefundDetailView) detail.mPresenter).refusedRefund();
        TransactionBackend.confirmDialog();
        // The list fragment is never recreated, so the waiting list must empty through its own
        // refresh after the refusal made in the separate detail screen.
        TransactionBackend.waitFor("the waiting list again", () -> waiting.orders.isEmpty());
    }
}
