/*
 * Connects OrderDetailView's annotated fields and its click handler to views found under a given
 * root view, and undoes that link. The constructor looks up each id under source, writes the view
 * into the target's field, then wires the primary button to onPrimaryClicke. unbind nulls those
 * fields and detaches the listener. The constructor must run before any OrderDetailView method
 * uses its views, and unbind succeeds only once per instance.
 */
package com.calderio.mother.manager.order.material.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class OrderDetailView_ViewBinding implements Unbinder {
    /**
     * Target between binding and unbind; null means the bindings were already cleared.
     */
    private OrderDetailView target;

    /**
     * Kept so unbind can still reach the button after the target's mBtnPrimary field has been set
     * to null.
     */
    private View primaryButtonView;

    /**
     * Each required lookup fails with an error that quotes the description string if the id is
     * absent or, for the typed forms, the view has another type. So the layout ids and the field
     * types must stay in step.
     */
    @UiThread
    public OrderDetailView_ViewBinding(OrderDetailView target, View source) {
        this.target = target;

        target.mIvYeah = Utils.findRequiredViewAsType(source, R.id.iv_yeah, "field 'mIvYeah'", ImageView.class);
        target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvStatusDes = Utils.findRequiredViewAsType(source, R.id.tv_status_des, "field 'mTvStatusDes'", TextView.class);
        target.mTvFreightStatusDes = Utils.findRequiredViewAsType(source, R.id.tv_freight_status_des, "field 'mTvFreightStatusDes'",
                TextView.class);
        // Block roots are stored as plain View with no type check.
        target.mLayoutLogistics = Utils.findRequiredView(source, R.id.layout_logistics_root, "field 'mLayoutLogistics'");
        target.mTvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics_status, "field 'mTvLogistics'", TextView.class);
        target.mTvLogisticsTime = Utils.findRequiredViewAsType(source, R.id.tv_logistics_time, "field 'mTvLogisticsTime'", TextView.class);
        target.mLayoutAddress = Utils.findRequiredView(source, R.id.layout_address_root, "field 'mLayoutAddress'");
        target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_receiver_user, "field 'mTvUser'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'mTvPhone'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'mTvBuyerName'", TextView.class);
        target.mLayoutGoodsRoot = Utils.findRequiredViewAsType(source, R.id.layout_goods_root, "field 'mLayoutGoodsRoot'", ViewGroup.class);
        target.mTvPostFee = Utils.findRequiredViewAsType(source, R.id.tv_post_fee, "field 'mTvPostFee'", TextView.class);
        target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
        target.mTvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'mTvTotalFee'", TextView.class);
        target.mTvInfoStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_status, "field 'mTvInfoStatus'", TextView.class);
        target.mTvInfoSn = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_ordersn, "field 'mTvInfoSn'", TextView.class);
        target.mTvInfoOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_ordertime, "field 'mTvInfoOrderTime'", TextView.class);
        target.mTvInfoShippingTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_shippingtime, "field 'mTvInfoShippingTime'", TextView.class);
        target.mTvInfoPayTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_paytime, "field 'mTvInfoPayTime'", TextView.class);
        target.mTvInfoTransactionCommit = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_transactioncommit, "field 'mTvInfoTransactionCommit'",
                TextView.class);
        target.mTvInfoSendType = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_deliveryway, "field 'mTvInfoSendType'", TextView.class);
        target.mTvInfoInvoice = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_invoice, "field 'mTvInfoInvoice'", TextView.class);
        target.mTvInfoRemarks = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_remarks, "field 'mTvInfoRemarks'", TextView.class);
        target.mLayoutBtnRoot = Utils.findRequiredView(source, R.id.layout_btn_root, "field 'mLayoutBtnRoot'");
        // The button is found once as a plain View, cast to Button for the field, and the same
        // object is kept for later listener removal.
        View view = Utils.findRequiredView(source, R.id.btn_primary, "field 'mBtnPrimary' and method 'onPrimaryClicke'");
        target.mBtnPrimary = Utils.castView(view, R.id.btn_primary, "field 'mBtnPrimary'", Button.class);
        primaryButtonView = view;
        // Butter Knife's debouncing listener suppresses a second click that arrives before the
        // first has been handled. This keeps a quick double tap from running onPrimaryClicke
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPrimaryClicke();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderDetailView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each field releases the views while the OrderDetailView object may live on; its
        // view methods must not run after this.
        target.mIvYeah = null;
        target.mIvStatus = null;
        target.mTvStatus = null;
        target.mTvStatusDes = null;
        target.mTvFreightStatusDes = null;
        target.mLayoutLogistics = null;
        target.mTvLogistics = null;
        target.mTvLogisticsTime = null;
        target.mLayoutAddress = null;
        target.mTvUser = null;
        target.mTvPhone = null;
        target.mTvAddress = null;
        target.mTvBuyerName = null;
        target.mLayoutGoodsRoot = null;
        target.mTvPostFee = null;
        target.mTvCoupon = null;
        target.mTvTotalFee = null;
        target.mTvInfoStatus = null;
        target.mTvInfoSn = null;
        target.mTvInfoOrderTime = null;
        target.mTvInfoShippingTime = null;
        target.mTvInfoPayTime = null;
        target.mTvInfoTransactionCommit = null;
        target.mTvInfoSendType = null;
        target.mTvInfoInvoice = null;
        target.mTvInfoRemarks = null;
        target.mLayoutBtnRoot = null;
        target.mBtnPrimary = null;

        // The listener is removed through the stored view, since target.mBtnPrimary is already
        // null at this point.
        primaryButtonView.setOnClickListener(null);
        primaryButtonView = null;
    }
}
