/*
 * Fills ManageView's tab layout and view pager from the source view, throwing
 * IllegalStateException if either id is missing or has the wrong type.
 */
package com.synovia.telnevik.coupon.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ManageView_ViewBinding implements Unbinder {
  private ManageView target;

  @UiThread
  public ManageView_ViewBinding(ManageView target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageView target = this.target;
    // A second unbind() throws, since target was cleared by the first; only fields are bound, so
    // there are no listeners to remove.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
