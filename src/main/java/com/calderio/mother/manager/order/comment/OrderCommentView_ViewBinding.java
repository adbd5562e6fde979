/*
 * Looks up the recycler and the refresh layout in a given root view by id and stores them in the
 * target's fields. findRequiredViewAsType fails if either view is missing or has another type.
 * unbind clears both fields and may run only once.
 */
package com.calderio.mother.manager.order.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class OrderCommentView_ViewBinding implements Unbinder {
  private OrderCommentView target;

  @UiThread
  public OrderCommentView_ViewBinding(OrderCommentView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCommentView target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws here instead
    // of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
