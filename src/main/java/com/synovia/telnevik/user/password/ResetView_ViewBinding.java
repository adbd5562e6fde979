/*
 * Wires ResetView to its layout. The constructor looks up each required view under source by id,
 * casts it to the field's type and stores it on the target. It attaches debounced click listeners
 * to the resend and confirm buttons, and both route to target.onViewClick. unbind reverses this by
 * clearing the target's view fields and detaching both listeners, and it can succeed only once.
 */
package com.synovia.telnevik.user.password;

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

public class ResetView_ViewBinding implements Unbinder {
    public ResetView target;

    public View viewBtnResendCode;
    public View viewBtnSure;

    @UiThread
    public ResetView_ViewBinding(final ResetView target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type makes the lookup throw with the quoted field
        // name, so the layout and the fields must stay in step.
        target.mTvCodeSendTip = Utils.findRequiredViewAsType(source, R.id.tv_send_code_tip, "field 'mTvCodeSendTip'", TextView.class);
        // The resend button is looked up once and serves both as mBtnSendCode and as a click
        // source; it is kept in viewBtnResendCode so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.btn_resend_code, "field 'mBtnSendCode' and method 'onViewClick'");
        target.mBtnSendCode = Utils.castView(view, R.id.btn_resend_code, "field 'mBtnSendCode'", Button.class);
        viewBtnResendCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mInputCode = Utils.findRequiredViewAsType(source, R.id.text_input_layout_validate_code, "field 'mInputCode'", TextInputLayout.class);
        target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edit_validate_code, "field 'mEdtCode'", EditText.class);
        target.mInputPwd = Utils.findRequiredViewAsType(source, R.id.text_input_layout_pwd, "field 'mInputPwd'", TextInputLayout.class);
        target.mEdtPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'mEdtPwd'", EditText.class);
        target.mInputPwdAgain = Utils.findRequiredViewAsType(source, R.id.text_input_layout_pwd_again, "field 'mInputPwdAgain'", TextInputLayout.class);
        target.mEdtPwdAgain = Utils.findRequiredViewAsType(source, R.id.edit_pwd_again, "field 'mEdtPwdAgain'", EditText.class);
        // The confirm button has no field: only its click listener is bound, and the view is kept
        // in viewBtnSure for unbind.
        view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClick'");
        viewBtnSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ResetView target = this.target;
        // target is nulled just below, so a second unbind fails here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCodeSendTip = null;
        target.mBtnSendCode = null;
        target.mInputCode = null;
        target.mEdtCode = null;
        target.mInputPwd = null;
        target.mEdtPwd = null;
        target.mInputPwdAgain = null;
        target.mEdtPwdAgain = null;

        viewBtnResendCode.setOnClickListener(null);
        viewBtnResendCode = null;
        viewBtnSure.setOnClickListener(null);
        viewBtnSure = null;
    }
}
