/*
 * Fills ActivityView's radio group and its two buttons from the layout by id (rg_title, rb_store,
 * rb_platorm), and the required lookup fails if any of them is missing. unbind nulls the three
 * fields so the presenter no longer references the view tree.
 */
package com.synovia.telnevik.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ActivityView_ViewBinding implements Unbinder {
    public ActivityView target;

    @UiThread
    public ActivityView_ViewBinding(ActivityView target, View source) {
        this.target = target;

        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_title, "field 'mRadioGroup'", RadioGroup.class);
        target.mRbStore = Utils.findRequiredViewAsType(source, R.id.rb_store, "field 'mRbStore'", RadioButton.class);
        target.mRbPlatform = Utils.findRequiredViewAsType(source, R.id.rb_platorm, "field 'mRbPlatform'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityView target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRadioGroup = null;
        target.mRbStore = null;
        target.mRbPlatform = null;
    }
}
