/*
 * Fills MaterialSearchResultView's recycler view and refresh layout from a source view tree and
 * clears both in unbind. Calling unbind a second time throws IllegalStateException because the
 * first call sets target to null.
 */
package com.calderio.mother.manager.order.search.result.material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MaterialSearchResultView_ViewBinding implements Unbinder {
  private MaterialSearchResultView target;

  @UiThread
  public MaterialSearchResultView_ViewBinding(MaterialSearchResultView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // message names the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialSearchResultView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing both fields removes the target's references to the views it was bound to.
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
