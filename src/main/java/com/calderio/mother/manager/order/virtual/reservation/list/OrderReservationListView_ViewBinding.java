/*
 * Assigns the list view's recycler and refresh-layout fields from a source view and clears them
 * again. The constructor's lookups are required and typed, and unbind nulls both fields once, then
 * marks the binding cleared.
 */
package com.calderio.mother.manager.order.virtual.reservation.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class OrderReservationListView_ViewBinding implements Unbinder {
  private OrderReservationListView target;

  @UiThread
  public OrderReservationListView_ViewBinding(OrderReservationListView target, View source) {
    this.target = target;

    // The recycler must be a SwipeMenuRecyclerView and the refresh layout a DefaultRefreshLayout,
    // or ButterKnife throws with the quoted field name.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderReservationListView target = this.target;
    // A repeat call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
