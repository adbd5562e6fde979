/*
 * Binds ReceiveTrendsView's fields to views under a root view and routes clicks on the date picker
 * area to onDatePickClicked. Every lookup is required, so a layout lacking any of these ids fails
 * at construction. unbind undoes all of it and may run only once.
 */
package com.calderio.mother.manager.promotion.storegift.trends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ReceiveTrendsView_ViewBinding implements Unbinder {

    private ReceiveTrendsView target;
    private View viewDatePicker;

    @UiThread
    public ReceiveTrendsView_ViewBinding(final ReceiveTrendsView target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.mTvDateSelected = Utils.findRequiredViewAsType(source, R.id.tv_date_selected, "field 'mTvDateSelected'", TextView.class);

        viewDatePicker = Utils.findRequiredView(source, R.id.view_date_picker, "method 'onDatePickClicked'");
        // The debouncing listener drops further clicks until the main thread has run once after an
        // accepted click, so a fast double tap opens one dialog.
        viewDatePicker.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onDatePickClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReceiveTrendsView target = this.target;
        // The first unbind nulls target, so any later call stops here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
        target.mTvDateSelected = null;

        // Detaching the listener means the picker view no longer reaches the target through the
        // anonymous class.
        viewDatePicker.setOnClickListener(null);
        viewDatePicker = null;
    }
}
