/*
 * Finds VirtualResultView's list and refresh widgets by id in a source view and assigns them to
 * the target; unbind nulls them again. Each lookup fails if the id is absent or has a different
 * type.
 */
package com.synovia.telnevik.transaction.order.search.result.virtual;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class VirtualResultView_ViewBinding implements Unbinder {
  public VirtualResultView target;

  @UiThread
  public VirtualResultView_ViewBinding(VirtualResultView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
  }


  @CallSuper
  @Override
  public void unbind() {
    VirtualResultView target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the target's references to the views.
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }

}
