/*
 * Butter Knife binder for RewardMainView. It looks up view_pager and tab_layout in the root view,
 * stores them on the target, and releases them in unbind().
 */
package com.synovia.telnevik.reward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class RewardMainView_ViewBinding implements Unbinder {

    public RewardMainView target;

    @UiThread
    public RewardMainView_ViewBinding(RewardMainView target, View source) {
        this.target = target;
        // Each lookup fails fast with an exception naming the field if the id is missing from the
        // layout or has the wrong view type.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RewardMainView target = this.target;
        // After the first unbind the target reference is null, so any further call throws instead
        // of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mViewPager = null;
        target.mTabLayout = null;
    }
}
