/*
 * Fills the four row TextViews of a SelfRefundViewHolder from its item view by id, and unbind sets
 * them back to null. No click listeners are attached, so unbind has none to remove. A second
 * unbind throws.
 */
package com.synovia.telnevik.store.zenridex.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SelfRefundAdapter$SelfRefundViewHolder_ViewBinding implements Unbinder {
    public SelfRefundAdapter.SelfRefundViewHolder target;

    @UiThread
    public SelfRefundAdapter$SelfRefundViewHolder_ViewBinding(SelfRefundAdapter.SelfRefundViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or is not a TextView, so the row layout must
        // contain all four ids.
        target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
        target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
        target.mTvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'mTvOrderAmount'", TextView.class);
        target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelfRefundAdapter.SelfRefundViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvOrderNum = null;
        target.mTvOrderTime = null;
        target.mTvOrderAmount = null;
        target.mTvOrderStatus = null;
    }
}
