/*
 * Binds a ModifyView to its layout. The constructor finds each widget by id under source, stores
 * it in the target's public fields, and routes clicks on btn_sure to onViewClick through a
 * debounced listener. unbind reverses this once, clearing the fields and the listener; a second
 * call throws IllegalStateException.
 */
package com.synovia.telnevik.user.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ModifyView_ViewBinding implements Unbinder {
    public ModifyView target;

    /**
     * Kept so unbind can detach the listener, since the target has no field for the confirm
     * button.
     */
    public View viewSure;

    @UiThread
    public ModifyView_ViewBinding(final ModifyView target, View source) {
        this.target = target;

        View view;
        target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
        target.mInputLayoutOldPwd = Utils.findRequiredViewAsType(source, R.id.text_input_layout_pwd_old, "field 'mInputLayoutOldPwd'", TextInputLayout.class);
        target.mEdtOldPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd_old, "field 'mEdtOldPwd'", EditText.class);
        target.mInputLayoutPwd = Utils.findRequiredViewAsType(source, R.id.text_input_layout_pwd, "field 'mInputLayoutPwd'", TextInputLayout.class);
        target.mEdtPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'mEdtPwd'", EditText.class);
        target.mInputLayoutPwdAgain = Utils.findRequiredViewAsType(source, R.id.text_input_layout_pwd_again, "field 'mInputLayoutPwdAgain'", TextInputLayout.class);
        target.mEdtPwdAgain = Utils.findRequiredViewAsType(source, R.id.edit_pwd_again, "field 'mEdtPwdAgain'", EditText.class);
        // findRequiredView throws an exception naming onViewClick if btn_sure is absent from
        // source.
        view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClick'");
        viewSure = view;
        // The debounced listener makes a rapid double tap run the checks, and any resulting
        // request, only once.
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
        ModifyView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvAccount = null;
        target.mInputLayoutOldPwd = null;
        target.mEdtOldPwd = null;
        target.mInputLayoutPwd = null;
        target.mEdtPwd = null;
        target.mInputLayoutPwdAgain = null;
        target.mEdtPwdAgain = null;

        // Removing the listener drops the view's reference to the target, which the anonymous
        // listener holds.
        viewSure.setOnClickListener(null);
        viewSure = null;
    }
}
