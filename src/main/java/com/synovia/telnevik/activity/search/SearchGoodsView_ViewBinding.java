/*
 * Binds the search screen's views into a SearchGoodsView: the constructor looks up recycler_view
 * and refresh_layout in the source view and assigns them to its fields, and unbind clears those
 * fields and drops the target.
 */
package com.synovia.telnevik.activity.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SearchGoodsView_ViewBinding implements Unbinder {
  public SearchGoodsView target;

  @UiThread
  public SearchGoodsView_ViewBinding(SearchGoodsView target, View source) {
    this.target = target;

    // Throws if the view is missing or of another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodsView target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
