/*
 * Looks up the recycler view by id in the given root view, stores it into ManagerView's field, and
 * clears it again on unbind.
 */
package com.calderio.mother.manager.goods.category.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ManagerView_ViewBinding implements Unbinder {
  private ManagerView target;

  @UiThread
  public ManagerView_ViewBinding(ManagerView target, View source) {
    this.target = target;

    // Throws if no view with that id exists or it is not a SwipeMenuRecyclerView, so the layout
    // must contain one.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerView target = this.target;
    // A second unbind call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
