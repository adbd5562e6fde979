/*
 * A ViewPager whose swipe detection treats any line or bar chart under the touch point as
 * scrollable.
 */
package com.synovia.telnevik.statistics;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;

import lecho.lib.hellocharts.view.LineChartView;

public class StatisticsViewPager extends ViewPager {
    public StatisticsViewPager(@NonNull Context context) {
        super(context);
    }

    public StatisticsViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    // Charts keep horizontal drags instead of the pager switching pages
    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // The base method checks each descendant under the touch point by calling this method
        // again, so a chart nested inside a page is still found. Returning true whatever dx is
        // means a drag that starts on a chart never changes the page in either direction.
        if (v instanceof LineChartView || v instanceof BarChart) {
            return true;
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}
