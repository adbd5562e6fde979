/*
 * Binds StoreReservationView's toolbar and three tab views by id from the source view, and routes
 * clicks on each tab to onViewTabClicked. It keeps its own references to the tab views so that
 * unbind can detach their listeners after clearing the target's fields. unbind may run once; a
 * second call throws IllegalStateException.
 */
package com.calderio.mother.manager.promotion.reservation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class StoreReservationView_ViewBinding implements Unbinder {
  private StoreReservationView target;

  private View customerTabView;

  private View serviceTabView;

  private View reservationTabView;

  @UiThread
  public StoreReservationView_ViewBinding(final StoreReservationView target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, makes this lookup throw, with the field name in the
    // message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.view_customer_tab, "field 'mTabCustomer' and method 'onViewTabClicked'");
    target.mTabCustomer = view;
    customerTabView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks, so a double tap does not run
    // a tab switch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewTabClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_service_tab, "field 'mTabService' and method 'onViewTabClicked'");
    target.mTabService = view;
    serviceTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewTabClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_reservation_tab, "field 'mTabReservation' and method 'onViewTabClicked'");
    target.mTabReservation = view;
    reservationTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewTabClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    StoreReservationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above instead of clearing
    // everything a second time.
    this.target = null;

    target.mToolbar = null;
    target.mTabCustomer = null;
    target.mTabService = null;
    target.mTabReservation = null;

    customerTabView.setOnClickListener(null);
    customerTabView = null;
    serviceTabView.setOnClickListener(null);
    serviceTabView = null;
    reservationTabView.setOnClickListener(null);
    reservationTabView = null;
  }
}
