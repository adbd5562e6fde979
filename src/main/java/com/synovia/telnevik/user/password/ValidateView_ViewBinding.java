/*
 * Binds ValidateView to its layout: the account input layout, the account field and the confirm
 * button are looked up as required views and stored on the target. The button's debounced click is
 * routed to target.onViewClick. unbind clears those fields and the listener, and throws if the
 * binding was already cleared.
 */
package com.synovia.telnevik.user.password;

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

public class ValidateView_ViewBinding implements Unbinder {
    public ValidateView target;

    public View viewBtnValidateFinish;

    @UiThread
    public ValidateView_ViewBinding(final ValidateView target, View source) {
        this.target = target;

        View view;
        target.mInputLayoutAccount = Utils.findRequiredViewAsType(source, R.id.text_input_layout_account_root, "field 'mInputLayoutAccount'", TextInputLayout.class);
        target.mEdtAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'mEdtAccount'", EditText.class);
        // The confirm button serves both as mBtnValidate and as the click source, so the view is
        // kept in viewBtnValidateFinish for unbind.
        view = Utils.findRequiredView(source, R.id.btn_validate_finish, "field 'mBtnValidate' and method 'onViewClick'");
        target.mBtnValidate = Utils.castView(view, R.id.btn_validate_finish, "field 'mBtnValidate'", Button.class);
        viewBtnValidateFinish = view;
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
        ValidateView target = this.target;
        // target is nulled below, so a second unbind fails here instead of detaching the listener
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInputLayoutAccount = null;
        target.mEdtAccount = null;
        target.mBtnValidate = null;

        viewBtnValidateFinish.setOnClickListener(null);
        viewBtnValidateFinish = null;
    }
}
