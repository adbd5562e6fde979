/*
 * Connects a VerifyView to its layout. The constructor looks up each required view under source,
 * casts it to the field's type, stores it on the target, and wires five clickable views to
 * onClickView through debouncing listeners. Those clickable views are also kept here so unbind can
 * detach their listeners. unbind clears every view field on the target and each held view, and a
 * binding can be unbound only once.
 */
package com.synovia.telnevik.gift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class VerifyView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind detects this and throws.
     */
    public VerifyView target;

    /**
     * Kept only so unbind can remove their listeners; the resume, coupon and gift views have no
     * field on the target.
     */
    public View submitView;
    public View babyView;
    public View resumeView;
    public View couponView;
    public View giftView;

    /**
     * Runs on the UI thread. A missing id or a wrong view type fails here, with the quoted
     * description naming the field or method that needed the view.
     */
    @UiThread
    public VerifyView_ViewBinding(final VerifyView target, View source) {
        this.target = target;

        target.mLayoutResult = Utils.findRequiredView(source, R.id.layout_result, "field 'mLayoutResult'");
        target.mIvGoodsCover = Utils.findRequiredViewAsType(source, R.id.iv_goods_cover, "field 'mIvGoodsCover'", ImageView.class);
        target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
        target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
        target.mTvGiftSource = Utils.findRequiredViewAsType(source, R.id.tv_gift_source, "field 'mTvGiftSource'", TextView.class);
        target.mTvExpireDate = Utils.findRequiredViewAsType(source, R.id.tv_expire_date, "field 'mTvExpireDate'", TextView.class);
        target.mViewVerifyTime = Utils.findRequiredView(source, R.id.layout_verify_time, "field 'mViewVerifyTime'");
        target.mTvVerifyTime = Utils.findRequiredViewAsType(source, R.id.tv_verify_time, "field 'mTvVerifyTime'", TextView.class);
        target.mViewUserPhone = Utils.findRequiredView(source, R.id.layout_user_phone, "field 'mViewUserPhone'");
        target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mTvUserPhone'", TextView.class);
        target.mViewUserOperator = Utils.findRequiredView(source, R.id.layout_user_operator, "field 'mViewUserOperator'");
        target.mTvUserOperator = Utils.findRequiredViewAsType(source, R.id.tv_user_operator, "field 'mTvUserOperator'", TextView.class);

        View view;
        // Submit and baby are both fields and click targets, so one lookup is cast for the field
        // and also kept for its listener.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClickView'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        submitView = view;
        // The debouncing listener ignores a click that follows another too closely, so a quick
        // double tap does not post the code twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_baby, "field 'mBabyAction' and method 'onClickView'");
        target.mBabyAction = Utils.castView(view, R.id.btn_baby, "field 'mBabyAction'", Button.class);
        babyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });

        target.mViewCustomerAssets = Utils.findRequiredView(source, R.id.view_customer_assets, "field 'mViewCustomerAssets'");
        target.mTvAssetsCoupon = Utils.findRequiredViewAsType(source, R.id.tv_assets_coupon_desc, "field 'mTvAssetsCoupon'", TextView.class);
        target.mTvAssetsGift = Utils.findRequiredViewAsType(source, R.id.tv_assets_gift_desc, "field 'mTvAssetsGift'", TextView.class);

        // These three views have no field; the lookup only attaches the click listener, so the
        // description names just the method.
        view = Utils.findRequiredView(source, R.id.btn_resume, "method 'onClickView'");
        resumeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.view_assets_coupon, "method 'onClickView'");
        couponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.view_assets_gift, "method 'onClickView'");
        giftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        VerifyView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutResult = null;
        target.mIvGoodsCover = null;
        target.mTvGoodsName = null;
        target.mTvGoodsPrice = null;
        target.mTvGiftSource = null;
        target.mTvExpireDate = null;
        target.mViewVerifyTime = null;
        target.mTvVerifyTime = null;
        target.mViewUserPhone = null;
        target.mTvUserPhone = null;
        target.mViewUserOperator = null;
        target.mTvUserOperator = null;
        target.mBtnSubmit = null;
        target.mBabyAction = null;
        target.mViewCustomerAssets = null;
        target.mTvAssetsCoupon = null;
        target.mTvAssetsGift = null;

        // Listeners are removed from the views themselves, because each anonymous listener holds
        // the target.
        submitView.setOnClickListener(null);
        submitView = null;
        babyView.setOnClickListener(null);
        babyView = null;
        resumeView.setOnClickListener(null);
        resumeView = null;
        couponView.setOnClickListener(null);
        couponView = null;
        giftView.setOnClickListener(null);
        giftView = null;
    }
}
