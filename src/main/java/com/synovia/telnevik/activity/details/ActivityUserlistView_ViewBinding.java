/*
 * Binds the list screen's recycler view and refresh layout from a root view into the screen object
 * and clears them again on unbind. Both lookups are required, so a missing or mistyped view fails
 * during construction.
 */
package com.synovia.telnevik.activity.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ActivityUserlistView_ViewBinding implements Unbinder {
  private ActivityUserlistView target;

  @UiThread
  public ActivityUserlistView_ViewBinding(ActivityUserlistView target, View source) {
    this.target = target;

    // Stored straight into package-visible fields of the target, which is why those fields cannot
    // be private.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityUserlistView target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
