/*
 * Binds the list screen's recycler view and refresh layout from the root view into GoodsListView's
 * fields, and throws at once if either id is missing or has the wrong type.
 */
package com.calderio.mother.manager.telnevik.transaction.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.telnevik.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class GoodsListView_ViewBinding implements Unbinder {
  private GoodsListView target;

  @UiThread
  public GoodsListView_ViewBinding(GoodsListView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call to unbind throw instead of nulling the fields
    // twice.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
