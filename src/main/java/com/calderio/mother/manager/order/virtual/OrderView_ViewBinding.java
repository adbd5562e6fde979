/*
 * Binds an OrderView's two tab views and routes clicks on either one to its onViewTabClicked.
 * Unbind clears the target's fields and detaches both listeners.
 */
package com.calderio.mother.manager.order.virtual;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class OrderView_ViewBinding implements Unbinder {
  private OrderView target;

  /**
   * These keep their own references to the tab views so unbind can still detach the listeners
   * after the target's fields are nulled.
   */
  private View couponTabView;

  private View reservationTabView;

  @UiThread
  public OrderView_ViewBinding(final OrderView target, View source) {
    this.target = target;

    View virtualTab;
    virtualTab = Utils.findRequiredView(source, R.id.view_coupon_tab, "field 'mTabCoupon' and method 'onViewTabClicked'");
    target.mTabCoupon = virtualTab;
    couponTabView = virtualTab;
    // The debouncing listener ignores clicks arriving too soon after one it has handled, so rapid
    // taps do not trigger repeated tab switches.
    virtualTab.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewTabClicked(p0);
      }
    });
    View refundTab;
    refundTab = Utils.findRequiredView(source, R.id.view_reservation_tab, "field 'mTabReservation' and method 'onViewTabClicked'");
    target.mTabReservation = refundTab;
    reservationTabView = refundTab;
    refundTab.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewTabClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderView target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabCoupon = null;
    target.mTabReservation = null;

    // Removing the listeners drops their captured reference to the target, so the views no longer
    // keep it reachable.
    couponTabView.setOnClickListener(null);
    couponTabView = null;
    reservationTabView.setOnClickListener(null);
    reservationTabView = null;
  }
}
