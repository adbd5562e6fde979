/*
 * Finds the pager and tab layout by ID in the source view and assigns them to the target's fields,
 * throwing if either is missing or has the wrong type. unbind clears them once, and a second call
 * throws IllegalStateException because target is set to null first.
 */
package com.calderio.mother.manager.telnevik.transaction.order.material.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class OrderMaterialView_ViewBinding implements Unbinder {
  private OrderMaterialView target;

  @UiThread
  public OrderMaterialView_ViewBinding(OrderMaterialView target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMaterialView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
