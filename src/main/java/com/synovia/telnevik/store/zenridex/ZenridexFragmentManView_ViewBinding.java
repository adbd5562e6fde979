/*
 * Fills the list and refresh fields of ZenridexFragmentManView from the layout, and nulls them
 * again on unbind; there are no click bindings to undo.
 */
package com.synovia.telnevik.store.zenridex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ZenridexFragmentManView_ViewBinding implements Unbinder {
  public ZenridexFragmentManView target;

  @UiThread
  public ZenridexFragmentManView_ViewBinding(ZenridexFragmentManView target, View source) {
    this.target = target;

    // The lookup fails at once if recycler_view is missing or has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ZenridexFragmentManView target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
