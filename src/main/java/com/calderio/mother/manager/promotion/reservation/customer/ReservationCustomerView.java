/*
 * Builds a card of fifteen day tabs, from seven days before today through seven days after, paged
 * by a ViewPager. Each tab holds a one-day range from its date to the next date as yyyy-MM-dd
 * strings, and its title has two lines: a day label and MM-dd. The tabs and titles go to a
 * TabPagerAdapter built on the presenter's fragment manager.
 */
package com.calderio.mother.manager.promotion.reservation.customer;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.adapter.TabPagerAdapter;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ReservationCustomerView extends ReservationCustomerContract.BaseCardView {
    @BindView(R.id.tab_layout) TabLayout mTabLayout;
    @BindView(R.id.view_pager) ViewPager mViewPager;

    /**
     * Filled in the same order as titles, so index i of each list refers to the same day.
     */
    private List<DateRangeTab> tabs = new ArrayList<>();

    public ReservationCustomerView(View cardView, ReservationCustomerContract.BaseTabCallback callback) {
        super(cardView, callback);

        // one tab per day, from seven days ago to seven days ahead
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -7);

        // 7 past days, plus today, plus 7 future days.
        int pages = 15;
        String[] titles = new String[pages];
        for (int i = 0; i < pages; i++) {
            // Since the calendar starts at -7 and advances once per loop, index 7 is today, and it
            // gets a fixed label instead of a formatted one.
            String first = (i == 7) ? "今天" : DateUtils.formatDayLabel(calendar.getTime());
            String last = DateUtils.format(calendar.getTime(), "MM-dd");
            titles[i] = first + "\n" + last;

            // The range ends one day later, e.g. index 0 spans from seven days ago to six days
            // ago.
            tabs.add(DateRangeTab.of(formatDate(calendar), formatNextDate(calendar)));

            // The calendar advances only after the tab is built, so each tab's dates match its
            // title.
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        TabPagerAdapter<DateRangeTab> pagerAdapter = new TabPagerAdapter<DateRangeTab>(getPresenter().getFragmentManager(), tabs, titles);

        // Keeps all 15 pages alive, so switching tabs does not recreate them.
        mViewPager.setOffscreenPageLimit(tabs.size());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private String formatDate(Calendar calendar) {
        return DateUtils.format(calendar.getTime(), "yyyy-MM-dd");
    }

    /**
     * A copy is advanced instead of the loop's calendar, which must stay on the current day.
     */
    private String formatNextDate(Calendar calendar) {
        Calendar nextDayCalendar = Calendar.getInstance();
        nextDayCalendar.setTime(calendar.getTime());
        nextDayCalendar.add(Calendar.DAY_OF_YEAR, 1);
        return DateUtils.format(nextDayCalendar.getTime(), "yyyy-MM-dd");
    }
}
