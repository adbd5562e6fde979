/*
 * Assigns PinStepViewHolder's three text views by id from the panel view and clears them again in
 * unbind(). Each id must exist in that panel as a TextView, or construction throws
 * IllegalStateException.
 */
package com.synovia.telnevik.activity.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class PinStepViewHolder_ViewBinding implements Unbinder {

    public PinStepViewHolder target;

    @UiThread
    public PinStepViewHolder_ViewBinding(PinStepViewHolder target, View source) {
        this.target = target;

        target.mTvStepNum = Utils.findRequiredViewAsType(source, R.id.tv_step_num, "field 'mTvStepNum'", TextView.class);
        target.mTvTuanNum = Utils.findRequiredViewAsType(source, R.id.tv_tuan_num, "field 'mTvTuanNum'", TextView.class);
        // Looked up inside the panel view only, so each panel's own copy of this id is bound to
        // its holder.
        target.mTvSalesNum = Utils.findRequiredViewAsType(source, R.id.tv_sales_num, "field 'mTvSalesNum'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PinStepViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvStepNum = null;
        target.mTvTuanNum = null;
        target.mTvSalesNum = null;
    }

}
