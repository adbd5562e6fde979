/*
 * Binds GoodsCommentDetailView's recycler view and refresh layout to the recycler_view and
 * refresh_layout views in the given source, and unbind nulls both fields. Bindings can be cleared
 * only once; a repeated unbind throws IllegalStateException.
 */
package com.calderio.mother.manager.customer.comment.goods.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class GoodsCommentDetailView_ViewBinding implements Unbinder {
  private GoodsCommentDetailView target;

  @UiThread
  public GoodsCommentDetailView_ViewBinding(GoodsCommentDetailView target, View source) {
    this.target = target;
    // Each lookup throws, with the field named in the message, when the id is absent or the view
    // has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCommentDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the check above rather than
    // pass silently.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
