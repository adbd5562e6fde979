/*
 * Fills SearchHistoryView.mRecyclerView from a source view tree and clears it in unbind. Calling
 * unbind a second time throws IllegalStateException because target is already null.
 */
package com.calderio.mother.manager.order.search.history;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class SearchHistoryView_ViewBinding implements Unbinder {
  private SearchHistoryView target;

  @UiThread
  public SearchHistoryView_ViewBinding(SearchHistoryView target, View source) {
    this.target = target;

    // Throws if recycler_view is missing or is not a SwipeMenuRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
