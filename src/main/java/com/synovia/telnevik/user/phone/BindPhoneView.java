/*
 * Holds the bind-phone form widgets and checks input before handing work to the hosting
 * TransferInputView. The constructor needs the superclass constructor to have filled the widget
 * fields, because it attaches listeners to them straight away. The send and confirm buttons both
 * reach onViewClick. It rejects an empty field with an inline error and opens the keyboard on that
 * field; otherwise it calls showHint or checkInput through getPresenter(). The activity drives the
 * send button back through setLoading, showTitle and showMessage.
 */
package com.synovia.telnevik.user.phone;

import android.app.Activity;
import android.support.annotation.StringRes;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.calderio.mother.manager.R;

import app.fund.transfer.input.TransferInputPresenter;
import app.fund.transfer.input.TransferInputView;
import app.util.ColorUtil;
import app.util.KeyboardUtil;
import widget.listener.SimpleTextWatcher;

public class BindPhoneView extends TransferInputPresenter {

    public TextView mTvSendTip;

    public TextInputLayout mInputAccount;

    public EditText mEdtAccount;

    public TextInputLayout mInputCode;

    public EditText mEdtCode;

    public Button mBtnSendCode;

    public Button mBtnSure;

    public TextView mTvBindTip;

    public BindPhoneView(Activity activity, TransferInputView view) {
        super(activity, view);

        // Typing in either field clears the error that onViewClick set on it.
        mEdtCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mInputCode.setErrorEnabled(false);
            }
        });
        mEdtAccount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mInputAccount.setErrorEnabled(false);
            }
        });

        // The keyboard's Done action on the code field acts as a tap on the confirm button and
        // runs the same checks; other actions are left unhandled by returning false.
        mEdtCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onViewClick(mBtnSure);
                    return true;
                }
                return false;
            }
        });

        // Marks the first three characters of the bind tip in the highlight color.
        SpannableString spannableString = ColorUtil.colorSpan(
                getString(R.string.telnevik_tip_phone_bind), 0, 3,
                getColor(R.color.fontColorMarked));

        mTvBindTip.setText(spannableString);

        KeyboardUtil.showKeyboard(mEdtAccount);
    }

    @Override
    public void setLoading(boolean loading) {
        // The flag maps straight to enabled: true enables the send button, false disables it while
        // the countdown runs.
        mBtnSendCode.setEnabled(loading);
    }

    @Override
    public void showText(CharSequence text) {
        mTvSendTip.setText(text);
    }

    @Override
    public void showTitle(@StringRes int titleRes) {
        // Both showTitle and showMessage write to the send button, not to mTvSendTip; this one
        // takes a string resource, showMessage takes raw text.
        mBtnSendCode.setText(titleRes);
    }

    @Override
    public void showMessage(String text) {
        mBtnSendCode.setText(text);
    }

    public void onViewClick(View v) {
        int id = v.getId();

        if (id == R.id.btn_resend_code) {

            String account = mEdtAccount.getText().toString();

            // An empty number stops here and no code request is sent.
            if (TextUtils.isEmpty(account)) {

                mInputAccount.setError(getString(R.string.telnevik_error_mobile_phone_null));
                KeyboardUtil.showKeyboard(mEdtAccount);

            } else {
                getPresenter().showHint(account);
            }

        } else if (id == R.id.btn_sure) {

            String account = mEdtAccount.getText().toString();

            // The number is checked before the code, so when both are empty only the phone error
            // and keyboard appear.
            if (TextUtils.isEmpty(account)) {
                mInputAccount.setError(getString(R.string.telnevik_error_mobile_phone_null));
                KeyboardUtil.showKeyboard(mEdtAccount);
                return;
            }

            String code = mEdtCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                mInputCode.setError(getString(R.string.telnevik_validate_code_null));
                KeyboardUtil.showKeyboard(mEdtCode);
                return;
            }

            getPresenter().checkInput(account, code);
        }
    }
}
