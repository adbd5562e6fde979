/*
 * Fills ManagerView's refresh layout and recycler view from a root view and routes the add-saleman
 * button's debounced clicks to dispatchAction. unbind clears those two fields and removes the
 * button's listener. It throws if called a second time.
 */
package com.synovia.telnevik.saleman;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ManagerView_ViewBinding implements Unbinder {
  public ManagerView target;

  /**
   * The button has no field in ManagerView, so this reference is the only way unbind can reach it.
   */
  public View addSalemanView;

  @UiThread
  public ManagerView_ViewBinding(final ManagerView target, View source) {
    this.target = target;

    View view;
    // These two fields must be filled before ManagerView's constructor body runs, since it uses
    // both right after super.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_saleman, "method 'dispatchAction'");
    addSalemanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dispatchAction(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    addSalemanView.setOnClickListener(null);
    addSalemanView = null;
  }
}
