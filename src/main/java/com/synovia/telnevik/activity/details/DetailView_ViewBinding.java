/*
 * Finds the pager and the radio group in a source view, stores them into a DetailView, and clears
 * them on unbind. A missing or wrongly typed view makes the lookup fail at bind time.
 */
package com.synovia.telnevik.activity.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class DetailView_ViewBinding implements Unbinder {

  public DetailView target;

  @UiThread
  public DetailView_ViewBinding(DetailView target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_title, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailView target = this.target;
    // The first unbind nulls the target, so a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mViewPager = null;
    target.mRadioGroup = null;
  }
}
