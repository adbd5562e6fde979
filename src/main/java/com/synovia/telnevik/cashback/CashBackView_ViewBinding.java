/*
 * Looks up the cash-back screen's ViewPager and TabLayout from a root view and stores them on
 * CashBackView; unbind clears both once and refuses to run again.
 */
package com.synovia.telnevik.cashback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class CashBackView_ViewBinding implements Unbinder {

    public CashBackView target;

    @UiThread
    public CashBackView_ViewBinding(CashBackView target, View source) {
        this.target = target;

        // Both views are required; a missing id or wrong type throws here.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CashBackView target = this.target;
        // Throws on a second unbind, as target is nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTabLayout = null;
    }
}
