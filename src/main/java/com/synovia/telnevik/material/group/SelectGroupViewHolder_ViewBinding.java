/*
 * Assigns the checkbox and name fields of SelectGroupViewHolder from the row view, and clears both
 * on unbind; only one unbind per binding is allowed.
 */
package com.synovia.telnevik.material.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SelectGroupViewHolder_ViewBinding implements Unbinder {

    private SelectGroupViewHolder target;

    @UiThread
    public SelectGroupViewHolder_ViewBinding(SelectGroupViewHolder target, View source) {
        this.target = target;

        // Fails at bind time if the row layout lacks cb_check or tv_name, or if either view has
        // the wrong type.
        target.mCbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'mCbCheck'", CheckBox.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectGroupViewHolder target = this.target;
        // Unbinding twice throws an IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the reference first makes any later unbind call fail the check above.
        this.target = null;

        target.mCbCheck = null;
        target.mTvName = null;
    }

}
