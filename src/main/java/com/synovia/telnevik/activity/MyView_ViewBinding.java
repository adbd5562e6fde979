/*
 * Binds a MyView to its layout. The tab layout and pager are looked up and stored into the target,
 * and the creator image is both stored and given a debounced click listener that calls
 * target.onClickView. unbind reverses this once, and a second call throws.
 */
package com.synovia.telnevik.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class MyView_ViewBinding implements Unbinder {
  public MyView target;

  /**
   * Same view as target.mIvCreator, kept here so unbind can still remove the listener after
   * nulling the target's field.
   */
  public View ivCreatorView;

  @UiThread
  public MyView_ViewBinding(final MyView target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // One lookup serves both the field and the click handler; castView then checks that it is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_creator, "field 'mIvCreator' and method 'onClickView'");
    target.mIvCreator = Utils.castView(view, R.id.iv_creator, "field 'mIvCreator'", ImageView.class);
    ivCreatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mIvCreator = null;

    ivCreatorView.setOnClickListener(null);
    ivCreatorView = null;
  }
}
