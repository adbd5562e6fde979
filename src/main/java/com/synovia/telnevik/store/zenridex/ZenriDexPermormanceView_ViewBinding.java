/*
 * Binds the three view fields of ZenriDexPermormanceView from the inflated layout and sends clicks
 * on ll_select_date to its onClickView. unbind clears those fields and the listener, so the target
 * can no longer reach the views, and it throws if it is called twice.
 */
package com.synovia.telnevik.store.zenridex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Wires layout views into ZenriDexPermormanceView fields; findRequiredViewAsType throws if an id
 * is missing from the layout or the view has another type.
 */
public class ZenriDexPermormanceView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  public ZenriDexPermormanceView target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  public View viewSelectDate;

  @UiThread
  public ZenriDexPermormanceView_ViewBinding(final ZenriDexPermormanceView target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails right away if the id is missing, so a layout without these views
    // cannot be bound.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_date, "method 'onClickView'");
    viewSelectDate = view;
    // Butter Knife's debouncing listener drops a click that comes too soon after the last one, so
    // one fast double tap opens the date picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ZenriDexPermormanceView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvDate = null;

    // Removing the listener drops the anonymous class's reference to target.
    viewSelectDate.setOnClickListener(null);
    viewSelectDate = null;
  }
}
