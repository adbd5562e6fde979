/*
 * Wraps the login layout. It keeps the field errors and the password in step with edits, and hands
 * login, reset and support actions to getPresenter(). The button path checks for empty fields
 * first, while the keyboard Done action on the password field submits directly.
 */
package com.calderio.mother.manager.user;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.R;
import widget.listener.SimpleTextWatcher;
import app.util.KeyboardUtil;
import com.calderio.mother.manager.user.LoginContract.BaseLoginView;
import com.calderio.mother.manager.user.LoginContract.LoginListener;

public class LoginView extends BaseLoginView {
    @BindView(R.id.text_input_layout_account_root) TextInputLayout mInputAccount;
    @BindView(R.id.text_input_layout_pwd_root) TextInputLayout mInputPassword;
    @BindView(R.id.edit_user_account) EditText mEdtAccount;
    @BindView(R.id.edit_user_pwd) EditText mEdtPassword;
    @BindView(R.id.btn_service_phone) TextView mTvServicePhone;

    public LoginView(Activity activity, LoginListener listener) {
        super(activity, listener);

        // Any edit to the account clears its error and empties the password, so a password is not
        // kept for a different account.
        mEdtAccount.addTextChangedListener(new SimpleTextWatcher() {
            @Override public void afterTextChanged(Editable s) {
                mInputAccount.setErrorEnabled(false);
                mEdtPassword.setText(null);
            }
        });

        mEdtPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override public void afterTextChanged(Editable s) {
                mInputPassword.setErrorEnabled(false);
            }
        });

        // Done submits the current text as it is, without the empty checks the login button
        // applies. Other actions return false and fall through to the default handling.
        mEdtPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    getPresenter().login(mEdtAccount.getText().toString(), mEdtPassword.getText().toString());
                    return true;
                }
                return false;
            }
        });

        // Opens the keyboard on the account field once the listeners are set.
        KeyboardUtil.showKeyboard(mEdtAccount);
    }

    @Override public void setServicePhone(String phone) {
        mTvServicePhone.setText(phone);
    }

    /**
     * Only the first empty field gets an error. With both fields empty, the account field is
     * flagged and focused and the password is left untouched. Login is called only when both
     * fields are non-empty.
     */
    @OnClick({R.id.btn_service_phone, R.id.btn_pwd_find, R.id.btn_login}) void onViewCLick(View view) {
        switch (view.getId()) {
            case R.id.btn_service_phone: {
                getPresenter().callServicePhone();
                break;
            }
            case R.id.btn_login: {
                String account = mEdtAccount.getText().toString();
                String password = mEdtPassword.getText().toString();

                if (TextUtils.isEmpty(account)) {
                    mInputAccount.setError(getString(R.string.app_error_user_account_null));
                    KeyboardUtil.showKeyboard(mEdtAccount);
                } else if (TextUtils.isEmpty(password)) {
                    mInputPassword.setError(getString(R.string.app_error_user_pwd_null));
                    KeyboardUtil.showKeyboard(mEdtPassword);
                } else {
                    getPresenter().login(account, password);
                }
                break;
            }
            case R.id.btn_pwd_find: {
                getPresenter().openPasswordReset();
                break;
            }
        }
    }
}
