/*
 * Finds the pager and tab layout in the source view, assigns them to VirtualView's fields, and
 * sets them back to null on unbind.
 */
package com.synovia.telnevik.transaction.order.integration.virtual;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * 编辑器。
 *
 */
public class VirtualView_ViewBinding implements Unbinder {

    /**
     * Non-null while bound; unbind clears it, and a second unbind throws IllegalStateException.
     */
    public VirtualView mTarget;

    @UiThread
    public VirtualView_ViewBinding(VirtualView target, View source) {
        mTarget = target;

        // Each required lookup throws if the id is absent or the view has another type, so the
        // layout must contain view_pager and tab_layout.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VirtualView target = mTarget;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        mTarget = null;

        target.mViewPager = null;
        target.mTabLayout = null;
    }
}
