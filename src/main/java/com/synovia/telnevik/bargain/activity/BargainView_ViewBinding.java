/*
 * Binds the pager, tab strip and toolbar from the bargain layout into BargainView's fields by id,
 * failing with the quoted field name if a view is missing or of the wrong type. unbind clears the
 * three fields once and throws IllegalStateException on a repeated call.
 */
package com.synovia.telnevik.bargain.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class BargainView_ViewBinding implements Unbinder {

    public BargainView target;

    @UiThread
    public BargainView_ViewBinding(BargainView target, View source) {
        this.target = target;

        // BargainView's constructor calls setAdapter and setupWithViewPager on these fields right
        // after super(), so they must be bound before that code runs.
        target.mViewPager = Utils.findRequiredViewAsType(source,
                R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source,
                R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mToolBar = Utils.findRequiredViewAsType(source,
                R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BargainView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTabLayout = null;
        target.mToolBar = null;
    }
}
