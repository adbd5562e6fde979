/*
 * Binds the refresh layout and list fields of a StaffStatisticsView to the refresh_layout and
 * recycler_view views in a source view, failing if either is absent or has the wrong type. unbind
 * nulls the fields and rejects a second call.
 */
package com.synovia.telnevik.statistics.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class StaffStatisticsView_ViewBinding implements Unbinder {
  public StaffStatisticsView target;

  @UiThread
  public StaffStatisticsView_ViewBinding(StaffStatisticsView target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffStatisticsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind hits the check above and throws.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
