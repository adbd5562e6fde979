/*
 * Connects a TransactionListView to its layout: the constructor looks up sixteen views by id,
 * assigns them to the view's fields, and routes clicks on tv_data_index to dispatchAction. Every
 * lookup is required, so a missing id, or a view of another class for a typed lookup, throws
 * before any field is used. unbind reverses both steps and may run only once.
 */
package com.synovia.telnevik.transaction.stat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;

import lecho.lib.hellocharts.view.LineChartView;

public class TransactionListView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null state marks the bindings as already
     * cleared.
     */
    public TransactionListView target;

    /**
     * Kept so that unbind can detach the click listener from the same view it was set on.
     */
    public View dataIndexView;


    @UiThread
    public TransactionListView_ViewBinding(final TransactionListView target, View view) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mTvStatPayamount = Utils.findRequiredViewAsType(view, R.id.tv_stat_payamount, "field 'mTvStatPayamount'", TextView.class);
        target.mTvStatPaynum = Utils.findRequiredViewAsType(view, R.id.tv_stat_paynum, "field 'mTvStatPaynum'", TextView.class);
        target.mTvStatRefundamount = Utils.findRequiredViewAsType(view, R.id.tv_stat_refundamount, "field 'mTvStatRefundamount'", TextView.class);
        target.mTvStatSalesnum = Utils.findRequiredViewAsType(view, R.id.tv_stat_salesnum, "field 'mTvStatSalesnum'", TextView.class);
        target.mTvStatUserAmount = Utils.findRequiredViewAsType(view, R.id.tv_stat_useramount, "field 'mTvStatUserAmount'", TextView.class);
        target.mTvStatPeramount = Utils.findRequiredViewAsType(view, R.id.tv_stat_peramount, "field 'mTvStatPeramount'", TextView.class);
        target.mViewContainerGoods = Utils.findRequiredViewAsType(view, R.id.ll_topgoods, "field 'mViewContainerGoods'", LinearLayout.class);
        target.mViewTopGoodsIndicator = Utils.findRequiredView(view, R.id.tv_index_top_goods, "field 'mViewTopGoodsIndicator'");
        target.mLineTopGoods = Utils.findRequiredView(view, R.id.line_top_goods, "field 'mLineTopGoods'");
        target.mViewGroupLineChart = Utils.findRequiredView(view, R.id.viewgroup_linechart, "field 'mViewGroupLineChart'");
        target.mRgDataChart = Utils.findRequiredViewAsType(view, R.id.rg_data_title, "field 'mRgDataChart'", RadioGroup.class);
        target.mLineChartAmount = Utils.findRequiredViewAsType(view, R.id.line_chart_amount, "field 'mLineChartAmount'", LineChartView.class);
        target.mLineChartNum = Utils.findRequiredViewAsType(view, R.id.line_chart_num, "field 'mLineChartNum'", LineChartView.class);
        target.mPieChartAmount = Utils.findRequiredViewAsType(view, R.id.pie_chart_amount, "field 'mPieChartAmount'", PieChart.class);
        target.mTvDuration = Utils.findRequiredViewAsType(view, R.id.tv_duration, "field 'mTvDuration'", TextView.class);

        // The description names the dispatchAction method, so a failed lookup reports which
        // binding needed the view.
        dataIndexView = Utils.findRequiredView(view, R.id.tv_data_index, "method 'dispatchAction'");
        // The debouncing listener ignores further clicks until the main thread runs its next
        // posted task, so a burst of taps calls dispatchAction once.
        dataIndexView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchAction(view);
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        TransactionListView target = this.target;
        // A second unbind throws here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;

        target.mTvStatPayamount = null;
        target.mTvStatPaynum = null;
        target.mTvStatRefundamount = null;
        target.mTvStatSalesnum = null;
        target.mTvStatUserAmount = null;
        target.mTvStatPeramount = null;
        target.mViewContainerGoods = null;
        target.mViewTopGoodsIndicator = null;
        target.mLineTopGoods = null;
        target.mViewGroupLineChart = null;
        target.mRgDataChart = null;
        target.mLineChartAmount = null;
        target.mLineChartNum = null;
        target.mPieChartAmount = null;
        target.mTvDuration = null;

        // Removing the listener also drops the anonymous listener's captured reference to the
        // target.
        dataIndexView.setOnClickListener(null);
        dataIndexView = null;

    }
}
