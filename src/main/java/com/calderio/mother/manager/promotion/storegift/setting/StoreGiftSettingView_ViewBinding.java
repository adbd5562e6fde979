/*
 * Looks up each widget StoreGiftSettingView needs from the source view, assigns it to the matching
 * field, and clears every field again on unbind. This binding sets no click listeners;
 * StoreGiftSettingView wires the toolbar menu itself.
 */
package com.calderio.mother.manager.promotion.storegift.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class StoreGiftSettingView_ViewBinding implements Unbinder {
  private StoreGiftSettingView target;

  @UiThread
  public StoreGiftSettingView_ViewBinding(StoreGiftSettingView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view has the wrong type, so a layout
    // missing any of these widgets fails here rather than later on a null field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSwitchMjj = Utils.findRequiredViewAsType(source, R.id.switch_mjj, "field 'mSwitchMjj'", SwitchCompat.class);
    target.mSwitchMjz = Utils.findRequiredViewAsType(source, R.id.switch_mjz, "field 'mSwitchMjz'", SwitchCompat.class);
    target.mSwitchGift = Utils.findRequiredViewAsType(source, R.id.switch_gift, "field 'mSwitchGift'", SwitchCompat.class);
    target.mEtMjjAmount = Utils.findRequiredViewAsType(source, R.id.et_mjj_amount, "field 'mEtMjjAmount'", EditText.class);
    target.mEtMjjDecreaseAmount = Utils.findRequiredViewAsType(source, R.id.et_mjj_decrease_amount, "field 'mEtMjjDecreaseAmount'", EditText.class);
    target.mEtMjzAmount = Utils.findRequiredViewAsType(source, R.id.et_mjz_amount, "field 'mEtMjzAmount'", EditText.class);
    target.mEtMjzDiscountAmount = Utils.findRequiredViewAsType(source, R.id.et_mjz_discount_amount, "field 'mEtMjzDiscountAmount'", EditText.class);
    target.mEtGiftName = Utils.findRequiredViewAsType(source, R.id.et_giftname, "field 'mEtGiftName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreGiftSettingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails at the check above instead of acting on
    // fields that are already cleared.
    this.target = null;

    // Nulling every field drops StoreGiftSettingView's references to the views once the bindings
    // are cleared.
    target.mToolbar = null;
    target.mSwitchMjj = null;
    target.mSwitchMjz = null;
    target.mSwitchGift = null;
    target.mEtMjjAmount = null;
    target.mEtMjjDecreaseAmount = null;
    target.mEtMjzAmount = null;
    target.mEtMjzDiscountAmount = null;
    target.mEtGiftName = null;
  }
}
