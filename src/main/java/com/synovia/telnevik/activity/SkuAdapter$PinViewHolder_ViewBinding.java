/*
 * Wires a PinViewHolder, and so also PinNoPriceViewHolder, to its row: the constructor stores
 * three text views and two edit fields found by id, and unbind nulls them.
 */
package com.synovia.telnevik.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SkuAdapter$PinViewHolder_ViewBinding implements Unbinder {
    public SkuAdapter.PinViewHolder target;

    @UiThread
    public SkuAdapter$PinViewHolder_ViewBinding(SkuAdapter.PinViewHolder target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'mTvStock'", TextView.class);
        // Both edit fields must be present even when the price input is later hidden, since the
        // lookup is required.
        target.mEdtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'mEdtPrice'", EditText.class);
        target.mEdtTotal = Utils.findRequiredViewAsType(source, R.id.edt_total, "field 'mEdtTotal'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // After the first unbind the target is null, so another call throws.
        SkuAdapter.PinViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvPrice = null;
        target.mTvStock = null;
        target.mEdtPrice = null;
        target.mEdtTotal = null;
    }
}
