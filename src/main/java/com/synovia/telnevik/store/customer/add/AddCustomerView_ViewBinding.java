/*
 * Fills AddCustomerView's widget fields from a root view and makes the add-baby button call
 * addBaby; unbind undoes both. Each lookup uses ButterKnife's required-view helpers, which throw
 * if the id is missing or the view has the wrong type. unbind works once: it clears target first,
 * so a second call throws IllegalStateException.
 */
package com.synovia.telnevik.store.customer.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class AddCustomerView_ViewBinding implements Unbinder {
  public AddCustomerView target;

  /**
   * Second reference to the add button, so unbind can still remove its listener after the target's
   * field is set to null.
   */
  public View mViewAddBabyButton;

  @UiThread
  public AddCustomerView_ViewBinding(final AddCustomerView target, View source) {
    this.target = target;

    View view;
    target.mEtCustomerNickname = Utils.findRequiredViewAsType(source, R.id.edit_customer_nickname, "field 'mEtCustomerNickname'", TextInputEditText.class);
    target.mEtCustomerPhone = Utils.findRequiredViewAsType(source, R.id.edit_customer_phone, "field 'mEtCustomerPhone'", TextInputEditText.class);
    target.mInputCustomerNickname = Utils.findRequiredViewAsType(source, R.id.textinput_customer_nickname_root, "field 'mInputCustomerNickname'", TextInputLayout.class);
    target.mInputCustomerPhone = Utils.findRequiredViewAsType(source, R.id.textinput_customer_phone_root, "field 'mInputCustomerPhone'", TextInputLayout.class);
    target.mBabyInfoContainer = Utils.findRequiredViewAsType(source, R.id.container_baby, "field 'mBabyInfoContainer'", LinearLayout.class);
    target.mBabyPlaceHolder = Utils.findRequiredView(source, R.id.view_emptybaby_placeholder, "field 'mBabyPlaceHolder'");
    // One view fills both the target's mViewAddBaby and this binding's own reference.
    view = Utils.findRequiredView(source, R.id.action_add_baby, "field 'mViewAddBaby' and method 'addBaby'");
    target.mViewAddBaby = view;
    mViewAddBabyButton = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks, so a fast double tap does not
    // call addBaby twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addBaby();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCustomerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind hits the check above.
    this.target = null;

    target.mEtCustomerNickname = null;
    target.mEtCustomerPhone = null;
    target.mInputCustomerNickname = null;
    target.mInputCustomerPhone = null;
    target.mBabyInfoContainer = null;
    target.mBabyPlaceHolder = null;
    target.mViewAddBaby = null;

    // Drops the listener, which holds the target, so the button no longer refers to the view
    // object.
    mViewAddBabyButton.setOnClickListener(null);
    mViewAddBabyButton = null;
  }
}
