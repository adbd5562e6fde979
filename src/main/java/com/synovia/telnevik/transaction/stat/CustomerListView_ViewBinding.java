/*
 * Binds the customer statistics view's twelve fields from the root view and routes clicks on the
 * data-index text to dispatchAction; unbind clears the fields and the listener, once only. Each
 * required lookup throws when its id is missing from the layout or the view has another type, so
 * the layout and the fields must stay in step.
 */
package com.synovia.telnevik.transaction.stat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;

import lecho.lib.hellocharts.view.LineChartView;

public class CustomerListView_ViewBinding implements Unbinder {

    public CustomerListView target;

    /**
     * Held only so unbind can remove its click listener.
     */
    public View viewDataIndex;

    @UiThread
    public CustomerListView_ViewBinding(final CustomerListView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mTvVisitorNum = Utils.findRequiredViewAsType(source, R.id.tv_visitor_num, "field 'mTvVisitorNum'", TextView.class);
        target.mTvRegisterNum = Utils.findRequiredViewAsType(source, R.id.tv_register_num, "field 'mTvRegisterNum'", TextView.class);
        target.mTvOldUserNum = Utils.findRequiredViewAsType(source, R.id.tv_olduser_num, "field 'mTvOldUserNum'", TextView.class);
        target.mTvPayUserNum = Utils.findRequiredViewAsType(source, R.id.tv_payuser_num, "field 'mTvPayUserNum'", TextView.class);
        target.mTvPageVisitNum = Utils.findRequiredViewAsType(source, R.id.tv_pagevisit_num, "field 'mTvPageVisitNum'", TextView.class);
        // Bound as a plain View with no type check, since only its visibility is used.
        target.mViewGroupLineChart = Utils.findRequiredView(source, R.id.viewgroup_linechart, "field 'mViewGroupLineChart'");
        // The layout id rg_data_title differs in name from the field it fills.
        target.mRgDataChart = Utils.findRequiredViewAsType(source, R.id.rg_data_title, "field 'mRgDataChart'", RadioGroup.class);
        target.mLineChartVisit = Utils.findRequiredViewAsType(source, R.id.line_chart_visit, "field 'mLineChartVisit'", LineChartView.class);
        target.mLineChartRegister = Utils.findRequiredViewAsType(source, R.id.line_chart_register, "field 'mLineChartRegister'", LineChartView.class);
        target.mPieChartCustomer = Utils.findRequiredViewAsType(source, R.id.pie_chart_customer, "field 'mPieChartCustomer'", PieChart.class);
        target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);

        // This view has no field; it is looked up only to attach the click, and dispatchAction
        // receives it to tell which view was clicked.
        viewDataIndex = Utils.findRequiredView(source, R.id.tv_data_index, "method 'dispatchAction'");
        viewDataIndex.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchAction(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CustomerListView target = this.target;
        // target doubles as the bound flag: null means unbind already ran, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mTvVisitorNum = null;
        target.mTvRegisterNum = null;
        target.mTvOldUserNum = null;
        target.mTvPayUserNum = null;
        target.mTvPageVisitNum = null;
        target.mViewGroupLineChart = null;
        target.mRgDataChart = null;
        target.mLineChartVisit = null;
        target.mLineChartRegister = null;
        target.mPieChartCustomer = null;
        target.mTvDuration = null;

        // Removing the listener drops the view's reference to the target held through the
        // anonymous listener.
        viewDataIndex.setOnClickListener(null);
        viewDataIndex = null;
    }
}
