/*
 * Binds ReservationCardItemView's refresh layout and recycler view by id, casting each view to its
 * expected type. unbind clears both fields. The binding has to be complete before the view's
 * constructor uses these fields, and a second unbind finds target null and throws
 * IllegalStateException.
 */
package com.calderio.mother.manager.promotion.reservation.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ReservationCardItemView_ViewBinding implements Unbinder {
  private ReservationCardItemView target;

  @UiThread
  public ReservationCardItemView_ViewBinding(ReservationCardItemView target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view has a different type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ReservationCardItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
