/*
 * Connects LoginView to its layout. The constructor looks up each required view by id, stores it
 * in the matching field, and routes clicks on the three buttons to onViewCLick through debouncing
 * listeners. The clicked views are also kept here, so unbind can detach their listeners and null
 * every field. unbind works once and throws on a second call.
 */
package com.calderio.mother.manager.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class LoginView_ViewBinding implements Unbinder {
  private LoginView target;

  /**
   * These three views are kept only so unbind can clear their click listeners.
   */
  private View viewServicePhone;

  private View viewPwdFind;

  private View viewLogin;

  @UiThread
  public LoginView_ViewBinding(final LoginView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // fails here at bind time.
    target.mInputAccount = Utils.findRequiredViewAsType(source, R.id.text_input_layout_account_root, "field 'mInputAccount'", TextInputLayout.class);
    target.mInputPassword = Utils.findRequiredViewAsType(source, R.id.text_input_layout_pwd_root, "field 'mInputPassword'", TextInputLayout.class);
    target.mEdtAccount = Utils.findRequiredViewAsType(source, R.id.edit_user_account, "field 'mEdtAccount'", EditText.class);
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.edit_user_pwd, "field 'mEdtPassword'", EditText.class);
    // The service phone view is both a field and a click target, so one lookup serves both, and
    // the cast to TextView is checked separately.
    view = Utils.findRequiredView(source, R.id.btn_service_phone, "field 'mTvServicePhone' and method 'onViewCLick'");
    target.mTvServicePhone = Utils.castView(view, R.id.btn_service_phone, "field 'mTvServicePhone'", TextView.class);
    viewServicePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pwd_find, "method 'onViewCLick'");
    viewPwdFind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewCLick'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewCLick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginView target = this.target;
    // A null target means unbind already ran, so a second call fails fast instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputAccount = null;
    target.mInputPassword = null;
    target.mEdtAccount = null;
    target.mEdtPassword = null;
    target.mTvServicePhone = null;

    viewServicePhone.setOnClickListener(null);
    viewServicePhone = null;
    viewPwdFind.setOnClickListener(null);
    viewPwdFind = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
