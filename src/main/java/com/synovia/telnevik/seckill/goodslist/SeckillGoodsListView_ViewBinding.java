/*
 * ButterKnife binding that sets SeckillGoodsListView's recycler view and refresh layout from a
 * root view and clears them on unbind. A required view missing from the layout makes the
 * constructor throw. A second unbind throws IllegalStateException.
 */
package com.synovia.telnevik.seckill.goodslist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SeckillGoodsListView_ViewBinding implements Unbinder {
  public SeckillGoodsListView target;

  @UiThread
  public SeckillGoodsListView_ViewBinding(SeckillGoodsListView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeckillGoodsListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
