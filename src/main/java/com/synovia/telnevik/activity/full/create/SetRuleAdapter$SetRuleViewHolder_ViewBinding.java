/*
 * Connects a SetRuleViewHolder to the views of its row by looking up each id and storing the view
 * in the holder's fields. Clicks on the delete icon, gift text and coupon text are forwarded to
 * the holder's matching handler methods. The clicked views are also held here so unbind can remove
 * their listeners. unbind clears every bound field in the holder, and calling it again throws.
 */
package com.synovia.telnevik.activity.full.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SetRuleAdapter$SetRuleViewHolder_ViewBinding implements Unbinder {
    /**
     * Becomes null once unbind runs, and that null is what the second-call check tests.
     */
    public SetRuleAdapter.SetRuleViewHolder target;

    public View deleteView;

    public View giftView;

    public View couponView;

    @UiThread
    public SetRuleAdapter$SetRuleViewHolder_ViewBinding(
            final SetRuleAdapter.SetRuleViewHolder target, View source) {
        this.target = target;

        View view;
        // The lookup fails with IllegalStateException if the inflated row has no view with this
        // id.
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewDeleteListener'");
        target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewDeleteListener(view);
            }
        });
        target.mTvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'mTvLevelName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_gift, "field 'mTvGift' and method 'onViewGift'");
        target.mTvGift = Utils.castView(view, R.id.tv_gift, "field 'mTvGift'", TextView.class);
        giftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewGift(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'mTvCoupon' and method 'onViewCoupon'");
        target.mTvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
        couponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewCoupon(view);
            }
        });
        // Here et_amount_met is bound as a money threshold box. The piece binding uses the same id
        // for a count box and also binds a tv_yuan label, which this binding does not.
        target.mEdtAmountMet = Utils.findRequiredViewAsType(source, R.id.et_amount_met, "field 'mEdtAmountMet'", AppCompatEditText.class);
        target.mEdtDiscountedPrice = Utils.findRequiredViewAsType(source, R.id.edt_discounted_price, "field 'mEdtDiscountedPrice'", AppCompatEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local lets the clearing below still reach the holder after
        // this.target is set to null.
        SetRuleAdapter.SetRuleViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        target.mIvDelete = null;
        target.mTvLevelName = null;
        target.mTvGift = null;
        target.mTvCoupon = null;
        target.mEdtAmountMet = null;
        target.mEdtDiscountedPrice = null;

        // Removing the click listeners stops the views from forwarding clicks to a holder whose
        // fields are now null.
        deleteView.setOnClickListener(null);
        deleteView = null;
        giftView.setOnClickListener(null);
        giftView = null;
        couponView.setOnClickListener(null);
        couponView = null;
    }
}
