/*
 * Fills ReservationScheduleView's tab layout and view pager from the source view, and unbind
 * clears both again.
 */
package com.calderio.mother.manager.promotion.reservation.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ReservationScheduleView_ViewBinding implements Unbinder {
    private ReservationScheduleView target;

    @UiThread
    public ReservationScheduleView_ViewBinding(ReservationScheduleView target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or of another type, so a layout without
        // tab_layout or view_pager fails here rather than later.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReservationScheduleView target = this.target;
        // Calling unbind twice throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
