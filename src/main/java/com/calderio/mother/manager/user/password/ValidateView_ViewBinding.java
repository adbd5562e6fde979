/*
 * Binds a ValidateView to its layout: the account layout and field are found by id. The finish
 * button is both stored as mBtnValidate and given a listener that calls onViewClick. unbind clears
 * the three fields and the listener, and throws if the binding was already cleared.
 */
package com.calderio.mother.manager.user.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ValidateView_ViewBinding implements Unbinder {
  private ValidateView target;

  private View viewBtnValidateFinish;

  @UiThread
  public ValidateView_ViewBinding(final ValidateView target, View source) {
    this.target = target;

    View view;
    target.mInputLayoutAccount = Utils.findRequiredViewAsType(source, R.id.text_input_layout_account_root, "field 'mInputLayoutAccount'", TextInputLayout.class);
    target.mEdtAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'mEdtAccount'", EditText.class);
    // The button is found once as a plain View, so the same object serves both the cast field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.btn_validate_finish, "field 'mBtnValidate' and method 'onViewClick'");
    target.mBtnValidate = Utils.castView(view, R.id.btn_validate_finish, "field 'mBtnValidate'", Button.class);
    viewBtnValidateFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ValidateView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so any later unbind call hits the check
    // above.
    this.target = null;

    target.mInputLayoutAccount = null;
    target.mEdtAccount = null;
    target.mBtnValidate = null;

    viewBtnValidateFinish.setOnClickListener(null);
    viewBtnValidateFinish = null;
  }
}
