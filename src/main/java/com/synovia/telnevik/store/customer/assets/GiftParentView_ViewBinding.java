/*
 * Finds the tab strip and the pager in a source view and stores them on a GiftParentView, which
 * reads them in showTabs. unbind nulls both and refuses a second call.
 */
package com.synovia.telnevik.store.customer.assets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class GiftParentView_ViewBinding implements Unbinder {
    public GiftParentView target;

    @UiThread
    public GiftParentView_ViewBinding(GiftParentView target, View source) {
        this.target = target;

        // A missing id or a view of another class fails here at once, naming the field, rather
        // than later in showTabs.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftParentView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling this.target first makes any repeated unbind throw.
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
