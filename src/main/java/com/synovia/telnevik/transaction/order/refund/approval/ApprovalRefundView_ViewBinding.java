/*
 * Wires the approval form's views into ApprovalRefundView and routes the primary button to
 * approvalRefund; unbind undoes both. Each view is looked up by id in source and must be present
 * with the expected type. Otherwise construction fails with a message naming the field or method.
 */
package com.synovia.telnevik.transaction.order.refund.approval;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ApprovalRefundView_ViewBinding implements Unbinder {

    public ApprovalRefundView target;

    /**
     * Kept only so that unbind can detach the click listener set on it.
     */
    public View viewPrimary;

    @UiThread
    public ApprovalRefundView_ViewBinding(ApprovalRefundView target, View source) {
        this.target = target;

        target.mEtModifyedPrice = Utils.findRequiredViewAsType(source, R.id.et_refund_price, "field 'mEtModifyedPrice'", EditText.class);
        target.mTvRefundType = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_type, "field 'mTvRefundType'", TextView.class);
        target.mTvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_reason, "field 'mTvRefundReason'", TextView.class);
        target.mTvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_amount, "field 'mTvRefundAmount'", TextView.class);
        target.mTvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_payamount, "field 'mTvPayAmount'", TextView.class);

        View subView;
        subView = Utils.findRequiredView(source, R.id.btn_primary, "method 'approvalRefund'");
        viewPrimary = subView;
        // The debouncing listener drops repeat taps in quick succession, so one tap opens one
        // confirmation dialog.
        subView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.approvalRefund();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ApprovalRefundView target = this.target;
        // unbind may run once. A second call throws because target has already been cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling these drops the presenter's references to the layout's views.
        target.mEtModifyedPrice = null;
        target.mTvRefundType = null;
        target.mTvRefundReason = null;
        target.mTvRefundAmount = null;
        target.mTvPayAmount = null;

        // Removing the listener releases the reference it holds to target.
        viewPrimary.setOnClickListener(null);
        viewPrimary = null;
    }
}
