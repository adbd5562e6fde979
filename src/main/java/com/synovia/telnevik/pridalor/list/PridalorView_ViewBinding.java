/*
 * Binds the pager and tab strip of a PridalorView from a root view, and unbind clears both fields;
 * a binder can be unbound only once.
 */
package com.synovia.telnevik.pridalor.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * Finds the pager and tab strip that the PridalorView constructor uses, and stores them on the
 * target.
 */
public class PridalorView_ViewBinding implements Unbinder {
    public PridalorView target;

    @UiThread
    public PridalorView_ViewBinding(PridalorView target, View source) {
        this.target = target;

        // Each lookup throws if the ID is missing or points to a view of another type, and names
        // the field in the message.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PridalorView target = this.target;
        // A repeated unbind reaches this check, because target is cleared right after it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTabLayout = null;
    }
}
