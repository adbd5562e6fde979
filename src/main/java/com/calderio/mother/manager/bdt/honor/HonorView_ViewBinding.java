/*
 * Wires HonorView to its layout: it finds the recycler view and refresh layout by id and routes
 * clicks on the add layout to onViewClick. Unbinding clears both fields, removes the click
 * listener and drops the stored view. Calling unbind a second time throws IllegalStateException
 * because target is already null.
 */
package com.calderio.mother.manager.bdt.honor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;

public class HonorView_ViewBinding implements Unbinder {
  private HonorView target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View viewLayoutHonorAdd;

  @UiThread
  public HonorView_ViewBinding(final HonorView target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_honor_add, "method 'onViewClick'");
    viewLayoutHonorAdd = view;
    // DebouncingOnClickListener ignores a further click that comes before the previous one has
    // been handled, so a quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HonorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // The listener holds target, so clearing it lets the view stop referencing HonorView after
    // unbinding.
    viewLayoutHonorAdd.setOnClickListener(null);
    viewLayoutHonorAdd = null;
  }
}
