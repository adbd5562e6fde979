/*
 * Connects SeckillDataView to its layout with ButterKnife. The constructor looks up each required
 * view by id, stores it in the target's public fields, and sends clicks on the activity-list view
 * and the per-person help view to onClickView through debouncing listeners. unbind reverses this
 * exactly once: it nulls the target fields and detaches both listeners, and a second call throws.
 */
package com.synovia.telnevik.activity.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.calderio.mother.manager.R;

/**
 * 秒杀活动（我）.
 */
public class SeckillDataView_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which is how a repeated unbind is detected.
     */
    public SeckillDataView target;

    /**
     * Kept only so unbind can remove the click listener; this view and viewPernumHelper have no
     * field on the target.
     */
    public View viewCheckActivityList;

    public View viewPernumHelper;

    @UiThread
    public SeckillDataView_ViewBinding(final SeckillDataView target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field or method, if its id is absent from the
        // layout, so the layout must contain every id below.
        View view;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mChartOrder = Utils.findRequiredViewAsType(source, R.id.chart_line_order, "field 'mChartOrder'", LineChart.class);
        target.mChartSku = Utils.findRequiredViewAsType(source, R.id.chart_bar_sku, "field 'mChartSku'", BarChart.class);
        target.mChartShare = Utils.findRequiredViewAsType(source, R.id.chart_bar_share, "field 'mChartShare'", BarChart.class);
        target.mTvPreview = Utils.findRequiredViewAsType(source, R.id.tv_preview, "field 'mTvPreview'", TextView.class);
        target.mTvPayNum = Utils.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'mTvPayNum'", TextView.class);
        target.mTvSoldNum = Utils.findRequiredViewAsType(source, R.id.tv_sales_num, "field 'mTvSoldNum'", TextView.class);
        target.mTvSoldAmount = Utils.findRequiredViewAsType(source, R.id.tv_sales_amount, "field 'mTvSoldAmount'", TextView.class);
        target.mTvPerNum = Utils.findRequiredViewAsType(source, R.id.tv_pernum, "field 'mTvPerNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.view_check_activity_list, "method 'onClickView'");
        viewCheckActivityList = view;
        // A debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a rapid double tap reaches onClickView only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pernum_helper, "method 'onClickView'");
        viewPernumHelper = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SeckillDataView target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mChartOrder = null;
        target.mChartSku = null;
        target.mChartShare = null;
        target.mTvPreview = null;
        target.mTvPayNum = null;
        target.mTvSoldNum = null;
        target.mTvSoldAmount = null;
        target.mTvPerNum = null;

        // Removing the listeners drops the references that the anonymous listeners hold to the
        // target.
        viewCheckActivityList.setOnClickListener(null);
        viewCheckActivityList = null;
        viewPernumHelper.setOnClickListener(null);
        viewPernumHelper = null;
    }
}
