/*
 * Connects MaterialView's mViewPager and mTabLayout to the views with ids view_pager and
 * tab_layout inside the given source view. Construction fails if either view is missing or has the
 * wrong type. unbind sets both fields to null and throws if called a second time.
 */
package com.synovia.telnevik.transaction.order.integration.material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class MaterialView_ViewBinding implements Unbinder {

  public MaterialView target;

  @UiThread
  public MaterialView_ViewBinding(MaterialView target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
