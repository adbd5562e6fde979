/*
 * Binds the award screen's refresh layout and recycler view from a root view into the screen
 * object, and clears them on unbind. Each lookup is required, so a missing or mistyped view fails
 * during construction.
 */
package com.synovia.telnevik.activity.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class AwardDataView_ViewBinding implements Unbinder {
  private AwardDataView target;

  @UiThread
  public AwardDataView_ViewBinding(AwardDataView target, View source) {
    this.target = target;

    // Writes into package-visible fields of the target, which is why those fields cannot be
    // private.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardDataView target = this.target;
    // Clearing target first makes any repeated unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
