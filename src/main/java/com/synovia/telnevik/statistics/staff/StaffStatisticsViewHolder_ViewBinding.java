/*
 * Binds the two chart fields of a StaffStatisticsViewHolder to the line and pie chart views inside
 * a given source view, and clears them again on unbind. The constructor fails if either view is
 * missing or has the wrong type.
 */
package com.synovia.telnevik.statistics.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.calderio.mother.manager.R;

public class StaffStatisticsViewHolder_ViewBinding implements Unbinder {
  public StaffStatisticsViewHolder target;

  @UiThread
  public StaffStatisticsViewHolder_ViewBinding(StaffStatisticsViewHolder target,
      View source) {
    this.target = target;

    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.chart_line_staff_share, "field 'mLineChart'", LineChart.class);
    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.chart_pie_staff_share, "field 'mPieChart'", PieChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffStatisticsViewHolder target = this.target;
    // A second unbind throws here, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the chart views.
    target.mLineChart = null;
    target.mPieChart = null;
  }
}
