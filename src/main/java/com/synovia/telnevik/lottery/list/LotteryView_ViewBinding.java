/*
 * Finds the pager and tab layout by id in the given root and stores them in the LotteryView,
 * throwing if either is missing or has the wrong type. unbind clears both fields. It clears its
 * own target first, so a second call throws.
 */
package com.synovia.telnevik.lottery.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class LotteryView_ViewBinding implements Unbinder {

    public LotteryView target;

    @UiThread
    public LotteryView_ViewBinding(LotteryView target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LotteryView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTabLayout = null;
    }
}
