/*
 * Looks up the refresh layout and recycler view in the source view and stores them in a
 * BeanListView; unbind clears both once and throws on a repeat call.
 */
package com.synovia.telnevik.activity.bean;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class BeanListView_ViewBinding implements Unbinder {
  public BeanListView target;

  @UiThread
  public BeanListView_ViewBinding(BeanListView target, View source) {
    this.target = target;

    // Both lookups must succeed before BeanListView's constructor body uses these fields.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeanListView target = this.target;
    // Because target is cleared first, any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
