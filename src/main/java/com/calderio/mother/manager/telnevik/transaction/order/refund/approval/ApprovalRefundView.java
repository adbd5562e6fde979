/*
 * Displays the refund being approved and collects the amount to refund. bindOrder fills in the
 * type, reason, requested amount and paid amount, converting stored hundredths to whole units. It
 * then pre-fills the editable amount with the requested value. The confirm menu item opens a
 * dialog, and confirming converts the entered text back to hundredths and passes it to the
 * presenter's submitRefund.
 */
package com.calderio.mother.manager.telnevik.transaction.order.refund.approval;

import android.app.Activity;
import com.yanzhenjie.alertdialog.AlertDialog;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.calderio.mother.manager.base.ui.PriceFormatter;
import app.util.DecimalInputFilter;
import com.calderio.mother.manager.telnevik.R;
import com.synovia.telnevik.transaction.entity.RefundOrder;

public class ApprovalRefundView extends ApprovalRefundContract.View2 {

    @BindView(R.id.et_refund_price)
    public EditText mEtModifyedPrice;
    @BindView(R.id.tv_orderinfo_type)
    public TextView mTvRefundType;
    @BindView(R.id.tv_orderinfo_reason)
    public TextView mTvRefundReason;
    @BindView(R.id.tv_orderinfo_amount)
    public TextView mTvRefundAmount;
    @BindView(R.id.tv_orderinfo_payamount)
    public TextView mTvPayAmount;

    /**
     * Set by bindOrder. The menu handler ignores clicks while this is null, and confirmRefund
     * falls back to its requested fee.
     */
    private RefundOrder refundOrder;


    public ApprovalRefundView(Activity activity, ApprovalRefundContract.Presenter presenter) {
        super(activity, presenter);
        // Set once in the constructor, so the filter already applies when bindOrder pre-fills the
        // field.
        mEtModifyedPrice.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
    }

    @Override
    public void bindOrder(RefundOrder order) {
        this.refundOrder = order;

        // Types 10 and 20 each pick a label; any other type hides the whole row (the label's
        // parent) instead of leaving it blank.
        switch (order.getType()) {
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
        }

        mTvRefundReason.setText(order.getReason());

        // Fees are integers in hundredths, so dividing by 100.0 turns 1250 into 12.5.
        double applyPrice = order.getApplyRefundFee() / 100.0;
        mTvRefundAmount.setText(PriceFormatter.format(applyPrice));

        // Goods may be absent; the paid field is then cleared so a rebound view shows no stale
        // value.
        if (order.getOrderGoods() != null) {
            double payPrice = order.getOrderGoods().getPayment() / 100.0;
            mTvPayAmount.setText(PriceFormatter.format(payPrice));
        } else {
            mTvPayAmount.setText("");
        }

        // Pre-filled with String.valueOf of the double, not the formatted text, so 1250 shows as
        // "12.5" and 1200 as "12.0".
        mEtModifyedPrice.setText(String.valueOf(applyPrice));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_refund_confirm, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_refund_confirm) {
            // Before bindOrder has run there is nothing to refund, so the item does nothing.
            if (refundOrder == null) {
                return;
            }

            // Submission needs explicit confirmation; the cancel button only dismisses the dialog.
            AlertDialog.newBuilder(getContext())
                    .setCancelable(true)
                    .setTitle(R.string.telnevik_order_refund_dialog_title)
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            confirmRefund();
                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        }
    }

    private void confirmRefund() {
        String priceInput = mEtModifyedPrice.getText().toString().trim();
        int refundPrice = refundOrder.getApplyRefundFee();
        // the entered amount is converted to hundredths; an empty input keeps the requested fee
        if (!TextUtils.isEmpty(priceInput)) {
            // Rounding absorbs float error in the multiplication: "12.34" times 100 may come out
            // just below or above 1234, and Math.round gives exactly 1234.
            refundPrice = Math.round(Float.valueOf(priceInput) * 100);
        }

        // The presenter sends the request and handles the reply; this view does nothing more here.
        getPresenter().submitRefund(refundPrice);
    }
}
