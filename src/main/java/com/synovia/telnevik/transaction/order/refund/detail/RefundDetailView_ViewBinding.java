/*
 * Connects the detail layout to RefundDetailView. Each field it sets is looked up by id in source
 * and typed. Four views get click listeners that call verifyRefund, contactService, checkOrder and
 * refusedRefund. If a required view is absent or of another type, construction fails with a
 * message naming the field or method. unbind releases all of this, and may be called once.
 */
package com.synovia.telnevik.transaction.order.refund.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class RefundDetailView_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; while non-null, the bindings are live.
     */
    public RefundDetailView target;

    /**
     * This field and the three below exist only so unbind can remove the listeners set on those
     * views.
     */
    public View viewPrimary;

    public View viewContactCustomer;

    public View viewCheckOrder;

    public View viewRefusedRefund;

    @UiThread
    public RefundDetailView_ViewBinding(RefundDetailView target, View source) {
        this.target = target;

        View viewButton;
        // btn_primary is both a field and a click target. It is found once, cast to Button for the
        // field, and kept as a plain View for the listener.
        viewButton = Utils.findRequiredView(source, R.id.btn_primary, "field 'mBtnPrimary' and method 'verifyRefund'");
        target.mBtnPrimary = Utils.castView(viewButton, R.id.btn_primary, "field 'mBtnPrimary'", Button.class);
        viewPrimary = viewButton;
        // The primary button always opens the approval screen, whatever the status. The label set
        // in auditRefund does not change what a tap does.
        viewButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.verifyRefund();
            }
        });

        // Each of these lookups throws if the id is missing or the view is not of the given class.
        target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvStatusDes = Utils.findRequiredViewAsType(source, R.id.tv_status_des, "field 'mTvStatusDes'", TextView.class);
        target.mTvBuyerPhone = Utils.findRequiredViewAsType(source, R.id.tv_buyer_phone, "field 'mTvBuyerPhone'", TextView.class);
        target.mTvRefundType = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_type, "field 'mTvRefundType'", TextView.class);
        target.mTvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_reason, "field 'mTvRefundReason'", TextView.class);
        target.mTvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_amount, "field 'mTvRefundAmount'", TextView.class);
        target.mTvRefundRemark = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_remark, "field 'mTvRefundRemark'", TextView.class);
        target.mTvRefundOrdersn = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_ordersn, "field 'mTvRefundOrdersn'", TextView.class);
        target.mTvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_applytime, "field 'mTvRefundTime'", TextView.class);
        target.mLayoutGoodsRoot = Utils.findRequiredViewAsType(source, R.id.layout_goods_root, "field 'mLayoutGoodsRoot'", LinearLayout.class);
        target.mLayoutPicsRoot = Utils.findRequiredViewAsType(source, R.id.layout_refund_pics, "field 'mLayoutPicsRoot'", LinearLayout.class);
        target.mRlOrderInfoProcessingTime = Utils.findRequiredViewAsType(source, R.id.rl_orderinfo_processing_time, "field 'mRlOrderInfoProcessingTime'", RelativeLayout.class);
        target.mTvOrderInfoProcessingTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_processing_time, "field 'mTvOrderInfoProcessingTime'", TextView.class);
        // These two are plain View fields, so no cast is made and any view type is accepted.
        target.mViewOrderDispatch = Utils.findRequiredView(source, R.id.view_order_dispatch, "field 'mViewOrderDispatch'");
        target.mViewRefundActualAmount = Utils.findRequiredView(source, R.id.view_orderinfo_amount_actual, "field 'mViewRefundActualAmount'");
        target.mTvRefundActualAmount = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_amount_actual, "field 'mTvRefundActualAmount'", TextView.class);

        // The local variable is reused for each click target; only the stored fields outlive the
        // constructor.
        viewButton = Utils.findRequiredView(source, R.id.btn_contact_customer, "method 'contactService'");
        viewContactCustomer = viewButton;
        viewButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.contactService();
            }
        });

        // checkOrder itself ignores the tap until a refund with a linked order has loaded.
        viewButton = Utils.findRequiredView(source, R.id.view_check_order, "method 'checkOrder'");
        viewCheckOrder = viewButton;
        viewButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.checkOrder();
            }
        });

        // refusedRefund only opens a confirmation dialog; the request goes out on confirm.
        viewButton = Utils.findRequiredView(source, R.id.btn_refused_refund, "method 'refusedRefund'");
        viewRefusedRefund = viewButton;
        viewButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.refusedRefund();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        RefundDetailView target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the presenter's references to the layout's views.
        target.mBtnPrimary = null;
        target.mIvStatus = null;
        target.mTvStatus = null;
        target.mTvStatusDes = null;
        target.mTvBuyerPhone = null;
        target.mTvRefundType = null;
        target.mTvRefundReason = null;
        target.mTvRefundAmount = null;
        target.mTvRefundRemark = null;
        target.mTvRefundOrdersn = null;
        target.mTvRefundTime = null;
        target.mLayoutGoodsRoot = null;
        target.mLayoutPicsRoot = null;
        target.mRlOrderInfoProcessingTime = null;
        target.mTvOrderInfoProcessingTime = null;
        target.mViewOrderDispatch = null;
        target.mViewRefundActualAmount = null;
        target.mTvRefundActualAmount = null;

        // Each listener holds target, so removing them stops the views from keeping the presenter
        // reachable.
        viewPrimary.setOnClickListener(null);
        viewPrimary = null;

        viewContactCustomer.setOnClickListener(null);
        viewContactCustomer = null;

        viewCheckOrder.setOnClickListener(null);
        viewCheckOrder = null;

        viewRefusedRefund.setOnClickListener(null);
        viewRefusedRefund = null;
    }
}
