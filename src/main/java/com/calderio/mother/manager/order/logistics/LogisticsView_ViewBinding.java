/*
 * Fills LogisticsView's two @BindView fields from an inflated view tree and clears them again.
 * Binding throws if either id is absent or has another type, and unbind is allowed once only.
 */
package com.calderio.mother.manager.order.logistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class LogisticsView_ViewBinding implements Unbinder {
  private LogisticsView target;

  @UiThread
  public LogisticsView_ViewBinding(LogisticsView target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when no view with this id is found.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsView target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
