/*
 * Finds the pager and tab layout in the given root view and assigns them to a
 * YunChildActivityView; unbind nulls both fields.
 */
package com.synovia.telnevik.activity.yun.parent.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class YunChildActivityView_ViewBinding implements Unbinder {
  public YunChildActivityView target;

  @UiThread
  public YunChildActivityView_ViewBinding(YunChildActivityView target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YunChildActivityView target = this.target;
    // A second unbind call throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any repeat call.
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
