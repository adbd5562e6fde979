/*
 * Binds the employee login form in a given view: three text fields, each with a layout that shows
 * its error, and a login button. The constructor wires the widgets and fills in the phone and
 * employee number from a saved employee login. submit checks the fields and, once all three are
 * filled, hands them to the callback's submitTransfer. That is how LoginActivity receives an
 * employee login, and that login is also what saves the account read back here.
 */
package com.synovia.telnevik.user;

import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.synovia.data.entity.UserAccount;
import com.calderio.mother.manager.R;

import app.config.AppPreferences;
import app.fund.transfer.FundVerifyView;
import app.util.KeyboardUtil;
import widget.listener.SimpleTextWatcher;

/**
 * 店员登录: the store owner's phone, the employee number and the password.
 */
public class EmployeeView {

    /**
     * Gets submitTransfer(mobile, subId, pwd) only when all three fields are non-empty.
     */
    public FundVerifyView callback;

    public TextInputLayout mobileLayout;
    public EditText mobileEdit;
    public TextInputLayout subIdLayout;
    public EditText subIdEdit;
    public TextInputLayout pwdLayout;
    public EditText pwdEdit;

    public EmployeeView(FundVerifyView callback, View view) {
        this.callback = callback;

        // Every id must exist in the given view; findViewById returns null otherwise and the next
        // lines would throw.
        mobileLayout = view.findViewById(R.id.text_input_layout_account);
        mobileEdit = view.findViewById(R.id.edit_user_account);
        subIdLayout = view.findViewById(R.id.text_input_layout_sub_id);
        subIdEdit = view.findViewById(R.id.edit_sub_id);
        pwdLayout = view.findViewById(R.id.text_input_layout_pwd_root);
        pwdEdit = view.findViewById(R.id.edit_user_pwd);

        // Any edit hides that field's error, so a message set by submit lasts only until the user
        // types.
        clearErrorOnEdit(mobileEdit, mobileLayout);
        clearErrorOnEdit(subIdEdit, subIdLayout);
        clearErrorOnEdit(pwdEdit, pwdLayout);

        // The button only starts the checks; the request itself goes through the callback.
        view.findViewById(R.id.btn_login).setOnClickListener(v -> submit());

        // A saved employee account fills the phone and the number.
        UserAccount userAccount = AppPreferences.getInstance().getUserAccount();
        // Only TYPE_SUB_ID accounts are filled in, because only they store an employee number; the
        // password is never filled.
        if (userAccount != null && userAccount.getType() == UserAccount.TYPE_SUB_ID) {
            mobileEdit.setText(userAccount.getMobile());
            subIdEdit.setText(userAccount.getSubId());
        }
    }

    /**
     * Static and given the layout explicitly, so one helper serves all three field pairs.
     */
    private static void clearErrorOnEdit(EditText edit, final TextInputLayout layout) {
        edit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                layout.setErrorEnabled(false);
            }
        });
    }

    /**
     * The fields are checked in order; the first empty one gets the error and the keyboard.
     */
    public final void submit() {
        // TextUtils.isEmpty does not trim, so a field holding only spaces counts as filled and is
        // sent as is.
        String mobile = mobileEdit.getText().toString();
        String subId = subIdEdit.getText().toString();
        String pwd = pwdEdit.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            mobileLayout.setError(mobileEdit.getContext().getString(R.string.telnevik_error_user_account_null));
            KeyboardUtil.showKeyboard(mobileEdit);
        } else if (TextUtils.isEmpty(subId)) {
            subIdLayout.setError(subIdEdit.getContext().getString(R.string.telnevik_login_sub_id_null));
            KeyboardUtil.showKeyboard(subIdEdit);
        } else if (TextUtils.isEmpty(pwd)) {
            pwdLayout.setError(pwdEdit.getContext().getString(R.string.telnevik_error_user_pwd_null));
            KeyboardUtil.showKeyboard(pwdEdit);
        } else {
            callback.submitTransfer(mobile, subId, pwd);
        }
    }

    /**
     * Focuses the first empty field, or the password when all are filled.
     */
    public void focusFirstInvalidField() {
        // Unlike submit, this sets no error text; it only moves the keyboard.
        if (TextUtils.isEmpty(mobileEdit.getText())) {
            KeyboardUtil.showKeyboard(mobileEdit);
        } else if (TextUtils.isEmpty(subIdEdit.getText())) {
            KeyboardUtil.showKeyboard(subIdEdit);
        } else {
            KeyboardUtil.showKeyboard(pwdEdit);
        }
    }
}
