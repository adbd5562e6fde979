/*
 * Binds the comment view's recycler and refresh layout from a source view by id, failing at bind
 * time if either is missing or of the wrong type. unbind() nulls both fields and may run only
 * once.
 */
package com.calderio.mother.manager.promotion.reservation.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ReservationCommentView_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() clears it, and a second unbind() detects that.
   */
  private ReservationCommentView view;

  @UiThread
  public ReservationCommentView_ViewBinding(ReservationCommentView target, View source) {
    this.view = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'",
      SwipeMenuRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'",
      DefaultRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationCommentView target = this.view;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.view = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
