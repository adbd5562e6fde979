/*
 * Finds the tab layout and view pager of a SettingManagerView in the source view and assigns them
 * to its fields. unbind clears both fields once and throws if it is called again.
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

public class SettingManagerView_ViewBinding implements Unbinder {
  private SettingManagerView target;

  @UiThread
  public SettingManagerView_ViewBinding(SettingManagerView target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the field's name in
    // the message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and then nulled before the fields are cleared, so a repeated unbind hits
    // the null check and throws.
    SettingManagerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
