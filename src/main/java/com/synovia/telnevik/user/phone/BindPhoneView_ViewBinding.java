/*
 * Connects BindPhoneView's widget fields to views found inside a source view and routes clicks on
 * both buttons to onViewClick. The constructor looks up each view by id and type. unbind reverses
 * this by clearing the fields and click listeners, and any call after the first one fails.
 */
package com.synovia.telnevik.user.phone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class BindPhoneView_ViewBinding implements Unbinder {

    /**
     * Bound object; it is set to null by unbind, and that is how a repeated unbind is detected.
     */
    public BindPhoneView target;

    /**
     * Kept along with sureView so that unbind can detach the click listeners.
     */
    public View sendCodeView;

    public View sureView;

    @UiThread
    public BindPhoneView_ViewBinding(final BindPhoneView target, View source) {
        this.target = target;

        // Butterknife's findRequiredViewAsType throws if the id is absent or the view has the
        // wrong type; the quoted text names the field in that error.
        target.mTvSendTip = Utils.findRequiredViewAsType(source, R.id.tv_send_code_tip, "field 'mTvSendTip'", TextView.class);
        target.mInputAccount = Utils.findRequiredViewAsType(source, R.id.text_input_layout_phone, "field 'mInputAccount'", TextInputLayout.class);
        target.mEdtAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'mEdtAccount'", EditText.class);
        target.mInputCode = Utils.findRequiredViewAsType(source, R.id.text_input_layout_validate_code, "field 'mInputCode'", TextInputLayout.class);
        target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edit_validate_code, "field 'mEdtCode'", EditText.class);

        // The button is looked up once as a plain View, so the same instance receives both the
        // field and the listener.
        View view = Utils.findRequiredView(source, R.id.btn_resend_code, "field 'mBtnSendCode' and method 'onViewClick'");
        target.mBtnSendCode = Utils.castView(view, R.id.btn_resend_code, "field 'mBtnSendCode'", Button.class);
        sendCodeView = view;
        // Butterknife's DebouncingOnClickListener ignores a click that comes right after another
        // one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClick'");
        target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        target.mTvBindTip = Utils.findRequiredViewAsType(source, R.id.tv_bind_tip, "field 'mTvBindTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindPhoneView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so any later unbind call throws at the check above.
        this.target = null;

        target.mTvSendTip = null;
        target.mInputAccount = null;
        target.mEdtAccount = null;
        target.mInputCode = null;
        target.mEdtCode = null;
        target.mBtnSendCode = null;
        target.mBtnSure = null;
        target.mTvBindTip = null;

        // Removing the listeners stops the buttons from calling back into the cleared target.
        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
