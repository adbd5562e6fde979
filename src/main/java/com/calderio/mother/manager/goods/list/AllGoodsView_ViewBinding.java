/*
 * Looks up the tab layout and view pager by id in the given root view and assigns them to
 * AllGoodsView's fields; unbind clears both and can run only once.
 */
package com.calderio.mother.manager.goods.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class AllGoodsView_ViewBinding implements Unbinder {
  private AllGoodsView target;

  @UiThread
  public AllGoodsView_ViewBinding(AllGoodsView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so both views must be
    // in the layout.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllGoodsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
