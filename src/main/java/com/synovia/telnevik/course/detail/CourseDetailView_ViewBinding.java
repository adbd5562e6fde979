/*
 * Fills CourseDetailView's radio group and its two radio buttons from a source view by id, and
 * clears those three fields on unbind, which is allowed once.
 */
package com.synovia.telnevik.course.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class CourseDetailView_ViewBinding implements Unbinder {
    public CourseDetailView target;

    @UiThread
    public CourseDetailView_ViewBinding(CourseDetailView target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has a different class, so the layout
        // must hold a RadioGroup and two RadioButtons with these ids.
        target.mRgDetail =  Utils.findRequiredViewAsType(source, R.id.rg_detail, "field 'mRgDetail'", RadioGroup.class);
        target.mRbInfo =  Utils.findRequiredViewAsType(source, R.id.rb_activity_info, "field 'mRbInfo'", RadioButton.class);
        target.mRbData =  Utils.findRequiredViewAsType(source, R.id.rb_activity_data, "field 'mRbData'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseDetailView target = this.target;
        // target is nulled right after this check, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRgDetail = null;
        target.mRbInfo = null;
        target.mRbData = null;
    }
}
