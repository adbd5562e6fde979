/*
 * Presents the account form of the first reset step. It clears the account error as the user types
 * and opens the keyboard at start. On the confirm click it checks that the account is not empty,
 * then hides the keyboard and passes the account to getPresenter().showTip.
 */
package com.synovia.telnevik.user.password;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.calderio.mother.manager.R;

import app.fund.transfer.confirm.TransferTipPresenter;
import app.fund.transfer.confirm.TransferTipView;
import app.util.KeyboardUtil;
import widget.listener.SimpleTextWatcher;

public class ValidateView extends TransferTipPresenter {

    public TextInputLayout mInputLayoutAccount;
    public EditText mEdtAccount;
    public Button mBtnValidate;

    public ValidateView(Activity activity, TransferTipView typeFillView) {
        super(activity, typeFillView);

        mEdtAccount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mInputLayoutAccount.setErrorEnabled(false);
            }
        });

        KeyboardUtil.showKeyboard(mEdtAccount);
    }

    @Override
    public void showTipText(String text) {
        // Shows server messages from ValidateActivity as the field's error; typing clears it again
        // through the watcher in the constructor.
        mInputLayoutAccount.setError(text);
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.btn_validate_finish) {
            // 监测账号
            String account = mEdtAccount.getText().toString();
            // isEmpty rejects only zero length, so an account made of spaces is sent as typed.
            if (TextUtils.isEmpty(account)) {
                mInputLayoutAccount.setError(getString(R.string.telnevik_error_user_account_null));

                KeyboardUtil.showKeyboard(mEdtAccount);
                return;
            }

            hideKeyboard();

            getPresenter().showTip(account);
        }
    }

}
