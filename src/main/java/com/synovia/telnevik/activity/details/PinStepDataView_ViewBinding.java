/*
 * Connects a PinStepDataView to its layout through Butter Knife. Each required view is looked up
 * by id and stored on the target, and three views route their clicks to target.onClickView.
 * PinStepDataView dereferences these fields, so they must be assigned before its methods run.
 * unbind() may be called only once.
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
 * Assigns PinStepDataView's view fields and click listeners from source; unbind() undoes both.
 */
public class PinStepDataView_ViewBinding implements Unbinder {

    /**
     * unbind() sets this to null, and a null here means the binding is already released.
     */
    public PinStepDataView target;

    /**
     * Kept only so that unbind() can remove their click listeners.
     */
    public View viewCheckActivityList;
    public View viewActivityConverterHelper;
    public View viewMembers;

    @UiThread
    public PinStepDataView_ViewBinding(PinStepDataView target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType throw IllegalStateException naming the field
        // if the id is missing or the view has the wrong class. A layout change therefore fails
        // here instead of as a later NullPointerException.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mChartOrder = Utils.findRequiredViewAsType(source, R.id.chart_line_order, "field 'mChartOrder'", LineChart.class);
        target.mChartSku = Utils.findRequiredViewAsType(source, R.id.chart_bar_sku, "field 'mChartSku'", BarChart.class);
        target.mChartCustomer = Utils.findRequiredViewAsType(source, R.id.chart_line_customer, "field 'mChartCustomer'", LineChart.class);
        target.mChartShare = Utils.findRequiredViewAsType(source, R.id.chart_bar_share, "field 'mChartShare'", BarChart.class);
        // Only the visibility of this view is changed, so it is bound as a plain View with no
        // cast.
        target.mViewContainerSku = Utils.findRequiredView(source, R.id.viewcontainer_sku, "field 'mViewContainerSku'");
        target.mTvSalesAmount = Utils.findRequiredViewAsType(source, R.id.tv_sales_amount, "field 'mTvSalesAmount'", TextView.class);
        target.mTvSalesNum = Utils.findRequiredViewAsType(source, R.id.tv_sales_num, "field 'mTvSalesNum'", TextView.class);
        target.mTvReturnBack = Utils.findRequiredViewAsType(source, R.id.tv_return_back, "field 'mTvReturnBack'", TextView.class);
        target.mTvViewNum = Utils.findRequiredViewAsType(source, R.id.tv_preview, "field 'mTvViewNum'", TextView.class);
        target.mTvSuccessJoin = Utils.findRequiredViewAsType(source, R.id.tv_success_join, "field 'mTvSuccessJoin'", TextView.class);
        target.mTvActivityConverter = Utils.findRequiredViewAsType(source, R.id.tv_activityconverter, "field 'mTvActivityConverter'", TextView.class);
        target.mViewStepStat = Utils.findRequiredView(source, R.id.view_steptuan_stat, "field 'mViewStepStat'");
        target.mTvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'mTvPartNum'", TextView.class);

        View view;
        // Each clickable view is kept in a field so that unbind() can detach its listener later.
        view = Utils.findRequiredView(source, R.id.view_check_activity_list, "method 'onClickView'");
        viewCheckActivityList = view;
        // The listener captures target, so the view keeps a reference to the PinStepDataView until
        // unbind() detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_activityconverter_helper, "method 'onClickView'");
        viewActivityConverterHelper = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_view_members, "method 'onClickView'");
        viewMembers = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });

        // The order one, two, three fixes the array index that showPinStep uses as the step
        // position. These three entries cap how many step stats can be shown.
        target.mViewSteps = Utils.arrayOf(new View[]{
                Utils.findRequiredView(source, R.id.view_step_one, "field 'mViewSteps'"),
                Utils.findRequiredView(source, R.id.view_step_two, "field 'mViewSteps'"),
                Utils.findRequiredView(source, R.id.view_step_three, "field 'mViewSteps'")
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PinStepDataView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRefreshLayout = null;
        target.mChartOrder = null;
        target.mChartSku = null;
        target.mChartCustomer = null;
        target.mChartShare = null;
        target.mViewContainerSku = null;
        target.mTvSalesAmount = null;
        target.mTvSalesNum = null;
        target.mTvReturnBack = null;
        target.mTvViewNum = null;
        target.mTvSuccessJoin = null;
        target.mTvActivityConverter = null;
        target.mViewStepStat = null;
        target.mTvPartNum = null;
        target.mViewSteps = null;

        // The listeners are removed because each one captures target; the view fields are then
        // dropped.
        viewCheckActivityList.setOnClickListener(null);
        viewCheckActivityList = null;
        viewActivityConverterHelper.setOnClickListener(null);
        viewActivityConverterHelper = null;
        viewMembers.setOnClickListener(null);
        viewMembers = null;
    }

}
