/*
 * Binds MarketView's tab layout and view pager to the views with matching ids in source, and
 * clears them again in unbind. Each required lookup fails if the id is missing or the view has the
 * wrong type. unbind may run once per binding; a second call throws IllegalStateException.
 */
package com.calderio.mother.manager.telnevik.distribution;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class MarketView_ViewBinding implements Unbinder {
  private MarketView target;

  @UiThread
  public MarketView_ViewBinding(MarketView target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind reaches the null check and throws.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
