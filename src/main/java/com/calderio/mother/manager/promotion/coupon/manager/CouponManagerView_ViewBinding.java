/*
 * Assigns the toolbar, tab layout and pager fields of a CouponManagerView from a root view by id,
 * and nulls them on unbind. A second unbind throws, because the first one clears the target
 * reference.
 */
package com.calderio.mother.manager.promotion.coupon.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class CouponManagerView_ViewBinding implements Unbinder {
    private CouponManagerView target;

    @UiThread
    public CouponManagerView_ViewBinding(CouponManagerView target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the id is absent or the view has another
        // type, so a layout lacking one of these views fails at binding time.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponManagerView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
