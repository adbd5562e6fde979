/*
 * Finds the refresh layout, the staff list and the column chart in the given view tree and stores
 * them in StatisticsView's fields. unbind sets them back to null and may run only once.
 */
package com.synovia.telnevik.queue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import lecho.lib.hellocharts.view.ColumnChartView;

public class StatisticsView_ViewBinding implements Unbinder {
  private StatisticsView target;

  @UiThread
  public StatisticsView_ViewBinding(StatisticsView target, View source) {
    this.target = target;

    // Lookups throw when an id is missing or the view has the wrong type, so a layout without
    // these views fails here rather than later in StatisticsView.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mColumnChartView = Utils.findRequiredViewAsType(source, R.id.column_chart_view, "field 'mColumnChartView'", ColumnChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsView target = this.target;
    // The cleared target makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mColumnChartView = null;
  }
}
