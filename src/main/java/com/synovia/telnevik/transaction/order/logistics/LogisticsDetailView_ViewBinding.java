/*
 * Assigns LogisticsDetailView's refresh layout, pager and tab layout from the source view, and
 * clears them again on unbind.
 */
package com.synovia.telnevik.transaction.order.logistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;

/**
 * 物流详情编辑器。
 */
public class LogisticsDetailView_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a later unbind finds it null and throws IllegalStateException.
     */
    public LogisticsDetailView mTarget;

    @UiThread
    public LogisticsDetailView_ViewBinding(LogisticsDetailView target, View source) {
        mTarget = target;

        // Each lookup fails at once if the id is missing or the view has another type, so the
        // layout must provide refresh_layout, view_pager and tab_layout.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LogisticsDetailView target = mTarget;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        mTarget = null;

        target.mRefreshLayout = null;
        target.mViewPager = null;
        target.mTabLayout = null;
    }
}
