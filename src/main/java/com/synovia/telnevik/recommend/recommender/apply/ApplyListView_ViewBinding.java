/*
 * Looks up the refresh layout and the list of an ApplyListView by id and stores them in its
 * fields. unbind nulls them and throws IllegalStateException on a second call. No click listeners
 * are attached, so there is nothing more to detach.
 */
package com.synovia.telnevik.recommend.recommender.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ApplyListView_ViewBinding implements Unbinder {
  public ApplyListView target;

  @UiThread
  public ApplyListView_ViewBinding(ApplyListView target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyListView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
