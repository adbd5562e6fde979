/*
 * Wires a StaffShareView's views and click handler from an inflated view tree, and later releases
 * them. The constructor looks up each required view by id and writes it into the target's fields.
 * It throws if any view is missing or has the wrong type. It also keeps the tips icon so that
 * unbind can detach its listener. unbind may run only once, and afterwards the target's view
 * fields are null again.
 */
package com.synovia.telnevik.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class StaffShareView_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    public StaffShareView target;

    public View ivTips;

    @UiThread
    public StaffShareView_ViewBinding(final StaffShareView target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mTvShareAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_share_amount, "field 'mTvShareAmount'", TextView.class);
        target.mTvTotalSale = Utils.findRequiredViewAsType(source, R.id.tv_total_sale, "field 'mTvTotalSale'", TextView.class);
        target.mTvTotalOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_order, "field 'mTvTotalOrder'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);

        ivTips = Utils.findRequiredView(source, R.id.iv_tips, "method 'onClick'");

        // The debouncing listener drops rapid repeated taps before the target's onClick receives
        // the tapped view.
        ivTips.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        StaffShareView target = this.target;

        // A second unbind call fails here rather than silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mTvShareAmount = null;
        target.mTvTotalSale = null;
        target.mTvTotalOrder = null;
        target.mRefreshLayout = null;

        // The anonymous listener captures the target, so detaching it stops the view from holding
        // a reference to the target.
        ivTips.setOnClickListener(null);
        ivTips = null;
    }

}
