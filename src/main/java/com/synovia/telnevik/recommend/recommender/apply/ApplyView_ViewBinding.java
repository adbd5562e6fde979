/*
 * Binds and releases the ViewPager and TabLayout of an ApplyView, using Butter Knife's Unbinder
 * contract. The constructor fills the target's fields from a root view, and unbind() clears them
 * again.
 */
package com.synovia.telnevik.recommend.recommender.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ApplyView_ViewBinding implements Unbinder {

    public ApplyView target;

    @UiThread
    public ApplyView_ViewBinding(ApplyView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, so
        // a layout lacking either view fails here, not later.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyView target = this.target;
        // A second unbind() call throws, because the target reference is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTabLayout = null;
    }
}
