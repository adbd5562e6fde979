/*
 * Connects ConfirmedEventDetailView's pager and radio group to the views with ids view_pager and
 * rg_title under a source view, and clears both on unbind. Each lookup throws when its id is
 * missing or has the wrong type, and a second unbind throws because target is cleared first.
 */
package com.synovia.telnevik.cytaro.platform.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ConfirmedEventDetailView_ViewBinding implements Unbinder {
  public ConfirmedEventDetailView target;

  @UiThread
  public ConfirmedEventDetailView_ViewBinding(ConfirmedEventDetailView target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_title, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmedEventDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mRadioGroup = null;
  }
}
