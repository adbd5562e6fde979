/*
 * Looks up the radio group and its two buttons under a root view and stores them in MVerifyView's
 * fields, throwing when an id is missing or has another type. No listeners are attached here, so
 * unbind only clears the three fields. Because unbind clears target first, a second call throws
 * IllegalStateException.
 */
package com.synovia.telnevik.gift.manager;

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

        target.mRgList = Utils.findRequiredViewAsType(source, R.id.rg_list, "field 'mRgList'",
                RadioGroup.class);
        target.mRbEnable = Utils.findRequiredViewAsType(source, R.id.rb_enable, "field 'mRbEnable'",
                RadioButton.class);
        target.mRbUnable = Utils.findRequiredViewAsType(source, R.id.rb_unable, "field 'mRbUnable'",
                RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MVerifyView target = this.target;
        // A null target means this binding was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mRgList = null;
        target.mRbEnable = null;
        target.mRbUnable = null;
    }
}
