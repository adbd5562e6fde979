/*
 * Fills CytaRoView's pager, tab layout and toolbar fields from the root view, throwing if any is
 * missing or of the wrong type, and nulls them again on unbind.
 */
package com.synovia.telnevik.cytaro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class CytaRoView_ViewBinding implements Unbinder {
    public CytaRoView target;

    @UiThread
    public CytaRoView_ViewBinding(CytaRoView target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CytaRoView target = this.target;
        // A second unbind throws, since the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // onActionStart and the constructor use mViewPager, so they must not run after these
        // fields are cleared.
        target.mViewPager = null;
        target.mTabLayout = null;
        target.mToolBar = null;
    }
}
