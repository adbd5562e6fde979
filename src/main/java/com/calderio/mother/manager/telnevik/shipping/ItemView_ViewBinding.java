/*
 * Assigns ItemView's name and detail text views and its sub item list by id. It also wires the
 * edit and add icons to ItemView.onViewClick through debouncing click listeners. The two icon
 * views are kept in fields so unbind can detach their listeners as well as clearing the three view
 * fields. The target is cleared on unbind, so a second call throws IllegalStateException.
 */
package com.calderio.mother.manager.telnevik.shipping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ItemView_ViewBinding implements Unbinder {
  private ItemView target;

  private View editView;

  private View addView;

  @UiThread
  public ItemView_ViewBinding(final ItemView target, View source) {
    this.target = target;

    View view;
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'mTvDes'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onViewClick'");
    editView = view;
    // The debouncing listener filters out rapid repeated taps before onViewClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvDes = null;
    target.mRecyclerView = null;

    // Removing the listeners stops the icons from keeping a reference to the unbound target.
    editView.setOnClickListener(null);
    editView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
