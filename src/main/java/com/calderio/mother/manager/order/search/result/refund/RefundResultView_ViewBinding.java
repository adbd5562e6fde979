/*
 * Connects a RefundResultView to the recycler and refresh layout found inside its root view, and
 * releases those references on unbind.
 */
package com.calderio.mother.manager.order.search.result.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class RefundResultView_ViewBinding implements Unbinder {
  private RefundResultView target;

  @UiThread
  public RefundResultView_ViewBinding(RefundResultView target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is absent or the view has another type, so a
    // layout mismatch surfaces at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundResultView target = this.target;
    // A second unbind fails here, because the first call clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
