/*
 * Drives the manager login page, which holds its own inner pager with two tabs: account plus
 * password, and phone plus one-time code. The constructor binds mTabLayout, mViewPager and
 * mBtnSubmit through ButterKnife, inflates both inner pages and looks up their fields by id within
 * each page. It then installs watchers that clear an error on edit and empty the paired secret
 * field when the identifier changes. submit validates the selected tab's two fields and hands them
 * to callback; the send-code button validates the phone and passes it to callback.showHint.
 * LoginView drives this object through selectPage, focusInvalidField, setSendText and
 * setSendEnabled.
 */
package com.synovia.telnevik.user;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.synovia.data.entity.UserAccount;
import com.calderio.mother.manager.R;

import app.address.select.TabPagerAdapter;
import app.config.AppPreferences;
import app.fund.transfer.FundVerifyView;
import app.util.KeyboardUtil;
import app.util.PhoneUtils;
import widget.listener.SimpleTextWatcher;

import java.util.LinkedList;
import java.util.List;

/**
 * 管理员登录
 */
public class ManagerView {

    /**
     * Receives the results: verifyCode, checkAmount, showHint, showSuccess and hideKeyboard are
     * the calls made on it.
     */
    public FundVerifyView callback;
    public Context context;

    /**
     * These three are filled by ButterKnife.bind; the input fields below are found by hand in the
     * constructor.
     */
    public TabLayout mTabLayout;
    public ViewPager mViewPager;
    public Button mBtnSubmit;

    public TextInputLayout accountLayout;
    public EditText accountEdit;
    public TextInputLayout pwdLayout;
    public EditText pwdEdit;
    public TextInputLayout phoneLayout;
    public EditText phoneEdit;
    public TextInputLayout codeLayout;
    public EditText codeEdit;
    public Button sendCodeButton;

