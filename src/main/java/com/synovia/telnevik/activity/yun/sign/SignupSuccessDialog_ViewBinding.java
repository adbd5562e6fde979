/*
 * Hooks the dialog's confirm button to confirmSignUp with a debounced click listener, and keeps
 * the button so unbind can detach it. unbind works only once: it clears the target, removes the
 * listener and drops the view. A repeated call throws IllegalStateException.
 */
package com.synovia.telnevik.activity.yun.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SignupSuccessDialog_ViewBinding implements Unbinder {
  public SignupSuccessDialog target;

  public View viewConfirm;

  @UiThread
  public SignupSuccessDialog_ViewBinding(final SignupSuccessDialog target, View source) {
    this.target = target;

    View view;
    // The lookup is required, so a layout without the confirm button fails at bind time.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirmSignUp'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.confirmSignUp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignupSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
