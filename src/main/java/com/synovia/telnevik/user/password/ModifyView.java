/*
 * Runs a change-password form with old, new and repeated new password fields. Each text watcher
 * clears a field's error only once that input would pass the matching check in onViewClick.
 * onViewClick checks the fields in a fixed order and stops at the first failure. Input that passes
 * every check goes to the presenter's showConfirm, and showMessage fills the account label.
 */
package com.synovia.telnevik.user.password;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calderio.mother.manager.R;

import app.fund.transfer.confirm.TransferConfirmPresenter;
import app.fund.transfer.confirm.TransferConfirmView;
import app.util.KeyboardUtil;
import widget.listener.SimpleTextWatcher;

public class ModifyView extends TransferConfirmPresenter {

    public TextView mTvAccount;

    public TextInputLayout mInputLayoutOldPwd;
    public EditText mEdtOldPwd;

    public TextInputLayout mInputLayoutPwd;
    public EditText mEdtPwd;

    public TextInputLayout mInputLayoutPwdAgain;
    public EditText mEdtPwdAgain;

    public ModifyView(Activity activity, TransferConfirmView view) {
        super(activity, view);

        mEdtOldPwd.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The old-password error clears on any edit, since its only check is that the
                // field is not empty.
                mInputLayoutOldPwd.setErrorEnabled(false);

                String oldPwd = s.toString();
                String newPwd = mEdtPwd.getText().toString();
                // The new-password error can also clear here because editing the old password can
                // resolve the "same as old" error. Example: old "abc1" with new "abc1" keeps the
                // error, and changing old to "abc2" clears it.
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
                String pwdAgain = s.toString();
                // The repeat error stays until the repeat exactly equals a non-empty new password,
                // the same condition onViewClick enforces.
                if (!TextUtils.isEmpty(newPwd) && !TextUtils.isEmpty(pwdAgain) && newPwd.equals(pwdAgain)) {
                    mInputLayoutPwdAgain.setErrorEnabled(false);
                }
            }
        });

        KeyboardUtil.showKeyboard(mEdtOldPwd);
    }


    /**
     * The view argument is not read. The checks run in this order: old empty, new empty, new
     * equals old, repeat empty, repeat differs. Each failure sets that field's error, reopens the
     * keyboard on it and returns without calling the presenter.
     */
    public void onViewClick(View view) {
        String oldPwd = mEdtOldPwd.getText().toString();
        if (TextUtils.isEmpty(oldPwd)) {
            mInputLayoutOldPwd.setError(getString(R.string.telnevik_error_login_pwd_old_null));
            KeyboardUtil.showKeyboard(mEdtOldPwd);
            return;
        }

        String newPwd = mEdtPwd.getText().toString();
        if (TextUtils.isEmpty(newPwd)) {
            mInputLayoutPwd.setError(getString(R.string.telnevik_error_login_pwd_new_null));
            KeyboardUtil.showKeyboard(mEdtPwd);
            return;
        }

        // Example: old "pass1" with new "pass1" fails here, and the error appears under the
        // new-password field, not the old one.
        if (newPwd.equals(oldPwd)) {
            mInputLayoutPwd.setError(getString(R.string.telnevik_error_login_pwd_old_new_same));
            KeyboardUtil.showKeyboard(mEdtPwd);
            return;
        }

        String pwdAgain = mEdtPwdAgain.getText().toString();
        if (TextUtils.isEmpty(pwdAgain)) {
            mInputLayoutPwdAgain.setError(getString(R.string.telnevik_error_pwd_repeat_null));
            KeyboardUtil.showKeyboard(mEdtPwdAgain);
            return;
        }

        if (!newPwd.equals(pwdAgain)) {
            mInputLayoutPwdAgain.setError(getString(R.string.telnevik_error_pwd_again_error));
            KeyboardUtil.showKeyboard(mEdtPwdAgain);
            return;
        }

        // The repeat is not passed on, since at this point it equals newPwd.
        getPresenter().showConfirm(oldPwd, newPwd);
    }

    @Override
    public void showMessage(String message) {
        // Puts the given text into the account label.
        mTvAccount.setText(message);
    }
}
