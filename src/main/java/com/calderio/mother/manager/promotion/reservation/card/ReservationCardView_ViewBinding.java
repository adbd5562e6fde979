/*
 * Binds ReservationCardView's tab layout and view pager by id and connects the add-card button to
 * addService through a debouncing click listener. The button is held only in this class, not on
 * the target, so unbind can use it to remove the listener. unbind clears the target's fields and
 * throws IllegalStateException if it is called twice.
 */
package com.calderio.mother.manager.promotion.reservation.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ReservationCardView_ViewBinding implements Unbinder {
  private ReservationCardView target;

  private View addCardButton;

  @UiThread
  public ReservationCardView_ViewBinding(final ReservationCardView target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // The button has no field on the target and only its click is bound, so the lookup message
    // names just the method.
    view = Utils.findRequiredView(source, R.id.btn_add_card, "method 'addService'");
    addCardButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addService();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ReservationCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    // Removing the listener drops the button's reference to the target, so the button no longer
    // keeps the view reachable.
    addCardButton.setOnClickListener(null);
    addCardButton = null;
  }
}
