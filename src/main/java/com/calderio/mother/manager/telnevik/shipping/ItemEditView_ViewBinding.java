/*
 * Links an ItemEditView to its layout. The constructor looks up the name input layout and the five
 * edit fields by id in source and stores them on the target, throwing IllegalStateException naming
 * the field if one is missing or of another type. unbind clears all six fields. No listeners are
 * attached here, so unbind has only fields to release.
 */
package com.calderio.mother.manager.telnevik.shipping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class ItemEditView_ViewBinding implements Unbinder {
  private ItemEditView target;

  @UiThread
  public ItemEditView_ViewBinding(ItemEditView target, View source) {
    this.target = target;

    target.mInputName = Utils.findRequiredViewAsType(source, R.id.text_input_layout_name, "field 'mInputName'", TextInputLayout.class);
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEdtName'", EditText.class);
    target.mEdtFirstWeight = Utils.findRequiredViewAsType(source, R.id.edt_weight_first, "field 'mEdtFirstWeight'", EditText.class);
    target.mEdtFirstAmount = Utils.findRequiredViewAsType(source, R.id.edt_amount, "field 'mEdtFirstAmount'", EditText.class);
    target.mEdtOtherWeight = Utils.findRequiredViewAsType(source, R.id.edt_weight_other, "field 'mEdtOtherWeight'", EditText.class);
    target.mEdtOtherAmount = Utils.findRequiredViewAsType(source, R.id.edt_amount_other, "field 'mEdtOtherAmount'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemEditView target = this.target;
    // Nulling this.target before clearing the fields makes a second unbind throw rather than run
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputName = null;
    target.mEdtName = null;
    target.mEdtFirstWeight = null;
    target.mEdtFirstAmount = null;
    target.mEdtOtherWeight = null;
    target.mEdtOtherAmount = null;
  }
}
