/*
 * Links ProxyView's two annotated fields to views found in a source view and clears them again on
 * unbind. Each binding serves one target and can be unbound only once.
 */
package com.calderio.mother.manager.telnevik.goods.proxy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.telnevik.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ProxyView_ViewBinding implements Unbinder {
  private ProxyView target;

  @UiThread
  public ProxyView_ViewBinding(ProxyView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProxyView target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
