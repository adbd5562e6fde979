/*
 * Fills a SingleViewHolder's three text fields from a row view by id, and sets them back to null
 * on unbind.
 */
package com.synovia.telnevik.store.zenridex.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SingleViewHolder_ViewBinding implements Unbinder {
    public SingleViewHolder target;

    @UiThread
    public SingleViewHolder_ViewBinding(SingleViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or is not a TextView, so the row layout needs
        // all three.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SingleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first causes a second unbind to throw "Bindings already cleared."
        this.target = null;

        target.mTvName = null;
        target.mTvPhone = null;
        target.mTvAddress = null;
    }
}
