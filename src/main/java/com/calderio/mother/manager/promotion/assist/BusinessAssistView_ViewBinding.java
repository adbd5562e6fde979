/*
 * Connects a BusinessAssistView to its layout. The constructor looks up each bound view by id
 * inside source, stores it in the matching field of target, and routes clicks on the three tab
 * views to onViewTabClicked. The tab views are also kept here so unbind can detach their
 * listeners. unbind clears all of target's fields, and because it nulls target first, a second
 * call throws.
 */
package com.calderio.mother.manager.promotion.assist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

import lecho.lib.hellocharts.view.LineChartView;

public class BusinessAssistView_ViewBinding implements Unbinder {
    /**
     * Set until unbind; null afterwards marks the binding as cleared.
     */
    private BusinessAssistView target;
    /**
     * Held only so unbind can remove the click listeners installed below.
     */
    private View viewBrowserTab;
    private View viewVisitTab;
    private View viewOrderTab;

    @UiThread
    public BusinessAssistView_ViewBinding(final BusinessAssistView target, View source) {
        this.target = target;

        View view;
        // Butter Knife's required lookups throw an IllegalStateException naming the given
        // description when the id is absent from source, so every one of these views must exist in
        // the layout.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.view_browser_tab, "field 'mTabBrowser' and method 'onViewTabClicked'");
        target.mTabBrowser = view;
        viewBrowserTab = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap switches the tab once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewTabClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_visist_tab, "field 'mTabVisit' and method 'onViewTabClicked'");
        target.mTabVisit = view;
        viewVisitTab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewTabClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_order_tab, "field 'mTabOrder' and method 'onViewTabClicked'");
        target.mTabOrder = view;
        viewOrderTab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewTabClicked(v);
            }
        });
        // These views get no listener, so target's field is the only reference kept for them.
        target.mLineChartView = Utils.findRequiredViewAsType(source, R.id.line_chart_view, "field 'mLineChartView'", LineChartView.class);
        target.mTvDayAvgNum = Utils.findRequiredViewAsType(source, R.id.tv_day_avg_num, "field 'mTvDayAvgNum'", TextView.class);
        target.mTvMonthTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_month_total_num, "field 'mTvMonthTotalNum'", TextView.class);
        target.mTvDayAvgDesc = Utils.findRequiredViewAsType(source, R.id.tv_day_avg_desc, "field 'mTvDayAvgDesc'", TextView.class);
        target.mTvMonthTotalDesc = Utils.findRequiredViewAsType(source, R.id.tv_month_total_desc, "field 'mTvMonthTotalDesc'", TextView.class);
        target.mTvCurrentDate = Utils.findRequiredViewAsType(source, R.id.tv_current_date, "field 'mTvCurrentDate'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessAssistView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before anything else so that a repeated unbind hits the check above.
        this.target = null;


        target.mToolbar = null;
        target.mTabBrowser = null;
        target.mTabVisit = null;
        target.mTabOrder = null;
        target.mLineChartView = null;
        target.mTvDayAvgNum = null;
        target.mTvMonthTotalNum = null;
        target.mTvDayAvgDesc = null;
        target.mTvMonthTotalDesc = null;
        target.mTvCurrentDate = null;
        target.mRefreshLayout = null;


        // Listeners are removed through the kept references because target's fields are already
        // null at this point.
        viewBrowserTab.setOnClickListener(null);
        viewBrowserTab = null;

        viewVisitTab.setOnClickListener(null);
        viewVisitTab = null;

        viewOrderTab.setOnClickListener(null);
        viewOrderTab = null;
    }

}
