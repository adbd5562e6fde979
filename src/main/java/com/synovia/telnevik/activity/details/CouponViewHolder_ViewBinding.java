/*
 * Binds the six text views of a coupon row into a CouponViewHolder by id and clears them on
 * unbind. Each lookup throws if the id is missing or the view has a different type. A second
 * unbind throws IllegalStateException because target is already null.
 */
package com.synovia.telnevik.activity.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class CouponViewHolder_ViewBinding implements Unbinder {
    public CouponViewHolder target;

    @UiThread
    public CouponViewHolder_ViewBinding(CouponViewHolder target, View source) {
        this.target = target;

        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mTvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'mTvLimit'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CouponViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

       // The fields are nulled so the holder no longer points at the row's views after unbinding.
       target.mTvMoney = null;
        target.mTvLimit = null;
        target.mTvName = null;
        target.mTvType = null;
        target.mTvTime = null;
        target.mTvNumber = null;
    }
}
