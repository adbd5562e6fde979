/*
 * ButterKnife binding that sets SeckillGoodsView's ViewPager and TabLayout from a root view and
 * clears them on unbind. SeckillGoodsView's constructor calls setAdapter and setupWithViewPager on
 * them, so they must be bound before it runs.
 */
package com.synovia.telnevik.seckill.goodslist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SeckillGoodsView_ViewBinding implements Unbinder {
  public SeckillGoodsView target;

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
    // A repeated unbind lands here, because target is cleared just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
