/*
 * Connects a VerifyView to an inflated layout: the constructor looks up each required view by
 * resource id, stores it in the target's public fields, and attaches debounced click listeners
 * that forward to onClickView. The six clickable views are also kept here, because three of them
 * have no target field and all six need their listeners removed later. unbind reverses this
 * exactly once, nulling the target fields and detaching the listeners; a second call throws.
 */
package com.synovia.telnevik.coupon.verify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class VerifyView_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind, so it also marks whether the bindings
     * are still live.
     */
    public VerifyView target;

    /**
     * Clickable views kept only so unbind can remove their listeners.
     */
    public View viewGoods;
    public View viewSubmit;
    public View viewBaby;
    public View viewResume;
    public View viewAssetsCoupon;
    public View viewAssetsGift;

    /**
     * Meant for the main thread; ButterKnife's findRequiredView throws when an id is missing from
     * source, so a layout lacking any of these ids fails here rather than later through a null
     * field.
     */
    @UiThread
    public VerifyView_ViewBinding(final VerifyView target, View source) {
        this.target = target;

        // Reused for each clickable view so one lookup serves the field cast, the saved reference
        // and the listener.
        View view;
        target.mLayoutResult = Utils.findRequiredView(source, R.id.layout_result, "field 'mLayoutResult'");
        target.mLayoutValid = Utils.findRequiredView(source, R.id.layout_valid_root, "field 'mLayoutValid'");
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mTvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'mTvLimit'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mViewVerify = Utils.findRequiredView(source, R.id.layout_verify_time, "field 'mViewVerify'");
        target.mTvVerifyTime = Utils.findRequiredViewAsType(source, R.id.tv_verify_time, "field 'mTvVerifyTime'", TextView.class);
        target.mViewUserPhone = Utils.findRequiredView(source, R.id.layout_user_phone, "field 'mViewUserPhone'");
        target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mTvUserPhone'", TextView.class);
        target.mTvUseRange = Utils.findRequiredViewAsType(source, R.id.tv_use_range, "field 'mTvUseRange'", TextView.class);
        target.mTvExpireDate = Utils.findRequiredViewAsType(source, R.id.tv_expire_date, "field 'mTvExpireDate'", TextView.class);
        target.mViewUserOperator = Utils.findRequiredView(source, R.id.layout_user_operator, "field 'mViewUserOperator'");
        target.mTvUserOperator = Utils.findRequiredViewAsType(source, R.id.tv_user_operator, "field 'mTvUserOperator'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_goods, "field 'mBtnGoods' and method 'onClickView'");
        // castView checks that the found view is a Button and names the field in the error if it
        // is not.
        target.mBtnGoods = Utils.castView(view, R.id.btn_goods, "field 'mBtnGoods'", Button.class);
        viewGoods = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread re-enables them, so a double tap cannot call onClickView twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners forward to the same onClickView, which tells the views apart
                // by their id.
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClickView'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_baby, "field 'mBabyAction' and method 'onClickView'");
        target.mBabyAction = Utils.castView(view, R.id.btn_baby, "field 'mBabyAction'", Button.class);
        viewBaby = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.mViewCustomerAssets = Utils.findRequiredView(source, R.id.view_customer_assets, "field 'mViewCustomerAssets'");
        target.mTvAssetsCoupon = Utils.findRequiredViewAsType(source, R.id.tv_assets_coupon_desc, "field 'mTvAssetsCoupon'", TextView.class);
        target.mTvAssetsGift = Utils.findRequiredViewAsType(source, R.id.tv_assets_gift_desc, "field 'mTvAssetsGift'", TextView.class);
        // The resume button and both asset panels have no field in the target; they are looked up
        // only to attach the listener and keep the reference.
        view = Utils.findRequiredView(source, R.id.btn_resume, "method 'onClickView'");
        viewResume = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_assets_coupon, "method 'onClickView'");
        viewAssetsCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_assets_gift, "method 'onClickView'");
        viewAssetsGift = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        VerifyView target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulls each of the 21 target fields the constructor assigned, so the target holds no
        // views after unbind.
        target.mLayoutResult = null;
        target.mLayoutValid = null;
        target.mTvMoney = null;
        target.mTvLimit = null;
        target.mTvName = null;
        target.mTvType = null;
        target.mTvTime = null;
        target.mViewVerify = null;
        target.mTvVerifyTime = null;
        target.mViewUserPhone = null;
        target.mTvUserPhone = null;
        target.mTvUseRange = null;
        target.mTvExpireDate = null;
        target.mViewUserOperator = null;
        target.mTvUserOperator = null;
        target.mBtnGoods = null;
        target.mBtnSubmit = null;
        target.mBabyAction = null;
        target.mViewCustomerAssets = null;
        target.mTvAssetsCoupon = null;
        target.mTvAssetsGift = null;

        // Each anonymous listener captures target, so clearing the listener drops the view's
        // reference to the VerifyView before the saved view is released.
        viewGoods.setOnClickListener(null);
        viewGoods = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewBaby.setOnClickListener(null);
        viewBaby = null;
        viewResume.setOnClickListener(null);
        viewResume = null;
        viewAssetsCoupon.setOnClickListener(null);
        viewAssetsCoupon = null;
        viewAssetsGift.setOnClickListener(null);
        viewAssetsGift = null;
    }
}
