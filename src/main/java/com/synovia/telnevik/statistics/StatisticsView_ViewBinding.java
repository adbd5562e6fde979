/*
 * Assigns a StatisticsView's pager and tab layout from an inflated view tree and throws if either
 * id is missing or has the wrong type; setFragments needs both fields in place. unbind clears both
 * fields and may be called only once, since a second call throws IllegalStateException.
 */
package com.synovia.telnevik.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class StatisticsView_ViewBinding implements Unbinder {

    public StatisticsView target;

    @UiThread
    public StatisticsView_ViewBinding(StatisticsView target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StatisticsView target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTabLayout = null;
    }

}
