/*
 * Fills the radio group and its two buttons on an MVerifyView from a view tree, throwing when an
 * id is missing or has another type. unbind() clears them again and may run only once.
 */
package com.synovia.telnevik.coupon.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class MVerifyView_ViewBinding implements Unbinder {

    public MVerifyView target;

    @UiThread
    public MVerifyView_ViewBinding(MVerifyView target, View source) {
        this.target = target;

        target.mRgList = Utils.findRequiredViewAsType(source, R.id.rg_list, "field 'mRgList'", RadioGroup.class);
        target.mRbEnable = Utils.findRequiredViewAsType(source, R.id.rb_enable, "field 'mRbEnable'", RadioButton.class);
        target.mRbUnable = Utils.findRequiredViewAsType(source, R.id.rb_unable, "field 'mRbUnable'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MVerifyView target = this.target;
        // A second unbind() call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the MVerifyView stop holding the views after unbinding.
        target.mRgList = null;
        target.mRbEnable = null;
        target.mRbUnable = null;
    }
}
