/*
 * Binds OrderVirtualView's pager and tab fields from a source view. The constructor looks up
 * view_pager and tab_layout by id and assigns them, failing if either is missing. unbind clears
 * both fields and the binding's own target reference.
 */
package com.calderio.mother.manager.telnevik.transaction.order.virtual.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class OrderVirtualView_ViewBinding implements Unbinder {

    private OrderVirtualView target;

    @UiThread
    public OrderVirtualView_ViewBinding(OrderVirtualView target, View source) {
        this.target = target;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderVirtualView target = this.target;
        // The first unbind nulls target, so a second call lands here and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mViewPager = null;
        target.mTabLayout = null;
    }
}
