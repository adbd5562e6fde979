/*
 * Binds a ReservationCustomerDialog to its layout. The customer recycler view is looked up by id
 * and checked as a RecyclerView, and the content area gets a debounced click listener that calls
 * onCotentClicked. unbind nulls the field, removes the listener and refuses a second call.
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

public class ReservationCustomerDialog_ViewBinding implements Unbinder {
  private ReservationCustomerDialog target;

  /**
   * This is kept only so unbind can remove the listener set on it.
   */
  private View viewCustomerContent;

  @UiThread
  public ReservationCustomerDialog_ViewBinding(final ReservationCustomerDialog target, View source) {
    this.target = target;

    View view;
    // Throws, naming the quoted field, if the layout lacks this id or the view is not a
    // RecyclerView.
    target.mRecyclerCustomerView = Utils.findRequiredViewAsType(source, R.id.recycler_customerlist, "field 'mRecyclerCustomerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_customercontent, "method 'onCotentClicked'");
    viewCustomerContent = view;
    // Repeat taps are ignored until the current click has been dispatched, so one burst of taps
    // calls dismiss once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View finder) {
        target.onCotentClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationCustomerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the cleanup, so any later unbind call throws at the check above.
    this.target = null;

    target.mRecyclerCustomerView = null;

    viewCustomerContent.setOnClickListener(null);
    viewCustomerContent = null;
  }
}
