/*
 * Binds PaymentView's six checkboxes to their layout ids and nulls them on unbind; no click
 * listeners are attached.
 */
package com.calderio.mother.manager.setting.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class PaymentView_ViewBinding implements Unbinder {
  private PaymentView target;

  @UiThread
  public PaymentView_ViewBinding(PaymentView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or is not a CheckBox, so a layout error shows at
    // bind time.
    target.mCkbMoney = Utils.findRequiredViewAsType(source, R.id.ckb_money, "field 'mCkbMoney'", CheckBox.class);
    target.mCkbBank = Utils.findRequiredViewAsType(source, R.id.ckb_bank, "field 'mCkbBank'", CheckBox.class);
    target.mCkbCredit = Utils.findRequiredViewAsType(source, R.id.ckb_credit, "field 'mCkbCredit'", CheckBox.class);
    target.mCkbAlipay = Utils.findRequiredViewAsType(source, R.id.ckb_alipay, "field 'mCkbAlipay'", CheckBox.class);
    target.mCkbWechat = Utils.findRequiredViewAsType(source, R.id.ckb_wechat, "field 'mCkbWechat'", CheckBox.class);
    target.mCkbOther = Utils.findRequiredViewAsType(source, R.id.ckb_other, "field 'mCkbOther'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentView target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCkbMoney = null;
    target.mCkbBank = null;
    target.mCkbCredit = null;
    target.mCkbAlipay = null;
    target.mCkbWechat = null;
    target.mCkbOther = null;
  }
}
