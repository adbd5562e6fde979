/*
 * Fills a BargainPartView's pager and tab strip from an inflated view tree, and nulls them on
 * unbind. A missing id or a wrong view type fails the lookup.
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

public class BargainPartView_ViewBinding implements Unbinder {

    public BargainPartView target;

    @UiThread
    public BargainPartView_ViewBinding(BargainPartView target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BargainPartView target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTabLayout = null;
    }
}
