/*
 * Assigns the tab layout and view pager of a TransactionView by required, typed lookups and nulls
 * them on unbind, which throws if called a second time.
 */
package com.synovia.telnevik.transaction.stat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class TransactionView_ViewBinding implements Unbinder {
    /**
     * Nulled at the start of unbind so that a repeated unbind is detected.
     */
    public TransactionView target;

    @UiThread
    public TransactionView_ViewBinding(TransactionView target, View view) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TransactionView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

    }
}
