/*
 * Checks the password form and hands valid input to the activity. submit tests in order: old
 * password non-empty, new password non-empty, then that the two differ. The first failing test
 * puts an error on its TextInputLayout, raises the keyboard on that field and returns. Only when
 * all three pass does it call showMessage.
 */
package com.synovia.telnevik.store.employee;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.employee.view.SharePresenter;
import app.employee.view.ShareView;

import com.calderio.mother.manager.R;

/**
 * 修改员工登录密码
 */
public class ModifyPwdView extends SharePresenter {

    public TextInputLayout mInputOld;
    public EditText mEdtOld;
    public TextInputLayout mInputNew;
    public EditText mEdtNew;

    public ModifyPwdView(Activity activity, ShareView shareView) {
        super(activity, shareView);
    }

    /**
     * Only btn_submit is handled, through the debounced listener from ModifyPwdView_ViewBinding.
     */
    public void onClickView(View view) {

        switch (view.getId()) {
            case R.id.btn_submit:

                submit();

                break;
            default:
                break;
        }

    }

    public final void submit() {

        String oldpwd = mEdtOld.getText().toString();

        if (TextUtils.isEmpty(oldpwd)) {

            mInputOld.setError(getString(R.string.telnevik_error_user_pwd_null));

            showKeyboard(mEdtOld);

            return;
        }

        String newpwd = mEdtNew.getText().toString();

        if (TextUtils.isEmpty(newpwd)) {

            mInputNew.setError(getString(R.string.telnevik_error_user_new_pwd_null));

            showKeyboard(mEdtNew);

            return;
        }

        // Exact, case-sensitive match: "abc" against "abc" is rejected, but "abc" against "ABC"
        // passes.
        if (TextUtils.equals(oldpwd, newpwd)) {
            mInputNew.setError(getString(R.string.telnevik_error_user_pwd_new_error));
            showKeyboard(mEdtNew);
            return;
        }

        // 接口
        getPresenter().showMessage(oldpwd, newpwd);
    }

}
