/*
 * Connects the coupon row holder's six views to the views found under a row layout, and later
 * releases them. The constructor looks up each view by id and casts it, so the holder's fields are
 * filled before any coupon is bound. unbind drops its reference to the holder and then nulls every
 * field; a second call throws.
 */
package com.synovia.telnevik.store.customer.assets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ResultView$CouponAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ResultView.CouponAdapter.ViewHolder target;

    @UiThread
    public ResultView$CouponAdapter$ViewHolder_ViewBinding(ResultView.CouponAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or the view is of another class, and the
        // quoted field name is used in that error.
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
        ResultView.CouponAdapter.ViewHolder target = this.target;
        // A null target means unbind has already run, so a repeated call fails loudly instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvMoney = null;
        target.mTvLimit = null;
        target.mTvName = null;
        target.mTvType = null;
        target.mTvTime = null;
        target.mIvStatus = null;
    }
}
