/*
 * Wires a ViewAwardViewHolder to its read-only award row, storing six text views found by id into
 * the holder, and unbind sets them back to null.
 */
package com.synovia.telnevik.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SkuAdapter$ViewAwardViewHolder_ViewBinding implements Unbinder {
    public SkuAdapter.ViewAwardViewHolder target;

    @UiThread
    public SkuAdapter$ViewAwardViewHolder_ViewBinding(SkuAdapter.ViewAwardViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view that is not a TextView stops
        // construction with an exception naming the field.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'mTvStock'", TextView.class);
        target.mTvAllAmount = Utils.findRequiredViewAsType(source, R.id.tv_all_amount, "field 'mTvAllAmount'", TextView.class);
        target.mTvOneAmount = Utils.findRequiredViewAsType(source, R.id.tv_one_amount, "field 'mTvOneAmount'", TextView.class);
        target.mTvTwoAmount = Utils.findRequiredViewAsType(source, R.id.tv_two_amount, "field 'mTvTwoAmount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling the target first means the holder's views are released once and a repeated
        // unbind throws.
        SkuAdapter.ViewAwardViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvPrice = null;
        target.mTvStock = null;
        target.mTvAllAmount = null;
        target.mTvOneAmount = null;
        target.mTvTwoAmount = null;
    }
}
