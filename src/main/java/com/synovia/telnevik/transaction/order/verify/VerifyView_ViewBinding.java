/*
 * Connects a VerifyView to the views under a source root. The constructor looks up each required
 * view by id, casts it where a field needs it and stores it in the target's public fields. It also
 * attaches debouncing click listeners that call the target's orderDetail, onViewClick,
 * dispatchAssetsAction or callPhone. Every view given a listener is also kept here so unbind can
 * detach it. unbind nulls the target fields, removes the listeners and is allowed once per
 * binding; a second call throws IllegalStateException.
 */
package com.synovia.telnevik.transaction.order.verify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class VerifyView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here as its already-cleared
     * marker.
     */
    public VerifyView target;

    /**
     * One field for each view that has a listener, so unbind can remove it. The resume and asset
     * views are kept only here, since the target has no field for them.
     */
    public View orderCodeView;
    public View submitView;
    public View babyView;
    public View customerZenridexPhoneView;
    public View resumeView;
    public View assetsCouponView;
    public View assetsGiftView;

    /**
     * The annotation marks construction for the UI thread.
     */
    @UiThread
    public VerifyView_ViewBinding(final VerifyView target, View source) {
        this.target = target;

        // Reused for each view that needs both a lookup and a listener.
        View clickView;
        // findRequiredViewAsType fails when the id is absent or the view is not of the given
        // class; the quoted text names the field in that failure's message.
        target.mTvTitleStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvTitleStatus'", TextView.class);
        target.mLayoutResult = Utils.findRequiredView(source, R.id.layout_result, "field 'mLayoutResult'");
        target.mLayoutGoodsRoot = Utils.findRequiredViewAsType(source, R.id.layout_goods_root, "field 'mLayoutGoodsRoot'", LinearLayout.class);
        target.mTvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_total_amount, "field 'mTvOrderAmount'", TextView.class);
        target.mTvPayTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time_title, "field 'mTvPayTimeTitle'", TextView.class);
        target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'mTvPayTime'", TextView.class);
        target.mTvTicketCode = Utils.findRequiredViewAsType(source, R.id.tv_order_ticket_code, "field 'mTvTicketCode'", TextView.class);
        // One lookup serves both the field, through castView, and the listener.
        clickView = Utils.findRequiredView(source, R.id.tv_order_code, "field 'mTvOrderCode' and method 'orderDetail'");
        target.mTvOrderCode = Utils.castView(clickView, R.id.tv_order_code, "field 'mTvOrderCode'", TextView.class);
        this.orderCodeView = clickView;
        // Butterknife's DebouncingOnClickListener ignores further clicks on any debounced view
        // until the reset it posts after the first click has run, so a quick double tap calls the
        // target once.
        orderCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.orderDetail();
            }
        });
        target.mTvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_phone, "field 'mTvPhoneNumber'", TextView.class);
        target.mTvTotalCouponFee = Utils.findRequiredViewAsType(source, R.id.tv_order_coupon_amount, "field 'mTvTotalCouponFee'", TextView.class);
        target.mViewTotalCouponFee = Utils.findRequiredView(source, R.id.layout_coupon_amount, "field 'mViewTotalCouponFee'");
        target.mLayoutValid = Utils.findRequiredView(source, R.id.layout_invalid_time, "field 'mLayoutValid'");
        target.mTvValid = Utils.findRequiredViewAsType(source, R.id.tv_order_invalid_time, "field 'mTvValid'", TextView.class);
        // Submit and baby both go to onViewClick, which picks the action by the clicked view's id.
        clickView = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClick'");
        target.mBtnSubmit = Utils.castView(clickView, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        this.submitView = clickView;
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                View view) {
                target.onViewClick(view);
            }
        });
        clickView = Utils.findRequiredView(source, R.id.btn_baby, "field 'mBabyAction' and method 'onViewClick'");
        target.mBabyAction = Utils.castView(clickView, R.id.btn_baby, "field 'mBabyAction'", Button.class);
        this.babyView = clickView;
        babyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                View view) {
                target.onViewClick(view);
            }
        });
        target.mViewOperator = Utils.findRequiredView(source, R.id.view_operator, "field 'mViewOperator'");
        target.mTvOperator = Utils.findRequiredViewAsType(source, R.id.tv_order_operator, "field 'mTvOperator'", TextView.class);
        target.mViewCustomerAssets = Utils.findRequiredView(source, R.id.view_customer_assets, "field 'mViewCustomerAssets'");
        target.mTvAssetsCoupon = Utils.findRequiredViewAsType(source, R.id.tv_assets_coupon_desc, "field 'mTvAssetsCoupon'", TextView.class);
        target.mTvAssetsGift = Utils.findRequiredViewAsType(source, R.id.tv_assets_gift_desc, "field 'mTvAssetsGift'", TextView.class);
        target.mViewOrderOwner = Utils.findRequiredView(source, R.id.view_order_owner, "field 'mViewOrderOwner'");
        target.mTvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_owner_name, "field 'mTvOwnerName'", TextView.class);
        target.mTvOwnerZenridex = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_owner_zenridex, "field 'mTvOwnerZenridex'", TextView.class);
        target.mViewCustomerZenridex = Utils.findRequiredView(source, R.id.view_customer_zenridex, "field 'mViewCustomerZenridex'");
        target.mTvCustomerZenridexName = Utils.findRequiredViewAsType(source, R.id.tv_customer_zenridex_name, "field 'mTvCustomerZenridexName'", TextView.class);
        // The phone text is both assigned to the target and wired to callPhone.
        clickView = Utils.findRequiredView(source, R.id.tv_customer_zenridex_phone, "field 'mTvCustomerZenridexPhone' and method 'callPhone'");
        target.mTvCustomerZenridexPhone = Utils.castView(clickView, R.id.tv_customer_zenridex_phone, "field 'mTvCustomerZenridexPhone'", TextView.class);
        this.customerZenridexPhoneView = clickView;
        customerZenridexPhoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                View view) {
                target.callPhone();
            }
        });
        target.mTvCustomerZenridexAddress = Utils.findRequiredViewAsType(source, R.id.tv_customer_zenridex_address, "field 'mTvCustomerZenridexAddress'", TextView.class);
        // Resume has only a method binding: the view is looked up and kept here but never written
        // to the target.
        clickView = Utils.findRequiredView(source, R.id.btn_resume, "method 'onViewClick'");
        this.resumeView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                View view) {
                target.onViewClick(view);
            }
        });
        // Both asset views share dispatchAssetsAction, which tells them apart by id.
        clickView = Utils.findRequiredView(source, R.id.view_assets_coupon, "method 'dispatchAssetsAction'");
        this.assetsCouponView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                View view) {
                target.dispatchAssetsAction(view);
            }
        });
        clickView = Utils.findRequiredView(source, R.id.view_assets_gift, "method 'dispatchAssetsAction'");
        this.assetsGiftView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                View view) {
                target.dispatchAssetsAction(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Kept in a local so the target's fields can still be cleared after this.target is nulled.
        VerifyView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference before the field resets makes any later unbind hit the throw
        // above.
        this.target = null;

        target.mTvTitleStatus = null;
        target.mLayoutResult = null;
        target.mLayoutGoodsRoot = null;
        target.mTvOrderAmount = null;
        target.mTvPayTimeTitle = null;
        target.mTvPayTime = null;
        target.mTvTicketCode = null;
        target.mTvOrderCode = null;
        target.mTvPhoneNumber = null;
        target.mTvTotalCouponFee = null;
        target.mViewTotalCouponFee = null;
        target.mLayoutValid = null;
        target.mTvValid = null;
        target.mBtnSubmit = null;
        target.mBabyAction = null;
        target.mViewOperator = null;
        target.mTvOperator = null;
        target.mViewCustomerAssets = null;
        target.mTvAssetsCoupon = null;
        target.mTvAssetsGift = null;
        target.mViewOrderOwner = null;
        target.mTvOwnerName = null;
        target.mTvOwnerZenridex = null;
        target.mViewCustomerZenridex = null;
        target.mTvCustomerZenridexName = null;
        target.mTvCustomerZenridexPhone = null;
        target.mTvCustomerZenridexAddress = null;

        // Each anonymous listener holds the target, so removing them stops the views from keeping
        // the VerifyView reachable.
        orderCodeView.setOnClickListener(null);
        orderCodeView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        babyView.setOnClickListener(null);
        babyView = null;
        customerZenridexPhoneView.setOnClickListener(null);
        customerZenridexPhoneView = null;
        resumeView.setOnClickListener(null);
        resumeView = null;
        assetsCouponView.setOnClickListener(null);
        assetsCouponView = null;
        assetsGiftView.setOnClickListener(null);
        assetsGiftView = null;
    }
}
