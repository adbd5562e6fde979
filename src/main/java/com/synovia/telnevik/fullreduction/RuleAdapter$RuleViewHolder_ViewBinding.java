/*
 * Binds the five TextViews of RuleAdapter.RuleViewHolder from one row view, and sends clicks on
 * the gift and coupon labels to target.onViewClickListener. The two clickable views are kept in
 * fields so that unbind can remove their listeners after it clears the holder's fields. A second
 * unbind call throws IllegalStateException.
 */
package com.synovia.telnevik.fullreduction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class RuleAdapter$RuleViewHolder_ViewBinding implements Unbinder {

    public RuleAdapter.RuleViewHolder target;

    /**
     * Kept only so that unbind can remove the click listeners set in the constructor.
     */
    public View giftView;
    public View couponView;

    @UiThread
    public RuleAdapter$RuleViewHolder_ViewBinding(RuleAdapter.RuleViewHolder target, View source) {
        this.target = target;

        target.mTvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'mTvLevelName'", TextView.class);
        // The view is first looked up as a plain View, so the same reference can hold both the
        // field and the listener; castView then checks that it really is a TextView.
        giftView = Utils.findRequiredView(source, R.id.tv_gift, "field 'mTvGift' and method 'onViewClickListener'");
        target.mTvGift = Utils.castView(giftView, R.id.tv_gift, "field 'mTvGift'", TextView.class);
        // DebouncingOnClickListener drops a click that follows too closely on the one before it,
        // so a fast double tap yields a single callback.
        giftView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClickListener(clickedView);
            }
        });
        couponView = Utils.findRequiredView(source, R.id.tv_coupon, "field 'mTvCoupon' and method 'onViewClickListener'");
        target.mTvCoupon = Utils.castView(couponView, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
        couponView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClickListener(clickedView);
            }
        });
        target.mTvMeetMoney = Utils.findRequiredViewAsType(source, R.id.tv_meet_money, "field 'mTvMeetMoney'", TextView.class);
        target.mTvSubMoney = Utils.findRequiredViewAsType(source, R.id.tv_sub_money, "field 'mTvSubMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RuleAdapter.RuleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvLevelName = null;
        target.mTvGift = null;
        target.mTvCoupon = null;
        target.mTvMeetMoney = null;
        target.mTvSubMoney = null;

        // The listeners are removed and the view references dropped, so the views no longer reach
        // the holder after unbind.
        giftView.setOnClickListener(null);
        giftView = null;
        couponView.setOnClickListener(null);
        couponView = null;
    }
}
