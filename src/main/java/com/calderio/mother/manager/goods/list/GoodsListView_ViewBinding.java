/*
 * Looks up the refresh layout and the recycler view by id in the given root view, stores them into
 * GoodsListView's fields, and clears both on unbind.
 */
package com.calderio.mother.manager.goods.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class GoodsListView_ViewBinding implements Unbinder {
  private GoodsListView target;

  @UiThread
  public GoodsListView_ViewBinding(GoodsListView target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, so the layout must hold both views with these
    // types.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListView target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
