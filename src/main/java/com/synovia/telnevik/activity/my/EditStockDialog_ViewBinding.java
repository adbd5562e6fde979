/*
 * Fills EditStockDialog's input field and its two button fields from the inflated view by id, and
 * clears them again on unbind.
 */
package com.synovia.telnevik.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class EditStockDialog_ViewBinding implements Unbinder {
  public EditStockDialog target;

  @UiThread
  public EditStockDialog_ViewBinding(EditStockDialog target, View source) {
    this.target = target;

    target.mEdtStock = Utils.findRequiredViewAsType(source, R.id.edt_stock, "field 'mEdtStock'", EditText.class);
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulls its own target before clearing the fields, so a second unbind throws instead of
    // running twice.
    EditStockDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtStock = null;
    target.mBtnCancel = null;
    target.mBtnConfirm = null;
  }
}
