/*
 * Presenter for the approval screen. It shows the refund's type, reason, applied amount and paid
 * amount, and prefills an editable amount. On the primary button it asks for confirmation, then
 * passes the amount to the activity's loadRefundOrder. showRefundOrder must run before the button
 * does anything, because it stores the order that approvalRefund checks and submitRefundFee reads.
 */
package com.synovia.telnevik.transaction.order.refund.approval;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.refund.detail.RefundDetailView;
import app.refund.detail.RefundDetailPresenter;
import app.util.DecimalInputFilter;
import app.util.NumberUtil;

import com.synovia.telnevik.transaction.entity.RefundOrder;
import com.calderio.mother.manager.R;

import com.yanzhenjie.alertdialog.AlertDialog;

public class ApprovalRefundView extends RefundDetailPresenter {

    public RefundOrder order;

    public EditText mEtModifyedPrice;

    public TextView mTvRefundType;

    public TextView mTvRefundReason;

    public TextView mTvRefundAmount;

    public TextView mTvPayAmount;

    public ApprovalRefundView(Activity activity, RefundDetailView approvalRefundPresenter) {
        super(activity, approvalRefundPresenter);
        // mEtModifyedPrice must already be assigned when super returns, or this line throws
        // NullPointerException.
        mEtModifyedPrice.setFilters(new InputFilter[] {new DecimalInputFilter(2)});
    }

    public void approvalRefund() {
        // Until showRefundOrder has stored an order, the button does nothing.
        if (this.order == null) return;

        AlertDialog.newBuilder(getContext())
                .setCancelable(true)
                .setTitle(R.string.title_dialog)
                .setMessage(R.string.telnevik_order_refund_dialog_title)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submitRefundFee();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {}
                })
                .show();
    }

    public final void submitRefundFee() {
        // The text is trimmed, so a field holding only spaces counts as empty.
        String applyFee = mEtModifyedPrice.getText().toString().trim();
        // an empty field keeps the amount the buyer applied for
        long applyFeeCents = this.order.getApplyRefundFee();
        if (!TextUtils.isEmpty(applyFee)) {
            applyFeeCents = NumberUtil.parseCents(applyFee);
        }

        // The amount goes to the RefundDetailView passed into the constructor. On this screen that
        // is ApprovalRefundActivity.loadRefundOrder, which sends the request.
        getPresenter().loadRefundOrder(applyFeeCents);
    }

    @Override
    public void showRefundOrder(RefundOrder refundOrder) {
        // Called from the confirm button, which approvalRefund only offers once order is set, so
        // order is non-null there.
        this.order = refundOrder;

        int type = refundOrder.getType();
        // Only types 10 and 20 have a label. Any other type hides the whole row by hiding the
        // label's parent view.
        switch (type) {
            case 10:
                ((View) mTvRefundType.getParent()).setVisibility(View.VISIBLE);
                mTvRefundType.setText(getString(R.string.telnevik_order_refund_detail_type_money));
                break;
            case 20:
                ((View) mTvRefundType.getParent()).setVisibility(View.VISIBLE);
                mTvRefundType.setText(getString(R.string.telnevik_order_refund_detail_type_goodsmoney));
                break;
            default:
                ((View) mTvRefundType.getParent()).setVisibility(View.GONE);
                break;
        }

        mTvRefundReason.setText(refundOrder.getReason());
        // Amounts are held as whole hundredths, so 1250 becomes 12.5 before formatting.
        mTvRefundAmount.setText(NumberUtil.formatCurrency(refundOrder.getApplyRefundFee() / 100.0));
        // Without goods data the paid amount is left blank rather than showing zero.
        if (refundOrder.getOrderGoods() != null) {
            mTvPayAmount.setText(NumberUtil.formatCurrency(refundOrder.getOrderGoods().getPayment() / 100.0));
        } else {
            mTvPayAmount.setText("");
        }
        // The prefill uses plain String.valueOf, so 1250 shows as 12.5 and 1200 as 12.0. Because
        // the field is then non-empty, submitting without edits sends this text through parseCents
        // rather than reusing the stored fee.
        mEtModifyedPrice.setText(String.valueOf(refundOrder.getApplyRefundFee() / 100.0));
    }
}
