/*
 * Holds the widgets of the add-employee screen. It keeps the submit button enabled only while the
 * name is non-empty and the number has exactly four characters, and it passes clicks on to its
 * AccountView. Each text watcher reads the other field, so the rule is checked again whichever
 * field changes. On submit the same checks run again: an error goes on the first input that fails
 * and the keyboard moves there, and only input that passes every check reaches showMessage.
 * applyName and applyPhone are how the activity shows the selected point and the suggested number.
 */
package com.synovia.telnevik.store.employee;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.calderio.mother.manager.R;

import app.employee.view.AccountPresenter;
import app.employee.view.AccountView;
import widget.listener.SimpleTextWatcher;

/**
 * @desc: 添加员工-View.
 */

public class AddView extends AccountPresenter {

    /**
     * The widget fields are set by AddView_ViewBinding and set back to null by its unbind.
     */
    public TextInputLayout mInputName;

    public EditText mEdtName;

    public TextInputLayout mInputNumber;

    public EditText mEdtNumber;

    public TextView mTvZenriDex;

    public Button mBtnSubmit;

    public AddView(Activity activity, AccountView view) {
        // The watchers below use the widget fields straight after super returns, so binding has to
        // be finished by then.
        super(activity, view);

        // The account number must be exactly four characters long.
        mEdtName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Typing clears an error left by an earlier failed submit.
                mInputName.setErrorEnabled(false);

                int len = mEdtNumber.getText().toString().length();
                // E.g. name "Ann" with number "123" keeps the button disabled; typing a fourth
                // digit enables it.
                mBtnSubmit.setEnabled(len == 4 && !TextUtils.isEmpty(s.toString()));
            }
        });
        mEdtNumber.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Editing the number clears its error, as the name watcher does for the name.
                mInputNumber.setErrorEnabled(false);

                String name = mEdtName.getText().toString();
                int len = s.toString().length();
                mBtnSubmit.setEnabled(len == 4 && !TextUtils.isEmpty(name));
            }
        });

        showKeyboard(mEdtName);
    }

    /**
     * Click target for R.id.layout_zenridex and R.id.btn_submit, wired by the binding class.
     */
    public void onClickView(View view) {

        switch (view.getId()) {

            case R.id.layout_zenridex:

                getPresenter().close();

                break;

            case R.id.btn_submit:

                String staffName = mEdtName.getText().toString();
                // Checks run in order: empty name, empty number, then length; only the first
                // failure is reported.
                if (TextUtils.isEmpty(staffName)) {

                    mInputName.setError(getString(R.string.telnevik_employee_name_hint));
                    showKeyboard(mEdtName);

                    return;

                }

                String account = mEdtNumber.getText().toString();

                if (TextUtils.isEmpty(account)) {

                    mInputNumber.setError(getString(R.string.telnevik_employee_account_hint));
                    showKeyboard(mEdtNumber);

                    return;

                }

                // Repeats the four-character rule, so showMessage only ever receives a
                // four-character account.
                if (account.length() != 4) {

                    mInputNumber.setError(getString(R.string.telnevik_employee_account_tip));
                    showKeyboard(mEdtNumber);

                    return;

                }

                getPresenter().showMessage(staffName, account);

                break;
        }
    }

    @Override
    public void applyName(String name) {
        mTvZenriDex.setText(name);
    }

    @Override
    public void applyPhone(String number) {
        // Setting the text fires the number watcher, so a four-character suggestion enables submit
        // once a name is present.
        mEdtNumber.setText(number);
    }
}
