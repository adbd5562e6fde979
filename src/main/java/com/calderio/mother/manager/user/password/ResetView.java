/*
 * Holds the reset form: a tip line, a send-code button, and fields for the code, the new password
 * and its repeat. The activity drives the tip and the button's text and enabled state through the
 * setters. The view passes user actions back through its presenter: the resend button asks for a
 * new code. The confirm button, or the keyboard's Done key on the repeat field, runs submitReset,
 * which checks the input and then calls resetPassword.
 */
package com.calderio.mother.manager.user.password;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.R;
import widget.listener.SimpleTextWatcher;
import app.util.KeyboardUtil;

/**
 * Purpose：重置密码（输入验证码和新密码）.
 */
public class ResetView extends PasswordContract.ResetViewBase {

	@BindView(R.id.tv_send_code_tip) TextView mTvCodeSendTip;
	@BindView(R.id.btn_resend_code) Button mBtnSendCode;
	@BindView(R.id.text_input_layout_validate_code) TextInputLayout mInputCode;
	@BindView(R.id.edit_validate_code) EditText mEdtCode;
	@BindView(R.id.text_input_layout_pwd) TextInputLayout mInputPwd;
	@BindView(R.id.edit_pwd) EditText mEdtPwd;
	@BindView(R.id.text_input_layout_pwd_again) TextInputLayout mInputPwdAgain;
	@BindView(R.id.edit_pwd_again) EditText mEdtPwdAgain;

	public ResetView(Activity activity, PasswordContract.ResetCallback callback) {
		super(activity, callback);

		// Unlike the change-password form, each watcher here clears its field's error on any edit
		// without re-checking the value.
		mEdtCode.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				mInputCode.setErrorEnabled(false);
			}
		});

		mEdtPwd.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				mInputPwd.setErrorEnabled(false);
			}
		});

		mEdtPwdAgain.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				mInputPwdAgain.setErrorEnabled(false);
			}
		});

		mEdtPwdAgain.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Returning true consumes Done so the keyboard's default action does not also run;
				// other actions fall through.
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					submitReset();
					return true;
				} else {
					return false;
				}
			}
		});
	}

	@Override
	public void setSendCodeEnabled(boolean enabled) {
		mBtnSendCode.setEnabled(enabled);
	}

	@Override
	public void showSendTip(CharSequence spannableString) {
		mTvCodeSendTip.setText(spannableString);
	}

	@Override
	public void setSendButtonText(String text) {
		mBtnSendCode.setText(text);
	}

	@Override
	public void setResendEnabled(boolean enabled) {
		mBtnSendCode.setEnabled(enabled);
	}

	@OnClick({R.id.btn_resend_code, R.id.btn_sure})
	void onViewClick(View v) {
		// One handler serves both buttons, told apart by view id.
		switch (v.getId()) {
			case R.id.btn_sure:
				submitReset();
				break;
			case R.id.btn_resend_code:
				getPresenter().sendResetCode();
				break;
		}
	}

	/**
	 * Checks run in order and stop at the first failure, setting the error on that field and
	 * opening the keyboard on it.
	 */
	private void submitReset() {
		String code = mEdtCode.getText().toString();
		if (TextUtils.isEmpty(code)) {
			mInputCode.setError(getText(R.string.app_validate_code_null));
			KeyboardUtil.showKeyboard(mEdtCode);
			return;
		}
		String pwd = mEdtPwd.getText().toString();
		if (TextUtils.isEmpty(pwd)) {
			mInputPwd.setError(getText(R.string.app_error_user_pwd_null));
			KeyboardUtil.showKeyboard(mEdtPwd);
			return;
		}
		// The minimum length is 6: "abc12" (5 chars) is rejected, while "abc123" passes.
		if (pwd.length() < 6) {
			mInputPwd.setError(getText(R.string.app_error_login_pwd_too_short));
			KeyboardUtil.showKeyboard(mEdtPwd);
			return;
		}
		String pwdAgain = mEdtPwdAgain.getText().toString();
		if (TextUtils.isEmpty(pwdAgain)) {
			mInputPwdAgain.setError(getText(R.string.app_error_pwd_repeat_null));
			KeyboardUtil.showKeyboard(mEdtPwdAgain);
			return;
		}
		if (!pwdAgain.equals(pwd)) {
			mInputPwdAgain.setError(getText(R.string.app_error_pwd_again_error));
			KeyboardUtil.showKeyboard(mEdtPwdAgain);
			return;
		}

		// Only the code and the first password entry are sent; the repeat serves only for the
		// match check.
		getPresenter().resetPassword(code, pwd);
	}
}
