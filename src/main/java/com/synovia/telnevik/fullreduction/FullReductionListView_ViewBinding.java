/*
 * Sets a FullReductionListView's pager and tab fields from the given view and nulls them on
 * unbind; both ids are required, so a missing one throws at binding time.
 */
package com.synovia.telnevik.fullreduction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class FullReductionListView_ViewBinding implements Unbinder {
  public FullReductionListView target;

  /**
   * Must run before the pager or tabs are used, since it is what sets those fields.
   */
  @UiThread
  public FullReductionListView_ViewBinding(FullReductionListView target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullReductionListView target = this.target;
    // Unbinding twice throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
