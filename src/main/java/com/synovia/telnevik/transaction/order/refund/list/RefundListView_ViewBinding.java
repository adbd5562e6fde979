/*
 * Assigns the recycler view and refresh layout found in the source view to a RefundListView,
 * throwing if either required id is missing or has the wrong type; unbind clears both fields.
 */
package com.synovia.telnevik.transaction.order.refund.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class RefundListView_ViewBinding implements Unbinder {
  public RefundListView target;

  @UiThread
  public RefundListView_ViewBinding(RefundListView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundListView target = this.target;
    // Target is cleared before the fields, so a repeated unbind hits the null check and throws
    // instead of touching the list view again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
