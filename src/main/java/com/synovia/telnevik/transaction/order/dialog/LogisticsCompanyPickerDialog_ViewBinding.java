/*
 * Connects the picker dialog's views to its fields and methods. The constructor looks up the
 * recycler view and the cancel and confirm views by id, failing if any of them is missing. It
 * gives the two buttons debounced click handlers that call onDialogCanceled and onDialogCinfirmed
 * on the target. unbind clears those references and handlers and may be called only once.
 */
package com.synovia.telnevik.transaction.order.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class LogisticsCompanyPickerDialog_ViewBinding implements Unbinder {

  public LogisticsCompanyPickerDialog target;

  /**
   * Kept so unbind can remove its click listener.
   */
  public View viewCancel;

  public View viewConfirm;

  @UiThread
  public LogisticsCompanyPickerDialog_ViewBinding(final LogisticsCompanyPickerDialog target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_cancel, "method 'onDialogCanceled'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDialogCanceled();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_confirm, "method 'onDialogCinfirmed'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDialogCinfirmed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsCompanyPickerDialog target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
