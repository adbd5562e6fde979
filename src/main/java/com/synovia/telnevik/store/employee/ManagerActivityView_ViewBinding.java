/*
 * Binds ManagerActivityView's radio group and two radio buttons from the layout, with no click
 * listeners. unbind nulls the three fields once and throws IllegalStateException on a second call.
 */
package com.synovia.telnevik.store.employee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ManagerActivityView_ViewBinding implements Unbinder {

    /**
     * Null after unbind; it acts as the cleared flag.
     */
    public ManagerActivityView target;

    @UiThread
    public ManagerActivityView_ViewBinding(ManagerActivityView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or is not the given type.
        target.mRgEmployee = Utils.findRequiredViewAsType(source, R.id.rg_employee, "field 'mRgEmployee'", RadioGroup.class);
        target.mRbEmployeeList = Utils.findRequiredViewAsType(source, R.id.rb_employee_list, "field 'mRbEmployeeList'", RadioButton.class);
        target.mRbEmployeeScore = Utils.findRequiredViewAsType(source, R.id.rb_employee_score, "field 'mRbEmployeeScore'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagerActivityView target = this.target;
        // Rejects a repeated unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRgEmployee = null;
        target.mRbEmployeeList = null;
        target.mRbEmployeeScore = null;
    }
}
