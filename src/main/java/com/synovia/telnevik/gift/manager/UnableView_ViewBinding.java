/*
 * Connects UnableView to its layout by looking up the refresh layout, the app bar and the recycler
 * view by id into the view's fields. unbind nulls those fields and may run only once.
 */
package com.synovia.telnevik.gift.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class UnableView_ViewBinding implements Unbinder {
  public UnableView target;

  @UiThread
  public UnableView_ViewBinding(UnableView target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or has the wrong type, so the layout must provide
    // all three views.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.scroll_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnableView target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mAppBarLayout = null;
    target.mRecyclerView = null;
  }
}
