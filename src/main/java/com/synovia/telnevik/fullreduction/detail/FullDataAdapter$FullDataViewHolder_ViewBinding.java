/*
 * Binds the three TextViews of FullDataAdapter.FullDataViewHolder (pay amount, level name and
 * order count) from one inflated row, and sets them back to null in unbind. No click listeners are
 * wired here. A second unbind call finds target null and throws IllegalStateException.
 */
package com.synovia.telnevik.fullreduction.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class FullDataAdapter$FullDataViewHolder_ViewBinding implements Unbinder {

    public FullDataAdapter.FullDataViewHolder target;

    @UiThread
    public FullDataAdapter$FullDataViewHolder_ViewBinding(FullDataAdapter.FullDataViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row layout or names a view that is not
        // a TextView.
        target.mTvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'mTvPayAmount'", TextView.class);
        target.mTvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'mTvLevelName'", TextView.class);
        target.mTvOrdeNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrdeNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FullDataAdapter.FullDataViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvPayAmount = null;
        target.mTvLevelName = null;
        target.mTvOrdeNum = null;
    }
}
