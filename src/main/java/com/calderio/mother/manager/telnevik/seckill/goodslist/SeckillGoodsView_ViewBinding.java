/*
 * Looks up the ViewPager and TabLayout under the given root, assigns them to SeckillGoodsView, and
 * nulls them on unbind. A missing id or a wrong widget type raises an exception that names the
 * field.
 */
package com.calderio.mother.manager.telnevik.seckill.goodslist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class SeckillGoodsView_ViewBinding implements Unbinder {
  private SeckillGoodsView target;

  @UiThread
  public SeckillGoodsView_ViewBinding(SeckillGoodsView target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeckillGoodsView target = this.target;
    // A repeated unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
