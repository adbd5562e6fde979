/*
 * Connects the detail view's widgets to its fields and three clickable views to its tap handlers,
 * then undoes all of it on unbind. Each lookup is required, so a missing id fails during binding.
 * The click listeners are Butter Knife debouncing listeners, which drop taps that arrive in quick
 * succession. The clickable views are held in fields so unbind can detach their listeners.
 */
package com.calderio.mother.manager.telnevik.transaction.order.refund.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class RefundDetailView_ViewBinding implements Unbinder {

    /**
     * Set to null on unbind; a null value means the bindings are gone.
     */
    private RefundDetailView target;
    /**
     * Kept apart from the target's fields because the contact and check-order views have no field
     * on the target, and unbind needs all three to remove their listeners.
     */
    private View primaryButtonView;
    private View contactButtonView;
    private View checkOrderView;

    @UiThread
    public RefundDetailView_ViewBinding(RefundDetailView target, View source) {
        this.target = target;

        // Kept as a plain View since the detail view only changes its visibility.
        target.mRootLayout = Utils.findRequiredView(source, R.id.layout_btn_root, "field 'mRootLayout'");

        // The description names both the field and the method, so an error from a failed lookup
        // covers both uses of this id.
        View primaryButton = Utils.findRequiredView(source, R.id.btn_primary, "field 'mBtnPrimary' and method 'verifyRefund'");
        // castView checks that the found view is a Button before it is assigned.
        target.mBtnPrimary = Utils.castView(primaryButton, R.id.btn_primary, "field 'mBtnPrimary'", Button.class);
        primaryButtonView = primaryButton;
        primaryButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This target is the constructor parameter, not the field, so the listener keeps
                // calling the original view even after unbind nulls the field; removing the
                // listener in unbind is what stops it.
                target.verifyRefund();
            }
        });

        target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvStatusDes = Utils.findRequiredViewAsType(source, R.id.tv_status_des, "field 'mTvStatusDes'", TextView.class);

        target.mTvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'mTvBuyerName'", TextView.class);
        target.mTvBuyerPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'mTvBuyerPhone'", TextView.class);
        target.mTvRefundType = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_type, "field 'mTvRefundType'", TextView.class);
        target.mTvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_reason, "field 'mTvRefundReason'", TextView.class);
        target.mTvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_amount, "field 'mTvRefundAmount'", TextView.class);
        target.mTvRefundRemark = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_remark, "field 'mTvRefundRemark'", TextView.class);
        target.mTvRefundOrdersn = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_ordersn, "field 'mTvRefundOrdersn'", TextView.class);
        target.mTvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_applytime, "field 'mTvRefundTime'", TextView.class);
        target.mLayoutGoodsRoot = Utils.findRequiredViewAsType(source, R.id.layout_goods_root, "field 'mLayoutGoodsRoot'", LinearLayout.class);
        target.mLayoutPicsRoot = Utils.findRequiredViewAsType(source, R.id.layout_refund_pics, "field 'mLayoutPicsRoot'", LinearLayout.class);

        // Looked up only for its click handler; the target has no field for this view.
        contactButtonView = Utils.findRequiredView(source, R.id.btn_contact_customer, "method 'contactService'");
        contactButtonView.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.contactService();
                    }
                });
        // Like the contact view, this view has a click handler but no field on the target.
        checkOrderView = Utils.findRequiredView(source, R.id.view_check_order, "method 'checkOrder'");
        checkOrderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkOrder();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundDetailView target = this.target;
        // Unbinding twice throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRootLayout = null;
        target.mBtnPrimary = null;

        target.mIvStatus = null;
        target.mTvStatus = null;
        target.mTvStatusDes = null;

        target.mTvBuyerName = null;
        target.mTvBuyerPhone = null;
        target.mTvRefundType = null;
        target.mTvRefundReason = null;
        target.mTvRefundAmount = null;
        target.mTvRefundRemark = null;
        target.mTvRefundOrdersn = null;
        target.mTvRefundTime = null;
        target.mLayoutGoodsRoot = null;
        target.mLayoutPicsRoot = null;

        // Listeners are removed before the references are dropped, so a later tap cannot reach the
        // unbound view.
        primaryButtonView.setOnClickListener(null);
        primaryButtonView = null;
        contactButtonView.setOnClickListener(null);
        contactButtonView = null;
        checkOrderView.setOnClickListener(null);
        checkOrderView = null;
    }
}
