/*
 * Wires a ModifyView to its layout: the constructor looks up each required view by id and stores
 * it in the matching field. It also attaches a click listener that forwards the confirm button to
 * onViewClick. unbind reverses this by clearing the fields and the listener, and it may be called
 * only once.
 */
package com.calderio.mother.manager.user.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ModifyView_ViewBinding implements Unbinder {
  private ModifyView target;

  private View viewBtnSure;

  @UiThread
  public ModifyView_ViewBinding(final ModifyView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view is not of the given class. The
    // quoted text names the field in that error.
    target.mInputLayoutOldPwd = Utils.findRequiredViewAsType(source, R.id.text_input_layout_pwd_old, "field 'mInputLayoutOldPwd'", TextInputLayout.class);
    target.mEdtOldPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd_old, "field 'mEdtOldPwd'", EditText.class);
    target.mInputLayoutPwd = Utils.findRequiredViewAsType(source, R.id.text_input_layout_pwd, "field 'mInputLayoutPwd'", TextInputLayout.class);
    target.mEdtPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'mEdtPwd'", EditText.class);
    target.mInputLayoutPwdAgain = Utils.findRequiredViewAsType(source, R.id.text_input_layout_pwd_again, "field 'mInputLayoutPwdAgain'", TextInputLayout.class);
    target.mEdtPwdAgain = Utils.findRequiredViewAsType(source, R.id.edit_pwd_again, "field 'mEdtPwdAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClick'");
    viewBtnSure = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap does not run onViewClick twice.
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
    ModifyView target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputLayoutOldPwd = null;
    target.mEdtOldPwd = null;
    target.mInputLayoutPwd = null;
    target.mEdtPwd = null;
    target.mInputLayoutPwdAgain = null;
    target.mEdtPwdAgain = null;

    // The button's listener still holds target, so it is removed as well.
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
