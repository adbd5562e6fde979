/*
 * Connects a RegisterView to its layout. The constructor looks up each widget by id within source,
 * stores it in the matching public field of the target, and attaches debounced click listeners
 * that route the send-code, register and both link views to onViewClick. The four clickable views
 * are also kept here so unbind can detach their listeners, since the two links have no field on
 * the target. unbind reverses the binding and may run once; a second call throws.
 */
package com.synovia.telnevik.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class RegisterView_ViewBinding implements Unbinder {
    public RegisterView target;

    /**
     * These view fields exist so unbind can reach each clickable view and remove its listener.
     */
    public View viewRegister;

    public View viewSendCode;

    public View viewPrivacyLink;

    public View viewRegisterLink;

    @UiThread
    public RegisterView_ViewBinding(final RegisterView target, View source) {
        this.target = target;

        View view;
        // The description string names the field in the exception ButterKnife throws when the id
        // is missing from source or the view has a different type.
        target.mTilAccount = Utils.findRequiredViewAsType(source, R.id.text_input_layout_account, "field 'mTilAccount'", TextInputLayout.class);
        target.mEdtAccount = Utils.findRequiredViewAsType(source, R.id.edit_user_account, "field 'mEdtAccount'", EditText.class);
        target.mTilCode = Utils.findRequiredViewAsType(source, R.id.text_input_layout_code, "field 'mTilCode'", TextInputLayout.class);
        target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edit_user_code, "field 'mEdtCode'", EditText.class);
        target.mViewRootPwd = Utils.findRequiredView(source, R.id.layout_password, "field 'mViewRootPwd'");
        target.mTilPwd = Utils.findRequiredViewAsType(source, R.id.text_input_layout_pwd, "field 'mTilPwd'", TextInputLayout.class);
        target.mEdtPwd = Utils.findRequiredViewAsType(source, R.id.edit_user_pwd, "field 'mEdtPwd'", EditText.class);
        target.mTilPwdRepeat = Utils.findRequiredViewAsType(source, R.id.text_input_layout_pwd_repeat, "field 'mTilPwdRepeat'", TextInputLayout.class);
        target.mEdtPwdRepeat = Utils.findRequiredViewAsType(source, R.id.edit_user_pwd_repeat, "field 'mEdtPwdRepeat'", EditText.class);
        // One lookup serves both the field and the click listener, and castView then checks that
        // this same view is a Button before it is stored.
        view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'mBtnSendCode' and method 'onViewClick'");
        target.mBtnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'mBtnSendCode'", Button.class);
        viewSendCode = view;
        // DebouncingOnClickListener drops further clicks until its reset runs on the next frame,
        // so a quick double tap triggers onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtnSubmit' and method 'onViewClick'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_register, "field 'mBtnSubmit'", Button.class);
        viewRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // This link is wired for clicks only. RegisterView keeps no field for it and tells it
        // apart in onViewClick by its id.
        view = Utils.findRequiredView(source, R.id.tv_register_link, "method 'onViewClick'");
        viewRegisterLink = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy_link, "method 'onViewClick'");
        viewPrivacyLink = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterView target = this.target;
        // A null target means unbind already ran, so a second call fails fast instead of touching
        // cleared fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the target's fields lets it outlive the layout without holding on to its views.
        target.mTilAccount = null;
        target.mEdtAccount = null;
        target.mTilCode = null;
        target.mEdtCode = null;
        target.mViewRootPwd = null;
        target.mTilPwd = null;
        target.mEdtPwd = null;
        target.mTilPwdRepeat = null;
        target.mEdtPwdRepeat = null;
        target.mBtnSendCode = null;
        target.mBtnSubmit = null;

        // Each anonymous listener holds the target, so removing the listeners keeps the views from
        // keeping it reachable.
        viewSendCode.setOnClickListener(null);
        viewSendCode = null;
        viewRegister.setOnClickListener(null);
        viewRegister = null;
        viewRegisterLink.setOnClickListener(null);
        viewRegisterLink = null;
        viewPrivacyLink.setOnClickListener(null);
        viewPrivacyLink = null;
    }
}
