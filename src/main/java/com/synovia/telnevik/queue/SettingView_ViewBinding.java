/*
 * Binds SettingView to its layout. It finds the two lists, the switch and the worker section by
 * id, stores them in the view's fields, and routes clicks on the add-service and add-worker
 * buttons to onViewClick. unbind reverses this once, clearing those fields and click listeners.
 */
package com.synovia.telnevik.queue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SettingView_ViewBinding implements Unbinder {
  private SettingView target;

  private View viewAddService;

  private View viewAddWorker;

  @UiThread
  public SettingView_ViewBinding(final SettingView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the message
    // names the field.
    target.mRvTop = Utils.findRequiredViewAsType(source, R.id.recycler_view_top, "field 'mRvTop'", RecyclerView.class);
    target.mSwitchCompat = Utils.findRequiredViewAsType(source, R.id.switch_status, "field 'mSwitchCompat'", SwitchCompat.class);
    target.mLayoutWorker = Utils.findRequiredView(source, R.id.layout_worker, "field 'mLayoutWorker'");
    target.mRvBottom = Utils.findRequiredViewAsType(source, R.id.recycler_view_bottom, "field 'mRvBottom'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_service, "method 'onViewClick'");
    viewAddService = view;
    // DebouncingOnClickListener ignores a click that follows right after another, so a quick
    // double tap adds one row, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_worker, "method 'onViewClick'");
    viewAddWorker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingView target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTop = null;
    target.mSwitchCompat = null;
    target.mLayoutWorker = null;
    target.mRvBottom = null;

    // The button views are kept in fields only so their click listeners can be removed here.
    viewAddService.setOnClickListener(null);
    viewAddService = null;
    viewAddWorker.setOnClickListener(null);
    viewAddWorker = null;
  }
}
