/*
 * Connects EditGroupView to its layout by looking up the name field and submit button and sending
 * submit clicks to dispatchAction. unbind can run once: it nulls the target and the field and
 * removes the click listener.
 */
package com.synovia.telnevik.material.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class EditGroupView_ViewBinding implements Unbinder {
    public EditGroupView target;
    public View submitView;

    @UiThread
    public EditGroupView_ViewBinding(final EditGroupView target, View source) {
        this.target = target;

        View view;
        // Throws at bind time if edt_name is missing or is not an AppCompatEditText.
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEtName'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'dispatchAction'");
        submitView = view;
        // Debounced, so a quick double tap does not send two update requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchAction(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditGroupView target = this.target;
        // Guards against a double unbind by throwing once the target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtName = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
