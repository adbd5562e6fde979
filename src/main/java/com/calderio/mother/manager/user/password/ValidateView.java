/*
 * Holds the account field of the forgot-password first step. Typing clears any error on it, and
 * the button checks that the account is not empty before handing it to sendValidateCode. Errors
 * from the server come back through showAccountError and are shown on the same input layout.
 */
package com.calderio.mother.manager.user.password;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.R;
import widget.listener.SimpleTextWatcher;
import app.util.KeyboardUtil;

/**
 * Purpose：忘记密码第一步输入手机号码页面.
 */
public class ValidateView extends PasswordContract.ValidateViewBase {

	@BindView(R.id.text_input_layout_account_root) TextInputLayout mInputLayoutAccount;
	@BindView(R.id.edit_account) EditText mEdtAccount;
	@BindView(R.id.btn_validate_finish) Button mBtnValidate;

	public ValidateView(Activity activity, PasswordContract.ValidateCallback callback) {
		super(activity, callback);

		mEdtAccount.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				mInputLayoutAccount.setErrorEnabled(false);
			}
		});

		// The keyboard opens on the account field as soon as the view is built.
		KeyboardUtil.showKeyboard(mEdtAccount);
	}

	@Override
	public void showAccountError(String errorMsg) {
		// The error stays until the next edit, when the watcher clears it.
		mInputLayoutAccount.setError(errorMsg);
	}

	@OnClick(R.id.btn_validate_finish)
	void onViewClick(View v) {
		switch (v.getId()) {
			case R.id.btn_validate_finish:
				String account = mEdtAccount.getText().toString();
				// Only emptiness is checked here; the format of the account is left to the server.
				if (TextUtils.isEmpty(account)) {
					mInputLayoutAccount.setError(getText(R.string.app_error_user_account_null));
					KeyboardUtil.showKeyboard(mEdtAccount);
					return;
				}
				// hideKeyboard() runs only after the input check passes, just before the request is
				// made.
				hideKeyboard();
				getPresenter().sendValidateCode(account);
				break;
		}
	}

}
