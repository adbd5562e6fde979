/*
 * Binds a ResetView to its layout: the constructor finds each required view by id, casts it to the
 * field's type, and wires both buttons' clicks to the single onViewClick handler. The resend
 * button is both a field and a click target, so it is found once and then cast, while the confirm
 * button only gets a listener. unbind clears every field and both listeners, and throws if called
 * twice.
 */
package com.calderio.mother.manager.user.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ResetView_ViewBinding implements Unbinder {
  private ResetView target;

  private View viewBtnResendCode;

  private View viewBtnSure;

  @UiThread
  public ResetView_ViewBinding(final ResetView target, View source) {
    this.target = target;

    View view;
    target.mTvCodeSendTip = Utils.findRequiredViewAsType(source, R.id.tv_send_code_tip, "field 'mTvCodeSendTip'", TextView.class);
    // The quoted text names both uses, so a missing id reports the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_resend_code, "field 'mBtnSendCode' and method 'onViewClick'");
    // castView checks the found view against Button and fails with the given field text if it is
    // of another class.
    target.mBtnSendCode = Utils.castView(view, R.id.btn_resend_code, "field 'mBtnSendCode'", Button.class);
    viewBtnResendCode = view;
    // Both listeners capture target and call onViewClick, which tells the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mInputCode = Utils.findRequiredViewAsType(source, R.id.text_input_layout_validate_code, "field 'mInputCode'", TextInputLayout.class);
    target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edit_validate_code, "field 'mEdtCode'", EditText.class);
    target.mInputPwd = Utils.findRequiredViewAsType(source, R.id.text_input_layout_pwd, "field 'mInputPwd'", TextInputLayout.class);
    target.mEdtPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'mEdtPwd'", EditText.class);
    target.mInputPwdAgain = Utils.findRequiredViewAsType(source, R.id.text_input_layout_pwd_again, "field 'mInputPwdAgain'", TextInputLayout.class);
    target.mEdtPwdAgain = Utils.findRequiredViewAsType(source, R.id.edit_pwd_again, "field 'mEdtPwdAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClick'");
    viewBtnSure = view;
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
    ResetView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCodeSendTip = null;
    target.mBtnSendCode = null;
    target.mInputCode = null;
    target.mEdtCode = null;
    target.mInputPwd = null;
    target.mEdtPwd = null;
    target.mInputPwdAgain = null;
    target.mEdtPwdAgain = null;

    // Listeners are detached after the fields are cleared, so the buttons no longer hold the
    // ResetView.
    viewBtnResendCode.setOnClickListener(null);
    viewBtnResendCode = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
