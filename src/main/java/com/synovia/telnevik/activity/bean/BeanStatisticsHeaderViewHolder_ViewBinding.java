/*
 * Wires the header holder's four views by id into its public fields and clears them again on
 * unbind. A missing id or a view of the wrong type makes the ButterKnife lookup throw, with the
 * field name in the message.
 */
package com.synovia.telnevik.activity.bean;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.calderio.mother.manager.R;

/**
 * @see BeanStatisticsHeaderViewHolder
 */
public class BeanStatisticsHeaderViewHolder_ViewBinding implements Unbinder {

    public BeanStatisticsHeaderViewHolder target;

    @UiThread
    public BeanStatisticsHeaderViewHolder_ViewBinding(BeanStatisticsHeaderViewHolder target, View source) {
        // Kept so that unbind can clear the fields of this same holder.
        this.target = target;

        target.mTvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'mTvOrderAmount'", TextView.class);
        target.mTvBeanAmount = Utils.findRequiredViewAsType(source, R.id.tv_bean_amount, "field 'mTvBeanAmount'", TextView.class);
        target.mTvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_quantity, "field 'mTvOrderCount'", TextView.class);
        target.mStaffchart = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'mStaffchart'", BarChart.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BeanStatisticsHeaderViewHolder target = this.target;
        // A second unbind call throws, because the first call already set target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvOrderAmount = null;
        target.mTvBeanAmount = null;
        target.mTvOrderCount = null;
        target.mStaffchart = null;
    }
}
