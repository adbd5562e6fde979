/*
 * Collects and checks the old, new and repeated password on the change-password form before
 * handing them to the callback's submitNewPassword. Text watchers clear a field's error as soon as
 * the input makes that error no longer apply. The confirm button runs the checks in a fixed order
 * and stops at the first failure, showing an error on that field and moving the keyboard there.
 */
package com.calderio.mother.manager.user.password;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.R;
import widget.listener.SimpleTextWatcher;
import app.util.KeyboardUtil;

/**
 * Purpose：输入修改后的密码.
 */
public class ModifyView extends PasswordContract.ModifyViewBase {

	@BindView(R.id.text_input_layout_pwd_old) TextInputLayout mInputLayoutOldPwd;
	@BindView(R.id.edit_pwd_old) EditText mEdtOldPwd;
	@BindView(R.id.text_input_layout_pwd) TextInputLayout mInputLayoutPwd;
	@BindView(R.id.edit_pwd) EditText mEdtPwd;
	@BindView(R.id.text_input_layout_pwd_again) TextInputLayout mInputLayoutPwdAgain;
	@BindView(R.id.edit_pwd_again) EditText mEdtPwdAgain;

	/**
	 * The bound fields are used right after super returns, so binding must be complete by then.
	 * The keyboard opens on the old-password field.
	 */
	public ModifyView(Activity activity, PasswordContract.ModifyCallback callback) {
		super(activity, callback);

		mEdtOldPwd.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				mInputLayoutOldPwd.setErrorEnabled(false);

				String oldPwd = s.toString();
				String newPwd = mEdtPwd.getText().toString();
				// Clears the new-password error only when both fields are filled and differ. For
				// example, old "abc1" and new "abc2" clears it, while equal values leave the
				// same-password error showing.
				if (!TextUtils.isEmpty(oldPwd) && !TextUtils.isEmpty(newPwd) && !oldPwd.equals(newPwd)) {
					mInputLayoutPwd.setErrorEnabled(false);
				}
			}
		});

		mEdtPwd.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				String oldPwd = mEdtOldPwd.getText().toString();
				String newPwd = s.toString();
				if (!TextUtils.isEmpty(oldPwd) && !TextUtils.isEmpty(newPwd) && !oldPwd.equals(newPwd)) {
					mInputLayoutPwd.setErrorEnabled(false);
				}
			}
		});

		mEdtPwdAgain.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				String newPwd = mEdtPwd.getText().toString();
				String againPwd = s.toString();
				// Clears the repeat error only on a full match. Editing the new-password field
				// does not re-run this check.
				if (!TextUtils.isEmpty(newPwd) && !TextUtils.isEmpty(againPwd) && newPwd.equals(againPwd)) {
					mInputLayoutPwdAgain.setErrorEnabled(false);
				}
			}
		});

		KeyboardUtil.showKeyboard(mEdtOldPwd);
	}

	@OnClick(R.id.btn_sure)
	void onViewClick(View v) {
		String oldPwd = mEdtOldPwd.getText().toString();
		if (TextUtils.isEmpty(oldPwd)) {
			mInputLayoutOldPwd.setError(getText(R.string.app_error_login_pwd_old_null));
			KeyboardUtil.showKeyboard(mEdtOldPwd);
			return;
		}
		String newPwd = mEdtPwd.getText().toString();
		if (TextUtils.isEmpty(newPwd)) {
			mInputLayoutPwd.setError(getText(R.string.app_error_login_pwd_new_null));
			KeyboardUtil.showKeyboard(mEdtPwd);
			return;
		}
		// Reached only once both values are non-empty, so this catches a new password that repeats
		// the old one.
		if (newPwd.equals(oldPwd)) {
			mInputLayoutPwd.setError(getText(R.string.app_error_login_pwd_old_new_same));
			KeyboardUtil.showKeyboard(mEdtPwd);
			return;
		}

		String againPwd = mEdtPwdAgain.getText().toString();
		if (TextUtils.isEmpty(againPwd)) {
			mInputLayoutPwdAgain.setError(getText(R.string.app_error_pwd_repeat_null));
			KeyboardUtil.showKeyboard(mEdtPwdAgain);
			return;
		}
		if (!newPwd.equals(againPwd)) {
			mInputLayoutPwdAgain.setError(getText(R.string.app_error_pwd_again_error));
			KeyboardUtil.showKeyboard(mEdtPwdAgain);
			return;
		}

		// The callback is reached only after all five checks hold.
		getPresenter().submitNewPassword(oldPwd, newPwd);
	}

}
