/*
 * Drives a sign-up form with a mobile account, a verification code and an optional pair of
 * password fields. Input is checked on the client before it is handed to the object returned by
 * getPresenter(). Text watchers clear each field's error as soon as it is edited, and a complete
 * mobile number typed into the account field is passed on at once. onViewClick dispatches button
 * and link clicks. setLoading decides whether the password section is visible, and that decides
 * which presenter call a submit makes. The widget fields are filled by RegisterView_ViewBinding.
 */
package com.synovia.telnevik.user;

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

import app.fund.transfer.FundPayPresenter;
import app.fund.transfer.FundPayView;
import app.util.PhoneUtils;
import widget.listener.SimpleTextWatcher;

public class RegisterView extends FundPayPresenter {

    public TextInputLayout mTilAccount;
    public EditText mEdtAccount;

    public TextInputLayout mTilCode;
    public EditText mEdtCode;

    /**
     * Container of both password inputs. Its visibility, set by setLoading, decides whether a
     * submit checks the passwords and calls submitPayment, or skips them and calls queryPayStatus.
     */
    public View mViewRootPwd;

    public TextInputLayout mTilPwd;
    public EditText mEdtPwd;

    public TextInputLayout mTilPwdRepeat;
    public EditText mEdtPwdRepeat;

    public Button mBtnSendCode;

    public Button mBtnSubmit;


    /**
     * The constructor dereferences the widget fields right after super returns, so the views must
     * already be bound by then or a NullPointerException follows.
     */
    public RegisterView(Activity activity, FundPayView view) {
        super(activity, view);

        mEdtAccount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Turning error mode off removes the error text that onViewClick set, as soon as
                // the user starts correcting the field.
                mTilAccount.setErrorEnabled(false);
                String mobile = s.toString();
                // Only strings accepted by PhoneUtils.isMobile reach the presenter, so a number
                // typed digit by digit produces no call until it is complete.
                if (PhoneUtils.isMobile(mobile)) {
                    getPresenter().showOrderNo(mobile);
                }
            }
        });

        mEdtCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mTilCode.setErrorEnabled(false);
            }
        });
        mEdtPwd.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mTilPwd.setErrorEnabled(false);
            }
        });
        mEdtPwdRepeat.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mTilPwdRepeat.setErrorEnabled(false);
            }
        });
        mEdtPwdRepeat.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL is the action id reported for the Enter key, so pressing it runs the
                // same checks as tapping submit. Returning false for any other action leaves it to
                // default handling.
                if (actionId == EditorInfo.IME_NULL) {
                    mBtnSubmit.performClick();
                    return true;
                } else {
                    return false;
                }
            }
        });

        showKeyboard(mEdtAccount);
    }


    /**
     * Each failed check sets the error on the field at fault, moves the keyboard to it and
     * returns, so at most one error appears per click and the presenter is not called. Ids not
     * listed fall to default and do nothing.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_send_code:
                String mobile = mEdtAccount.getText().toString();
                // Empty and malformed numbers get different messages: "" fails here, while a
                // non-empty value that PhoneUtils rejects fails the next check.
                if (TextUtils.isEmpty(mobile)) {
                    mTilAccount.setError(getString(R.string.telnevik_error_user_account_null));
                    showKeyboard(mEdtAccount);
                    return;
                }

                if (!PhoneUtils.isMobile(mobile)) {
                    mTilAccount.setError(getString(R.string.telnevik_error_user_phone_error));
                    showKeyboard(mEdtAccount);
                    return;
                }

                showKeyboard(mEdtCode);

                getPresenter().showPayError(mobile);
                break;
            case R.id.btn_register:
                // The keyboard is hidden before the checks, and any failed check reopens it on the
                // field at fault.
                hideKeyboard();

                String account = mEdtAccount.getText().toString();
                if (TextUtils.isEmpty(account)) {
                    mTilAccount.setError(getString(R.string.telnevik_error_user_account_null));
                    showKeyboard(mEdtAccount);
                    return;
                }

                String code = mEdtCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    mTilCode.setError(getString(R.string.telnevik_user_code_null));
                    showKeyboard(mEdtCode);
                    return;
                }

                // The password fields are only validated when they are shown
                if (mViewRootPwd.getVisibility() == View.VISIBLE) {
                    String password = mEdtPwd.getText().toString();
                    if (TextUtils.isEmpty(password)) {
                        mTilPwd.setError(getString(R.string.telnevik_error_user_pwd_null));
                        showKeyboard(mEdtPwd);
                        return;
                    }

                    String passwordRepeat = mEdtPwdRepeat.getText().toString();
                    if (TextUtils.isEmpty(passwordRepeat)) {
                        mTilPwdRepeat.setError(getString(R.string.telnevik_error_user_pwd_repeat_null));
                        showKeyboard(mEdtPwdRepeat);
                        return;
                    }

                    // Example: password "abc1" with repeat "abc2" fails here and shows the
                    // mismatch error under the repeat field. Only identical, non-empty values
                    // reach submitPayment.
                    if (!TextUtils.equals(password, passwordRepeat)) {
                        mTilPwdRepeat.setError(getString(R.string.telnevik_error_user_pwd_repeat_error));
                        showKeyboard(mEdtPwdRepeat);
                        return;
                    }

                    getPresenter().submitPayment(account, password, passwordRepeat, code);
                } else {
                    getPresenter().queryPayStatus(account, code);
                }
                break;
            case R.id.tv_register_link:
                hideKeyboard();
                getPresenter().showPayResult();
                break;
            case R.id.tv_privacy_link:
                hideKeyboard();
                getPresenter().onPayFinished();
                break;
            default:
                break;
        }
    }


    @Override
    public void setSubmitEnabled(boolean enabled) {
        // Enables or disables the send-code button, not mBtnSubmit.
        mBtnSendCode.setEnabled(enabled);
    }

    @Override
    public void setLoading(boolean active) {
        // true shows the password section and false hides it with GONE, after which a submit skips
        // all password checks.
        mViewRootPwd.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(String message) {
        // The message replaces the send-code button's label.
        mBtnSendCode.setText(message);
    }
}
