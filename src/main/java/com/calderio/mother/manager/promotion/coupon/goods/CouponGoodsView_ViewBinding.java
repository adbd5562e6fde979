/*
 * Connects CouponGoodsView to its layout with Butter Knife. The constructor finds the toolbar,
 * list and refresh layout by id and assigns them to the view's fields. It also attaches a
 * debouncing click listener that routes search-bar taps to onViewClicked, and unbind undoes both
 * and may run only once.
 */
package com.calderio.mother.manager.promotion.coupon.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class CouponGoodsView_ViewBinding implements Unbinder {
  private CouponGoodsView target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View searchView;

  @UiThread
  public CouponGoodsView_ViewBinding(final CouponGoodsView target, View source) {
    this.target = target;

    // Each required lookup fails if the id is missing or the view has another type; the string
    // names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_toolbar_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponGoodsView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}
