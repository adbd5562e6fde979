/*
 * Fills YunDataView's four layout fields from the given root view and clears them on unbind. They
 * must be set before the YunDataView constructor body runs, because that body uses mRecyclerView,
 * mTabLayout and mRefreshLayout at once.
 */
package com.synovia.telnevik.activity.yun.parent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class YunDataView_ViewBinding implements Unbinder {
  public YunDataView target;

  @UiThread
  public YunDataView_ViewBinding(YunDataView target, View source) {
    this.target = target;

    target.mViewTab = Utils.findRequiredView(source, R.id.view_tab, "field 'mViewTab'");
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YunDataView target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mViewTab = null;
    target.mTabLayout = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
