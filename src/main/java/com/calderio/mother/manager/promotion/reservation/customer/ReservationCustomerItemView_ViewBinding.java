/*
 * Binds the customer item view's refresh layout and recycler from a source view by id, throwing if
 * either is missing or mistyped. unbind() nulls both fields and may run only once.
 */
package com.calderio.mother.manager.promotion.reservation.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ReservationCustomerItemView_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(); the null check there relies on this.
   */
  private ReservationCustomerItemView view;

  @UiThread
  public ReservationCustomerItemView_ViewBinding(ReservationCustomerItemView target, View source) {
    this.view = target;

    // The binding order has no effect, since each field is looked up independently.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'",
      DefaultRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'",
      SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationCustomerItemView target = this.view;
    // Calling unbind() a second time throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.view = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
