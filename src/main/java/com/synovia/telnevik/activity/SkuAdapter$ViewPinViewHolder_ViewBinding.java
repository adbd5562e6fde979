/*
 * Wires a ViewPinViewHolder, and through it ViewPinNoSkuPriceViewHolder, to its row: five text
 * views are looked up by id and stored in the holder, and unbind clears them.
 */
package com.synovia.telnevik.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SkuAdapter$ViewPinViewHolder_ViewBinding implements Unbinder {
    public SkuAdapter.ViewPinViewHolder target;

    @UiThread
    public SkuAdapter$ViewPinViewHolder_ViewBinding(SkuAdapter.ViewPinViewHolder target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'mTvStock'", TextView.class);
        // The sku price view must exist even for the variant that hides its parent, because this
        // lookup is required and runs before the hiding.
        target.mTvSkuPrice = Utils.findRequiredViewAsType(source, R.id.tv_sku_price, "field 'mTvSkuPrice'", TextView.class);
        target.mTvSkuTotal = Utils.findRequiredViewAsType(source, R.id.tv_sku_total, "field 'mTvSkuTotal'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds the target null and throws.
        SkuAdapter.ViewPinViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvPrice = null;
        target.mTvStock = null;
        target.mTvSkuPrice = null;
        target.mTvSkuTotal = null;
    }
}
