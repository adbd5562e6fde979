/*
 * Looks up the view pager and tab layout by id for a CourseView, throwing if either is missing or
 * of another type. unbind nulls both fields and throws if it is called twice.
 */
package com.synovia.telnevik.course.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class CourseView_ViewBinding implements Unbinder {

    public CourseView target;

    @UiThread
    public CourseView_ViewBinding(CourseView target, View source) {
        this.target = target;

        // showList dereferences both fields, so this binding must run before it.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTabLayout = null;
    }
}
