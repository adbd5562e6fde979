/*
 * Fills the batch dialog's price and quantity fields and their two input layouts from the inflated
 * content view. It also sends clicks on submit and cancel to dispatchView. unbind reverses both
 * steps, leaving the dialog's view fields null, and each instance can be unbound only once.
 */
package com.synovia.telnevik.activity.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.InputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SpeBatchSettingDialog_ViewBinding implements Unbinder {

    public SpeBatchSettingDialog target;

    public View cancelButton;
    public View submitButton;

    @UiThread
    public SpeBatchSettingDialog_ViewBinding(SpeBatchSettingDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that message.
        target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'mEtPrice'", AppCompatEditText.class);
        target.mEtTotal = Utils.findRequiredViewAsType(source, R.id.edt_total, "field 'mEtTotal'", AppCompatEditText.class);
        // Validation errors are set on these layouts, so they must be bound along with the edit
        // texts.
        target.mInputTotal = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'mInputTotal'", InputLayout.class);
        target.mInputPrice = Utils.findRequiredViewAsType(source, R.id.layout_price, "field 'mInputPrice'", InputLayout.class);
        cancelButton = Utils.findRequiredView(source, R.id.btn_cancel, "method 'dispatchView'");
        // Both buttons use the debouncing listener, so taps that arrive before it re-enables
        // itself are ignored.
        cancelButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchView(clickedView);
            }
        });
        submitButton = Utils.findRequiredView(source, R.id.btn_submit, "method 'dispatchView'");
        submitButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchView(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local so the field can be cleared before the target's views
        // are.
        SpeBatchSettingDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the dialog's view fields are null, so dispatchView must not run on it again.
        target.mEtPrice = null;
        target.mEtTotal = null;
        target.mInputTotal = null;
        target.mInputPrice = null;

        cancelButton.setOnClickListener(null);
        cancelButton = null;
        submitButton.setOnClickListener(null);
        submitButton = null;
    }
}
