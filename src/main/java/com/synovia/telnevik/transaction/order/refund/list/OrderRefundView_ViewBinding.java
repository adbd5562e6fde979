/*
 * Finds the pager and tab layout in the source view and assigns them to an OrderRefundView,
 * throwing if either required view is missing or of the wrong type; unbind nulls both fields and
 * throws on a second call.
 */
package com.synovia.telnevik.transaction.order.refund.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class OrderRefundView_ViewBinding implements Unbinder {
  public OrderRefundView target;

  @UiThread
  public OrderRefundView_ViewBinding(OrderRefundView target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the view is absent.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderRefundView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
