/*
 * Wires a PrizeRecordView to its layout. It fills the pager, tab strip and date-label fields,
 * sends a click on the date label to chooseDate, and sends a click on the search icon to
 * searchPrize. On unbind it removes both click listeners and sets every field it filled back to
 * null.
 */
package com.synovia.telnevik.integral;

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

/**
 * PrizeRecordView_ViewBinding {@link PrizeRecordView}
 */
public class PrizeRecordView_ViewBinding implements Unbinder {

    public PrizeRecordView target;

    /**
     * The two clicked views are kept here only so unbind can detach their listeners. The search
     * icon has no field on the target.
     */
    public View dateSelectedView;

    public View searchButtonView;

    @UiThread
    public PrizeRecordView_ViewBinding(final PrizeRecordView target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        // One lookup serves both the field and the click handler; castView then checks that the
        // view is a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_date_selected, "field 'mTvDateSelected' and method 'chooseDate'");
        target.mTvDateSelected = Utils.castView(view, R.id.tv_date_selected, "field 'mTvDateSelected'", TextView.class);
        dateSelectedView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
        // been handled, which keeps a double tap from running chooseDate twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.chooseDate();
            }
        });

        searchButtonView = Utils.findRequiredView(source, R.id.iv_prize_search, "method 'searchPrize'");
        searchButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.searchPrize();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PrizeRecordView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTabLayout = null;
        target.mTvDateSelected = null;

        dateSelectedView.setOnClickListener(null);
        dateSelectedView = null;

        searchButtonView.setOnClickListener(null);
        searchButtonView = null;
    }
}
