/*
 * Binds ExpressFragmentView to its layout for ButterKnife. It finds the recycler_view id as a
 * SwipeMenuRecyclerView and stores it in mRecyclerView. unbind clears that field and throws if
 * called a second time.
 */
package com.calderio.mother.manager.telnevik.transaction.order.delivery.express;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ExpressFragmentView_ViewBinding implements Unbinder {
  private ExpressFragmentView target;

  @UiThread
  public ExpressFragmentView_ViewBinding(ExpressFragmentView target, View source) {
    // The target is kept only so that unbind can null its field later.
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressFragmentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