    /**
     * view must be the inflated page containing tab_layout, view_pager, btn_login and
     * btn_register, or binding throws.
     */
    public ManagerView(FundVerifyView callback, View view) {
        this.callback = callback;
        this.context = view.getContext();
        // Binding must come first, because mViewPager, mTabLayout and mBtnSubmit are used in the
        // rest of the constructor and in the listeners.
        ButterKnife.bind(this, view);
        LayoutInflater inflater = LayoutInflater.from(view.getContext());

        View accountPage = inflater.inflate(R.layout.telnevik_segment_login_manager_account, mViewPager, false);
        View codePage = inflater.inflate(R.layout.telnevik_segment_login_manager_code, mViewPager, false);

        // Index 0 is the account page and 1 the code page; submit, focusInvalidField and
        // getPageTitle all rely on this order.
        List<View> viewList = new LinkedList<>();
        viewList.add(accountPage);
        viewList.add(codePage);

        // Every page change re-focuses the first field still needing input on the newly shown
        // page.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                focusInvalidField();
            }
        });

        mViewPager.setAdapter(new TabPagerAdapter<View>(viewList) {
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // The titles feed the tabs created by setupWithViewPager; any position beyond 1
                // gets null.
                switch (position) {
                    case 0:
                        return context.getString(R.string.telnevik_login_account_type);
                    case 1:
                        return context.getString(R.string.telnevik_login_code_type);
                }
                return null;
            }
        });

        // Creates one tab per adapter page and keeps the selected tab in step with the pager, so
        // submit's tab position and focusInvalidField's pager position agree.
        mTabLayout.setupWithViewPager(mViewPager);

        accountLayout = accountPage.findViewById(R.id.text_input_layout_account_root);
        accountEdit = accountPage.findViewById(R.id.edit_user_account);
        // Editing the account hides its error and empties the password, so a typed password never
        // stays paired with a changed account. pwdEdit is assigned below; the watcher only fires
        // on later edits, after that assignment.
        accountEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                accountLayout.setErrorEnabled(false);
                pwdEdit.setText(null);
            }
        });
        pwdLayout = accountPage.findViewById(R.id.text_input_layout_pwd_root);
        pwdEdit = accountPage.findViewById(R.id.edit_user_pwd);
        pwdEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                pwdLayout.setErrorEnabled(false);
            }
        });
        // Done on the password keyboard clicks mBtnSubmit, which goes through the bound listener
        // to onViewCLick and then submit; other actions return false and keep default handling.
        pwdEdit.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE) {
                mBtnSubmit.performClick();
                return true;
            }
            return false;
        });
        // The only effect of this button here is asking callback to hide the keyboard.
        accountPage.findViewById(R.id.btn_pwd_find).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.hideKeyboard();
            }
        });

        phoneLayout = codePage.findViewById(R.id.text_input_layout_account);
        // Reuses the id edit_user_account. The lookup is scoped to codePage, so this is a different view
        // from accountEdit.
        phoneEdit = codePage.findViewById(R.id.edit_user_account);
        // Same pattern as the account watcher: a phone change clears its error and empties the
        // code field.
        phoneEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                phoneLayout.setErrorEnabled(false);
                codeEdit.setText(null);
            }
        });

        codeLayout = codePage.findViewById(R.id.text_input_layout_code);
        codeEdit = codePage.findViewById(R.id.edit_user_code);
        codeEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                codeLayout.setErrorEnabled(false);
            }
        });
        codeEdit.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE) {
                mBtnSubmit.performClick();
                return true;
            }
            return false;
        });

        sendCodeButton = codePage.findViewById(R.id.btn_send_code);
        // Validation stops at the first failure: an empty phone shows the null-account error, a
        // number PhoneUtils.isMobile rejects shows the phone error, and both reopen the keyboard
        // on phoneEdit. Only a passing number reaches callback.showHint.
        sendCodeButton.setOnClickListener(v -> {
            String phone = phoneEdit.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                phoneLayout.setError(context.getString(R.string.telnevik_error_user_account_null));
                KeyboardUtil.showKeyboard(phoneEdit);
                return;
            }

            if (!PhoneUtils.isMobile(phone)) {
                phoneLayout.setError(context.getString(R.string.telnevik_error_user_phone_error));
                KeyboardUtil.showKeyboard(phoneEdit);
                return;
            }

            this.callback.showHint(phone);
        });

        // Prefills both identifier fields with the saved mobile. This fires their watchers, which
        // clear the errors and the paired password and code fields, all still empty at this point.
        UserAccount userAccount = AppPreferences.getInstance().getUserAccount();
        if (userAccount != null) {
            String mobile = userAccount.getMobile();
            accountEdit.setText(mobile);
            phoneEdit.setText(mobile);
        }
    }

    /**
     * Reached from ManagerView_ViewBinding's debounced listeners for btn_login and btn_register.
     */
    public void onViewCLick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                submit();
                break;
            case R.id.btn_register:
                callback.showSuccess();
                break;
        }
    }

    /**
     * Moving to the page already shown does not report a selection, so the page listener would not
     * focus anything; both branches end in focusInvalidField.
     */
    public void selectPage(int page) {
        if (page == mViewPager.getCurrentItem()) {
            focusInvalidField();
        } else {
            mViewPager.setCurrentItem(page, true);
        }
    }

    /**
     * The argument is the enabled state itself, so passing true enables the send button.
     */
    public void setSendEnabled(boolean loading) {
        sendCodeButton.setEnabled(loading);
    }

    /**
     * Replaces the send button's label; LoginView.showMessage forwards its text here.
     */
    public void setSendText(String message) {
        sendCodeButton.setText(message);
    }

    /**
     * Reads the selected tab rather than the pager item; setupWithViewPager keeps them equal.
     * Checks run in field order and stop at the first empty field, setting its layout error and
     * showing the keyboard on it. Example: on tab 1 with the phone filled and the code empty, the
     * code error appears and checkAmount is not called. Tab 1 checks only that the phone is
     * non-empty, not PhoneUtils.isMobile.
     */
    public final void submit() {
        int index = mTabLayout.getSelectedTabPosition();
        switch (index) {
            case 0: {
                String account = accountEdit.getText().toString();
                String pwd = pwdEdit.getText().toString();

                if (TextUtils.isEmpty(account)) {
                    accountLayout.setError(context.getString(R.string.telnevik_error_user_account_null));
                    KeyboardUtil.showKeyboard(accountEdit);
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    pwdLayout.setError(context.getString(R.string.telnevik_error_user_pwd_null));
                    KeyboardUtil.showKeyboard(pwdEdit);
                    return;
                }

                // Reached only with both account and password non-empty.
                callback.verifyCode(account, pwd);
            }
            break;

            case 1: {
                String phone = phoneEdit.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    phoneLayout.setError(context.getString(R.string.telnevik_error_user_account_null));
                    KeyboardUtil.showKeyboard(phoneEdit);
                    return;
                }
                String code = codeEdit.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    codeLayout.setError(context.getString(R.string.telnevik_validate_code_null));
                    KeyboardUtil.showKeyboard(codeEdit);
                    return;
                }

                // Reached only with both phone and code non-empty.
                callback.checkAmount(phone, code);
            }
            break;
        }
    }

    /**
     * Picks the keyboard target on the current page: the identifier field if it is empty,
     * otherwise the secret field, even if that one is already filled. Example: page 0 with an
     * account entered and no password focuses pwdEdit.
     */
    public void focusInvalidField() {
        int position = mViewPager.getCurrentItem();
        switch (position) {
            case 0: {
                String account = accountEdit.getText().toString();
                if (TextUtils.isEmpty(account)) {
                    KeyboardUtil.showKeyboard(accountEdit);
                } else {
                    KeyboardUtil.showKeyboard(pwdEdit);
                }
            }
            break;

            case 1: {
                String phone = phoneEdit.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    KeyboardUtil.showKeyboard(phoneEdit);
                } else {
                    KeyboardUtil.showKeyboard(codeEdit);
                }
            }
            break;
        }
    }
}
