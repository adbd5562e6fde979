/*
 * Connects SeckillGoodsListView to the recycler and refresh widgets found under the given root
 * view, and clears those references on unbind. findRequiredViewAsType throws, naming the field, if
 * an id is absent or the widget has another type.
 */
package com.calderio.mother.manager.telnevik.seckill.goodslist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.telnevik.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class SeckillGoodsListView_ViewBinding implements Unbinder {
  private SeckillGoodsListView target;

  @UiThread
  public SeckillGoodsListView_ViewBinding(SeckillGoodsListView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeckillGoodsListView target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that any later call hits the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
