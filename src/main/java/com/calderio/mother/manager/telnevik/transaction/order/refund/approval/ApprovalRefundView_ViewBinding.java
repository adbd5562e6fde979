/*
 * Binds the approval view's five widgets to its fields by id and clears them again on unbind. Each
 * lookup is required, so a layout missing any of these ids fails at bind time instead of leaving a
 * field null.
 */
package com.calderio.mother.manager.telnevik.transaction.order.refund.approval;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class ApprovalRefundView_ViewBinding implements Unbinder {

    /**
     * Held so unbind clears the same object it bound; null marks the bindings as already cleared.
     */
    private ApprovalRefundView target;

    @UiThread
    public ApprovalRefundView_ViewBinding(ApprovalRefundView target, View source) {
        this.target = target;

        target.mEtModifyedPrice = Utils.findRequiredViewAsType(source, R.id.et_refund_price, "field 'mEtModifyedPrice'", EditText.class);
        target.mTvRefundType = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_type, "field 'mTvRefundType'", TextView.class);
        target.mTvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_reason, "field 'mTvRefundReason'", TextView.class);
        target.mTvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_amount, "field 'mTvRefundAmount'", TextView.class);
        target.mTvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_payamount, "field 'mTvPayAmount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApprovalRefundView target = this.target;
        if (target == null) {
            // A second unbind is treated as an error, not as a no-op.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping these references lets the widgets be released while the view object itself may
        // still be referenced.
        target.mEtModifyedPrice = null;
        target.mTvRefundType = null;
        target.mTvRefundReason = null;
        target.mTvRefundAmount = null;
        target.mTvPayAmount = null;
    }
}
