/*
 * Assigns the SwipeMenuRecyclerView and DefaultRefreshLayout of RefundListView from the given root
 * view, failing fast if either id is missing or has the wrong type. unbind clears both fields
 * again.
 */
package com.calderio.mother.manager.telnevik.transaction.order.refund.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.telnevik.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class RefundListView_ViewBinding implements Unbinder {
  private RefundListView target;

  @UiThread
  public RefundListView_ViewBinding(RefundListView target, View source) {
    this.target = target;

    // Both views are cast to these exact classes, so the layout must declare them or their
    // subclasses.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundListView target = this.target;
    // After the first unbind the target is null, so a repeat call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
