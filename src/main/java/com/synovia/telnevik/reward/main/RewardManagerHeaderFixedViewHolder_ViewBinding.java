/*
 * Connects RewardManagerHeaderFixedViewHolder to its layout by looking up its two text views and
 * two clickable areas, and routes clicks on both areas to dispatchViewAction. The clickable views
 * are kept in fields so unbind can detach their listeners. Every lookup is required, so a layout
 * missing one of these ids fails when the binding is built.
 */
package com.synovia.telnevik.reward.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class RewardManagerHeaderFixedViewHolder_ViewBinding implements Unbinder {
    public RewardManagerHeaderFixedViewHolder target;

    /**
     * References to the two clickable views, held until unbind removes their listeners.
     */
    public View viewShuffleTime;
    public View viewShuffleOrder;

    @UiThread
    public RewardManagerHeaderFixedViewHolder_ViewBinding(RewardManagerHeaderFixedViewHolder target, View source) {
        this.target = target;

        target.mTvShuffleTime = Utils.findRequiredViewAsType(source, R.id.tv_shuffle_time, "field 'mTvShuffleTime'", TextView.class);
        target.mTvShuffleOrder = Utils.findRequiredViewAsType(source, R.id.tv_shuffle_order, "field 'mTvShuffleOrder'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.view_shuffle_time, "method 'dispatchViewAction'");
        viewShuffleTime = view;
        // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a burst
        // of taps reaches dispatchViewAction once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchViewAction(v);
            }
        });
        // Both areas share the same dispatch, and dispatchViewAction tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.view_shuffle_order, "method 'dispatchViewAction'");
        viewShuffleOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchViewAction(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RewardManagerHeaderFixedViewHolder target = this.target;
        // Calling unbind a second time throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvShuffleTime = null;
        target.mTvShuffleOrder = null;

        // Removing the listeners drops the handlers that reference target, so these views no
        // longer reach the holder.
        viewShuffleTime.setOnClickListener(null);
        viewShuffleTime = null;
        viewShuffleOrder.setOnClickListener(null);
        viewShuffleOrder = null;
    }
}
