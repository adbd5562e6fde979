/*
 * Wires a GroupBackViewHolder to its row, storing three text views and the total input, an
 * AppCompatEditText, in the holder's fields; unbind clears them again.
 */
package com.synovia.telnevik.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SkuAdapter$GroupBackViewHolder_ViewBinding implements Unbinder {
    public SkuAdapter.GroupBackViewHolder target;

    @UiThread
    public SkuAdapter$GroupBackViewHolder_ViewBinding(SkuAdapter.GroupBackViewHolder target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'mTvStock'", TextView.class);
        // The total field is looked up as AppCompatEditText, matching the holder's field type, so
        // the layout's view must be of that class or a subclass of it.
        target.mEdtTotal = Utils.findRequiredViewAsType(source, R.id.edt_total, "field 'mEdtTotal'", AppCompatEditText.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The null check turns a repeated unbind into an IllegalStateException rather than a
        // silent second clear.
        SkuAdapter.GroupBackViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvStock = null;
        target.mEdtTotal = null;
        target.mTvPrice = null;
    }
}
