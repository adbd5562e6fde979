/*
 * Fills GoodsListView's recycler view and refresh layout fields from the given root view, failing
 * if either id is absent or has the wrong type. unbind sets both back to null and throws if called
 * a second time.
 */
package com.synovia.telnevik.transaction.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class GoodsListView_ViewBinding implements Unbinder {
  public GoodsListView target;

  @UiThread
  public GoodsListView_ViewBinding(GoodsListView target, View source) {
    this.target = target;

    // GoodsListView's constructor uses both fields, so this binding has to happen before that code
    // runs.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
