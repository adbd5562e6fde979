/*
 * Connects the two switch buttons of a CustomerProtectView. The constructor looks up each button,
 * stores it in the target's field and attaches a click listener that calls commitCustomerProtect,
 * keeping its own reference to each view. unbind clears the target's fields, detaches both
 * listeners and may run only once.
 */
package com.calderio.mother.manager.order.promise.customerprotect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class CustomerProtectView_ViewBinding implements Unbinder {
    private CustomerProtectView target;

    /**
     * Kept so unbind can remove the listener after the target's field has been cleared.
     */
    private View turnOnView;

    private View turnOffView;

    @UiThread
    public CustomerProtectView_ViewBinding(final CustomerProtectView target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id; the message names both the field and the method that
        // depend on it.
        view = Utils.findRequiredView(source, R.id.btn_commit_turnon, "field 'mBtnCommitTurnOn' and method 'commitCustomerProtect'");
        target.mBtnCommitTurnOn = Utils.castView(view, R.id.btn_commit_turnon, "field 'mBtnCommitTurnOn'", Button.class);
        turnOnView = view;
        // The debouncing listener drops a tap that arrives before the previous one has been
        // handled, so a fast double tap does not commit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commitCustomerProtect();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit_turnoff, "field 'mBtnCommitTurnOff' and method 'commitCustomerProtect'");
        target.mBtnCommitTurnOff = Utils.castView(view, R.id.btn_commit_turnoff, "field 'mBtnCommitTurnOff'", Button.class);
        turnOffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commitCustomerProtect();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerProtectView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnCommitTurnOn = null;
        target.mBtnCommitTurnOff = null;

        // Listeners are detached so the buttons no longer reach the now unbound target.
        turnOnView.setOnClickListener(null);
        turnOnView = null;
        turnOffView.setOnClickListener(null);
        turnOffView = null;
    }
}
