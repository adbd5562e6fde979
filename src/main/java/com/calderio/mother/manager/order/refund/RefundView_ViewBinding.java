/*
 * Finds the tab layout and pager in source, casts each to its type and stores them on RefundView;
 * unbind nulls both fields again.
 */
package com.calderio.mother.manager.order.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class RefundView_ViewBinding implements Unbinder
{
    private RefundView target;

    @UiThread
    public RefundView_ViewBinding(RefundView target, View source)
    {
        this.target = target;

        // findRequiredViewAsType fails if either id is missing or names a view of the wrong type.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        RefundView target = this.target;
        // A repeat unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
