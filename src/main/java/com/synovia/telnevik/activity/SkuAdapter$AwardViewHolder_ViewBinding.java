/*
 * Wires an AwardViewHolder to its row: the constructor finds six views by id and stores them, cast
 * to TextView or EditText, in the holder's public fields, and unbind releases them.
 * ButterKnife.bind in the holder finds this class by the holder's nested class name.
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

public class SkuAdapter$AwardViewHolder_ViewBinding implements Unbinder {
    public SkuAdapter.AwardViewHolder target;

    @UiThread
    public SkuAdapter$AwardViewHolder_ViewBinding(SkuAdapter.AwardViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the row lacks the id or the view has
        // another type.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'mTvStock'", TextView.class);
        target.mEdtOneAmount = Utils.findRequiredViewAsType(source, R.id.edt_one_amount, "field 'mEdtOneAmount'", EditText.class);
        target.mEdtTwoAmount = Utils.findRequiredViewAsType(source, R.id.edt_two_amount, "field 'mEdtTwoAmount'", EditText.class);
        target.mTvAllAmount = Utils.findRequiredViewAsType(source, R.id.tv_all_amount, "field 'mTvAllAmount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing the target before the fields makes a second unbind throw instead of running
        // twice.
        SkuAdapter.AwardViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvPrice = null;
        target.mTvStock = null;
        target.mEdtOneAmount = null;
        target.mEdtTwoAmount = null;
        target.mTvAllAmount = null;
    }
}
