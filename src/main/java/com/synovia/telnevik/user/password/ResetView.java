/*
 * Acts as the presenter for the reset form. It holds the code, password and repeat-password inputs
 * plus the resend button, checks input locally and hands valid requests to the object returned by
 * getPresenter(). The view fields are filled by ResetView_ViewBinding and must be set by the time
 * super(...) returns, because the constructor dereferences them at once. ResetActivity drives the
 * resend button back through setLoading, showMessage and setEnabled, while each input clears its
 * own error as soon as its text changes.
 */
package com.synovia.telnevik.user.password;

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

import com.calderio.mother.manager.R;

import app.fund.transfer.confirm.TransferSuccessPresenter;
import app.fund.transfer.confirm.TransferSuccessView;
import app.util.KeyboardUtil;
import widget.listener.SimpleTextWatcher;

public class ResetView extends TransferSuccessPresenter {

    public TextView mTvCodeSendTip;
    public Button mBtnSendCode;
    public TextInputLayout mInputCode;
    public EditText mEdtCode;
    public TextInputLayout mInputPwd;
    public EditText mEdtPwd;
    public TextInputLayout mInputPwdAgain;
    public EditText mEdtPwdAgain;

    public ResetView(Activity activity, TransferSuccessView typeSuccessView) {
        super(activity, typeSuccessView);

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
        // The keyboard's done action on the last field runs the same checks as the confirm button;
        // other actions return false so default handling still applies.
        mEdtPwdAgain.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submit();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void setLoading(boolean isLoading) {
        // true enables and false disables the resend button; ResetActivity passes false after a
        // successful send, so the countdown runs on a disabled button.
        if (isLoading) {
            mBtnSendCode.setEnabled(true);
        } else {
            mBtnSendCode.setEnabled(false);
        }
    }

    @Override
    public void showText(CharSequence text) {
        mTvCodeSendTip.setText(text);
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                submit();
                break;

            case R.id.btn_resend_code:
                // Asks for a new code; clicks on any other id are ignored.
                getPresenter().showSuccessPage();
                break;
        }
    }

    /**
     * Checks the fields top to bottom and stops at the first failure, setting that field's error
     * and opening the keyboard on it. The order is an empty code, then a password that is empty or
     * under 6 characters (five-character "abc12" fails), then a repeat that is empty or differs.
     * equals compares exactly, so "abc123" and "abc123 " differ; only when every check passes are
     * the code and the first password sent on.
     */
    public final void submit() {
        // 检查验证码
        String code = mEdtCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            mInputCode.setError(getString(R.string.telnevik_validate_code_null));

            KeyboardUtil.showKeyboard(mEdtCode);
            return;
        }

        // 检查密码
        String pwd = mEdtPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            mInputPwd.setError(getString(R.string.telnevik_error_user_pwd_null));

            KeyboardUtil.showKeyboard(mEdtPwd);
            return;
        } else if (pwd.length() < 6) {
            mInputPwd.setError(getString(R.string.telnevik_error_login_pwd_too_short));

            KeyboardUtil.showKeyboard(mEdtPwd);
            return;
        }

        // 检查密码重复
        String pwdAgain = mEdtPwdAgain.getText().toString();
        if (TextUtils.isEmpty(pwdAgain)) {
            mInputPwdAgain.setError(getString(R.string.telnevik_error_pwd_repeat_null));

            KeyboardUtil.showKeyboard(mEdtPwdAgain);
            return;
        } else if (!pwdAgain.equals(pwd)) {
            mInputPwdAgain.setError(getString(R.string.telnevik_error_pwd_again_error));

            KeyboardUtil.showKeyboard(mEdtPwdAgain);
            return;
        }

        getPresenter().submitConfirm(code, pwd);
    }

    @Override
    public void showMessage(String text) {
        // Replaces the button's text, used by the countdown for both the remaining-seconds label
        // and the final resend label.
        mBtnSendCode.setText(text);
    }

    @Override
    public void setEnabled(boolean enabled) {
        mBtnSendCode.setEnabled(enabled);
    }

}
