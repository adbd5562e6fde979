/*
 * Assigns a ZalvifenView's pager and tab fields from a root view, and unbind sets both back to
 * null and forgets the target.
 */
package com.synovia.telnevik.pintuan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * Binds the pager and tab strip that ZalvifenView's constructor uses. A missing id throws on
 * construction.
 */
public class ZalvifenView_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, and it doubles as the flag that catches a second
     * unbind.
     */
    public ZalvifenView target;

    @UiThread
    public ZalvifenView_ViewBinding(ZalvifenView target, View source) {
        this.target = target;

        // Also throws if the view under that id is not of the requested class, and the message
        // names the field.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZalvifenView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later unbind hits the null check above and throws.
        this.target = null;

        target.mViewPager = null;
        target.mTabLayout = null;
    }
}
