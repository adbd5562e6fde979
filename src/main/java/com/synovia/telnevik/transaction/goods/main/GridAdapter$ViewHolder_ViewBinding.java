/*
 * Connects a GridAdapter row holder to its title view. The constructor finds the tv_title TextView
 * in the row and assigns it to the holder, and unbind later clears that field.
 */
package com.synovia.telnevik.transaction.goods.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class GridAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GridAdapter.ViewHolder holder;

    @UiThread
    public GridAdapter$ViewHolder_ViewBinding(GridAdapter.ViewHolder holder, View source) {
        this.holder = holder;

        holder.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GridAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the stored holder first makes any second unbind call throw instead of clearing
        // fields again.
        this.holder = null;

        holder.mTvTitle = null;
    }
}
