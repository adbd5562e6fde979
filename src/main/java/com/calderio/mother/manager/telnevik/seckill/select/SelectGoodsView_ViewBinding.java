/*
 * Links SelectGoodsView's view pager, tab layout and toolbar fields to views found in its layout,
 * and clears them on unbind. Each lookup fails if the id is missing or the view type differs.
 */
package com.calderio.mother.manager.telnevik.seckill.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class SelectGoodsView_ViewBinding implements Unbinder {
  private SelectGoodsView target;

  @UiThread
  public SelectGoodsView_ViewBinding(SelectGoodsView target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGoodsView target = this.target;
    // Unbinding twice throws, because the first call clears the target reference.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // The target is forgotten before its fields are cleared, so any later call sees the cleared
    // state.
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.mToolBar = null;

  }
}
