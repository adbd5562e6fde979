/*
 * Stores the screen's tab radio group (rg_self_point) in a ZenriDexManageView field and clears it
 * on unbind. The lookup fails with the quoted description if the id is missing or the view is not
 * a RadioGroup, and ZenriDexManageView's constructor relies on the field being set. unbind is
 * one-shot: a second call throws IllegalStateException.
 */
package com.synovia.telnevik.store.zenridex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ZenriDexManageView_ViewBinding implements Unbinder {
  public ZenriDexManageView target;

  @UiThread
  public ZenriDexManageView_ViewBinding(ZenriDexManageView target, View source) {
    this.target = target;

    target.mRadioZenriDex = Utils.findRequiredViewAsType(source, R.id.rg_self_point, "field 'mRadioZenriDex'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZenriDexManageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioZenriDex = null;
  }
}
