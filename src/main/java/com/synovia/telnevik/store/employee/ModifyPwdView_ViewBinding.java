/*
 * Binds ModifyPwdView's two TextInputLayouts, two EditTexts and the submit button, and sends
 * debounced submit clicks to onClickView. unbind clears the fields and listener once and throws
 * IllegalStateException if it runs again.
 */
package com.synovia.telnevik.store.employee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ModifyPwdView_ViewBinding implements Unbinder {

    /**
     * Non-null until unbind; null means the bindings are cleared.
     */
    public ModifyPwdView target;

    public View btnSubmit;

    @UiThread
    public ModifyPwdView_ViewBinding(final ModifyPwdView target, View source) {
        this.target = target;

        target.mInputOld = Utils.findRequiredViewAsType(source, R.id.input_pwd_old, "field 'mInputOld'", TextInputLayout.class);
        target.mEdtOld = Utils.findRequiredViewAsType(source, R.id.edit_pwd_old, "field 'mEdtOld'", EditText.class);
        target.mInputNew = Utils.findRequiredViewAsType(source, R.id.input_pwd_new, "field 'mInputNew'", TextInputLayout.class);
        target.mEdtNew = Utils.findRequiredViewAsType(source, R.id.edit_pwd_new, "field 'mEdtNew'", EditText.class);
        // A missing button id makes this lookup throw, naming onClickView in the message.
        btnSubmit = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClickView'");
        btnSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyPwdView target = this.target;
        if (target == null) {
            // A second unbind ends here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mInputOld = null;
        target.mEdtOld = null;
        target.mInputNew = null;
        target.mEdtNew = null;

        // Removing the listener drops its reference to target.
        btnSubmit.setOnClickListener(null);
        btnSubmit = null;
    }
}
