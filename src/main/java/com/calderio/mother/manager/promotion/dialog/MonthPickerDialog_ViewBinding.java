/*
 * Connects a MonthPickerDialog to its layout. Both recycler views are looked up by id and type
 * into the dialog's fields. The cancel and confirm views get debounced click listeners that call
 * onDialogCanceled and onDialogCinfirmed. unbind clears the fields, removes both listeners and
 * throws if the bindings were already cleared. The dialog creates this binding through
 * ButterKnife.bind in onViewCreated and calls unbind in onDestroy.
 */
package com.calderio.mother.manager.promotion.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class MonthPickerDialog_ViewBinding implements Unbinder {
  private MonthPickerDialog target;

  /**
   * The two clicked views are kept only so unbind can remove their listeners.
   */
  private View viewCancel;

  private View viewConfirm;

  @UiThread
  public MonthPickerDialog_ViewBinding(final MonthPickerDialog target, View source) {
    this.target = target;

    View view;
    target.mRecyclerViewYear = Utils.findRequiredViewAsType(source, R.id.recyclerview_year, "field 'mRecyclerViewYear'", RecyclerView.class);
    target.mRecyclerViewMonth = Utils.findRequiredViewAsType(source, R.id.recyclerview_month, "field 'mRecyclerViewMonth'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_cancel, "method 'onDialogCanceled'");
    viewCancel = view;
    // Debouncing ignores repeat taps until the current click has been dispatched, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View finder) {
        target.onDialogCanceled();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_confirm, "method 'onDialogCinfirmed'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View finder) {
        target.onDialogCinfirmed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthPickerDialog target = this.target;
    // target is nulled next, so a second unbind call fails fast here instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewYear = null;
    target.mRecyclerViewMonth = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
