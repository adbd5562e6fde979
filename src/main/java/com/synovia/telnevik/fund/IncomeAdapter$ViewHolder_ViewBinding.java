/*
 * Attaches an IncomeAdapter row holder to its layout by filling four text fields. It also routes
 * taps on the view_item container to the holder's clickView, and unbind() reverses all of this.
 */
package com.synovia.telnevik.fund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class IncomeAdapter$ViewHolder_ViewBinding implements Unbinder {
    public IncomeAdapter.ViewHolder target;

    public View viewItem;

    @UiThread
    public IncomeAdapter$ViewHolder_ViewBinding(final IncomeAdapter.ViewHolder holder, View source) {
        this.target = holder;

        holder.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        holder.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        holder.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        holder.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
        View view;
        // viewItem is kept in a field so that unbind() can detach the click listener from it
        // later.
        view = Utils.findRequiredView(source, R.id.view_item, "method 'clickView'");
        viewItem = view;
        // DebouncingOnClickListener drops rapid repeat taps, so one burst of taps reaches
        // clickView only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                holder.clickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IncomeAdapter.ViewHolder target = this.target;
        // The target is cleared before the fields, so a repeated unbind() fails here. Without this
        // it would reach viewItem, which is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvDate = null;
        target.mTvTitle = null;
        target.mTvStatus = null;
        target.mTvAmount = null;

        // The listener is removed so the released view no longer points back to the holder.
        viewItem.setOnClickListener(null);
        viewItem = null;
    }
}
