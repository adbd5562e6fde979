/*
 * Looks up the refresh layout and the recycler view by id in the given root view and assigns them
 * to a RecordsView's fields. unbind clears those fields again. findRequiredViewAsType fails if an
 * id is missing or has the wrong type, and the field name string is used in that failure message.
 */
package com.calderio.mother.manager.telnevik.fund.records;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.telnevik.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class RecordsView_ViewBinding implements Unbinder {
  private RecordsView target;

  @UiThread
  public RecordsView_ViewBinding(RecordsView target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordsView target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
