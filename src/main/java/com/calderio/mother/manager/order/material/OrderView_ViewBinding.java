/*
 * Fills OrderView's tab layout and view pager from an inflated view tree, failing if either id is
 * missing or has another type. Both fields are cleared again on a single allowed unbind.
 */
package com.calderio.mother.manager.order.material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class OrderView_ViewBinding implements Unbinder {
  private OrderView target;

  @UiThread
  public OrderView_ViewBinding(OrderView target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderView target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even while the OrderView object stays alive.
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
