/*
 * Binds LogisticsCompanyPickerDialog to its view: the constructor sets mRecyclerView and attaches
 * debounced click handlers that call onDialogCanceled and onDialogCinfirmed. unbind clears the
 * field and both handlers, and throws if called a second time.
 */
package com.calderio.mother.manager.order.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class LogisticsCompanyPickerDialog_ViewBinding implements Unbinder {
  private LogisticsCompanyPickerDialog target;

  /**
   * Both button views are kept only so unbind can detach their click handlers.
   */
  private View viewCancel;

  private View viewConfirm;

  @UiThread
  public LogisticsCompanyPickerDialog_ViewBinding(final LogisticsCompanyPickerDialog target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Both buttons are required: if view_cancel or view_confirm is missing from the layout, the
    // lookup throws instead of leaving a button without a handler.
    view = Utils.findRequiredView(source, R.id.view_cancel, "method 'onDialogCanceled'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialogCanceled();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_confirm, "method 'onDialogCinfirmed'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialogCinfirmed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsCompanyPickerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
