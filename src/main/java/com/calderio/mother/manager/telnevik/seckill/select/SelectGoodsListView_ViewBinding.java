/*
 * Links SelectGoodsListView's recycler view and refresh layout fields to the views with those ids
 * under a fragment's root view, and clears them on unbind. findRequiredViewAsType fails if either
 * id is missing or has another type. unbind works once, and a second call throws.
 */
package com.calderio.mother.manager.telnevik.seckill.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.telnevik.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import butterknife.internal.Utils;

public class SelectGoodsListView_ViewBinding implements Unbinder {
  private SelectGoodsListView target;

  @UiThread
  public SelectGoodsListView_ViewBinding(SelectGoodsListView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGoodsListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any repeated unbind call fails at the check
    // above.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
