/*
 * Butter Knife binding for PinPartView. The tab layout and view pager are looked up in source by
 * id and stored on the target, throwing if either is missing or has another type, and unbind
 * clears both.
 */
package com.synovia.telnevik.activity.details.participate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * {@link PinPartView} UI绑定类。
 *
 */
public class PinPartView_ViewBinding implements Unbinder {

    public PinPartView target;

    @UiThread
    public PinPartView_ViewBinding(PinPartView target, View source) {
        this.target = target;
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PinPartView target = this.target;
        // Throws on a repeated unbind, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
