/*
 * Wires a GroupBackStepViewHolder to its read-only row: the constructor looks up four text views
 * by id and stores them in the holder, and unbind drops the holder and nulls those fields.
 */
package com.synovia.telnevik.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SkuAdapter$GroupBackStepViewHolder_ViewBinding implements Unbinder {
    public SkuAdapter.GroupBackStepViewHolder target;

    @UiThread
    public SkuAdapter$GroupBackStepViewHolder_ViewBinding(SkuAdapter.GroupBackStepViewHolder target, View source) {
        this.target = target;

        // All four ids must exist in the inflated layout, or construction fails with an exception
        // naming the missing field.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'mTvStock'", TextView.class);
        target.mTvSkuTotal = Utils.findRequiredViewAsType(source, R.id.tv_sku_total, "field 'mTvSkuTotal'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Once the target is null, any later unbind throws, so each binding can be released only
        // once.
        SkuAdapter.GroupBackStepViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvStock = null;
        target.mTvSkuTotal = null;
        target.mTvPrice = null;
    }
}
