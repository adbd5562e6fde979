/*
 * Fills the seven view fields of a RecommendCouponViewHolder from a row view, throwing when any id
 * is missing or has another type. unbind() nulls the fields again. The id tv_amount_symbol goes
 * into the field spelled mTvAmoutSymbol.
 */
package com.synovia.telnevik.coupon.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class RecommendCouponViewHolder_ViewBinding implements Unbinder {

    public RecommendCouponViewHolder target;

    @UiThread
    public RecommendCouponViewHolder_ViewBinding(RecommendCouponViewHolder target, View source) {
        this.target = target;

        // Each lookup names its field in the error message, so a broken row layout points to the
        // missing id.
        target.mTvAmoutSymbol = Utils.findRequiredViewAsType(source, R.id.tv_amount_symbol, "field 'mTvAmoutSymbol'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mTvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'mTvLimit'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendCouponViewHolder target = this.target;
        // unbind() may run only once; a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvAmoutSymbol = null;
        target.mTvMoney = null;
        target.mTvLimit = null;
        target.mTvName = null;
        target.mTvType = null;
        target.mTvTime = null;
        target.mIvStatus = null;
    }
}
