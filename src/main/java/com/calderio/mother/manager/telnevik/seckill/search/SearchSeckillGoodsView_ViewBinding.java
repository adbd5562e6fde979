/*
 * Links SearchSeckillGoodsView's two annotated fields to the recycler view and refresh layout
 * found under a source view, and clears them again on unbind. findRequiredViewAsType fails if
 * either id is missing or has another type. unbind works once, and a second call throws because
 * the target reference is already gone.
 */
package com.calderio.mother.manager.telnevik.seckill.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.telnevik.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class SearchSeckillGoodsView_ViewBinding implements Unbinder {
  private SearchSeckillGoodsView target;

  @UiThread
  public SearchSeckillGoodsView_ViewBinding(SearchSeckillGoodsView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSeckillGoodsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
