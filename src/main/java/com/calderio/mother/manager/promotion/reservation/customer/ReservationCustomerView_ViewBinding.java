/*
 * Binds the customer card's tab layout and view pager from a source view by id, throwing if either
 * is absent or of the wrong type. unbind() clears both fields and may run only once.
 */
package com.calderio.mother.manager.promotion.reservation.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ReservationCustomerView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(), and a null value marks the bindings as already released.
   */
  private ReservationCustomerView view;

  @UiThread
  public ReservationCustomerView_ViewBinding(ReservationCustomerView target, View source) {
    this.view = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'",
      TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'",
      ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationCustomerView target = this.view;
    // A repeated unbind() throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.view = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
