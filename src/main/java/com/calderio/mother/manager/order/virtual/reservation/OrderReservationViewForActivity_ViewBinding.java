/*
 * Binds OrderReservationViewForActivity's tab layout and view pager by id, and unbind clears them.
 * A missing view, or one of another type, fails the lookup, and the message names the field.
 */
package com.calderio.mother.manager.order.virtual.reservation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class OrderReservationViewForActivity_ViewBinding implements Unbinder {
  private OrderReservationViewForActivity target;

  @UiThread
  public OrderReservationViewForActivity_ViewBinding(OrderReservationViewForActivity target,
      View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderReservationViewForActivity target = this.target;
    // Calling unbind again throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
