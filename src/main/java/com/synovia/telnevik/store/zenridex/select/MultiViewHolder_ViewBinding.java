/*
 * Fills a MultiViewHolder's name, phone, address and checkbox fields from a row view, and clears
 * them again on unbind.
 */
package com.synovia.telnevik.store.zenridex.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class MultiViewHolder_ViewBinding implements Unbinder {
    public MultiViewHolder target;

    @UiThread
    public MultiViewHolder_ViewBinding(MultiViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has the wrong type, so the
        // row layout must contain all four views.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mCbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'mCbCheck'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MultiViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a second unbind throws "Bindings already cleared." and does
        // not clear the fields again.
        this.target = null;

        target.mTvName = null;
        target.mTvPhone = null;
        target.mTvAddress = null;
        target.mCbCheck = null;
    }
}
