/*
 * Binds each view that PinDataView reads to the inflated layout by resource id, with a type check,
 * and sends clicks on three views to target.onClickView. The bound fields are written directly on
 * the target. Only the three click views are held here, so their listeners can be removed in
 * unbind.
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
 * Assigns PinDataView's view fields and click listeners from the source view. unbind() undoes this and
 * may run only once.
 */
public class PinDataView_ViewBinding implements Unbinder {

    /**
     * Null once unbind has run; unbind uses this to detect a repeat call.
     */
    public PinDataView target;

    public View checkActivityListView;
    public View activityConverterHelperView;
    public View rlViewMembersView;

    /**
     * Must run on the UI thread, since it looks up views and attaches listeners.
     */
    @UiThread
    public PinDataView_ViewBinding(final PinDataView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted name appears in that error.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);

        target.mChartOrder = Utils.findRequiredViewAsType(source, R.id.chart_line_order, "field 'mChartOrder'", LineChart.class);
        target.mChartSku = Utils.findRequiredViewAsType(source, R.id.chart_bar_sku, "field 'mChartSku'", BarChart.class);
        target.mChartCustomer = Utils.findRequiredViewAsType(source, R.id.chart_line_customer, "field 'mChartCustomer'", LineChart.class);
        target.mChartShare = Utils.findRequiredViewAsType(source, R.id.chart_bar_share, "field 'mChartShare'", BarChart.class);

        target.mViewContainerSku = Utils.findRequiredView(source, R.id.viewcontainer_sku, "field 'mViewContainerSku'");

        target.mTvSalesAmount = Utils.findRequiredViewAsType(source, R.id.tv_sales_amount, "field 'mTvSalesAmount'", TextView.class);
        target.mTvSalesNum = Utils.findRequiredViewAsType(source, R.id.tv_sales_num, "field 'mTvSalesNum'", TextView.class);
        target.mTvJoinNum = Utils.findRequiredViewAsType(source, R.id.tv_join_num, "field 'mTvJoinNum'", TextView.class);
        target.mTvViewNum = Utils.findRequiredViewAsType(source, R.id.tv_preview, "field 'mTvViewNum'", TextView.class);
        target.mTvActivityConverter = Utils.findRequiredViewAsType(source, R.id.tv_activityconverter, "field 'mTvActivityConverter'", TextView.class);
        target.mTvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'mTvPartNum'", TextView.class);

        // These views are kept only so that unbind() can detach their listeners.
        checkActivityListView = Utils.findRequiredView(source, R.id.view_check_activity_list, "method 'onClickView'");
        // DebouncingOnClickListener drops further clicks that arrive too soon after the first, so
        // a rapid double tap reaches onClickView once.
        checkActivityListView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        activityConverterHelperView = Utils.findRequiredView(source, R.id.tv_activityconverter_helper, "method 'onClickView'");
        activityConverterHelperView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        rlViewMembersView = Utils.findRequiredView(source, R.id.rl_view_members, "method 'onClickView'");
        rlViewMembersView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is cleared first, so a second unbind call
        // hits the exception instead of clearing twice.
        PinDataView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every bound field so the target keeps no references to the views; a show method
        // called after this would throw a NullPointerException.
        target.mRefreshLayout = null;

        target.mChartOrder = null;
        target.mChartSku = null;
        target.mChartCustomer = null;
        target.mChartShare = null;

        target.mViewContainerSku = null;

        target.mTvSalesAmount = null;
        target.mTvSalesNum = null;
        target.mTvJoinNum = null;
        target.mTvViewNum = null;
        target.mTvActivityConverter = null;
        target.mTvPartNum = null;

        // Detaching the listeners drops the anonymous classes that capture the target.
        checkActivityListView.setOnClickListener(null);
        checkActivityListView = null;
        activityConverterHelperView.setOnClickListener(null);
        activityConverterHelperView = null;
        rlViewMembersView.setOnClickListener(null);
        rlViewMembersView = null;
    }
}
