/*
 * Binds a PerformanceDetailView to its layout. Five views are looked up by id into the target's
 * fields, and view_shuffle is both stored as mViewShuffle and given a debounced click listener
 * that calls target.onViewClickListener. unbind clears those fields and the listener, and it
 * throws if called a second time.
 */
package com.synovia.telnevik.store.zenridex.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class PerformanceDetailView_ViewBinding implements Unbinder {
    public PerformanceDetailView target;

    /**
     * Kept only so unbind can remove the click listener from it.
     */
    public View viewShuffle;

    @UiThread
    public PerformanceDetailView_ViewBinding(final PerformanceDetailView target, View source) {
        this.target = target;

        View view;
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'mTvSales'", TextView.class);
        target.mTvSettledAmount = Utils.findRequiredViewAsType(source, R.id.tv_settled_amount, "field 'mTvSettledAmount'", TextView.class);
        target.mTvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'mTvRefundAmount'", TextView.class);
        // view_shuffle is found once as a plain View and then cast, because it serves both as a
        // typed field and as a click source.
        view = Utils.findRequiredView(source, R.id.view_shuffle, "field 'mViewShuffle' and method 'onViewClickListener'");
        target.mViewShuffle = Utils.castView(view, R.id.view_shuffle, "field 'mViewShuffle'", ImageView.class);
        viewShuffle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickListener(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PerformanceDetailView target = this.target;
        // A repeated unbind stops here, before touching the cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
        target.mTvSales = null;
        target.mTvSettledAmount = null;
        target.mTvRefundAmount = null;
        target.mViewShuffle = null;

        // The listener is removed so a tap after unbind cannot reach the released target.
        viewShuffle.setOnClickListener(null);
        viewShuffle = null;
    }
}
