/*
 * Lays out two DayCalendarView pickers as the start and end pages of a ViewPager, with matching
 * tabs. Each picker reports day clicks through a listener that writes into this view's start or
 * end fields, and those fields are also seeded from each picker's checked day when it is created.
 * setStartDate and setEndDate write the fields directly and ask the matching picker to select the
 * day. The getters return the stored fields, which DateRangeDialog reads on confirm.
 */
package app.calendar.picker;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calderio.mother.manager.R;

import java.util.Calendar;

public class RangeCalendarView extends LinearLayout {

    public TabLayout tabLayout;
    public ViewPager viewPager;

    public DayCalendarView startView;
    public DayCalendarView endView;

    /**
     * Seeded from the start picker's checked day and updated by its click callback and by
     * setStartDate.
     */
    public int startYear;
    public int startMonth;
    public int startDay;
    public long startTime;

    public int endYear;
    public int endMonth;
    public int endDay;
    public long endTime;

    public RangeCalendarView(@NonNull Context context) {
        this(context, null);
    }

    public RangeCalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setOrientation(VERTICAL);
        LinearLayout.inflate(context, R.layout.widget_calendar_check_view, this);

        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);

        // Both pickers are built before the adapter, which holds these same two instances and adds
        // them as pages instead of creating new ones.
        startView = createStartPicker();
        endView = createEndPicker();

        viewPager.setAdapter(new RangePagerAdapter(context, startView, endView));
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * The click listener is added before the checked values are read; both write the same end
     * fields, and later clicks overwrite the initial copy.
     */
    public final DayCalendarView createEndPicker() {
        DayCalendarView endView = new DayCalendarView(getContext());
        endView.addDayClickListener((year, month, day, time) -> {
            endYear = year;
            endMonth = month;
            endDay = day;
            endTime = time;
        });

        endYear = endView.getCheckedYear();
        endMonth = endView.getCheckedMonth();
        endDay = endView.getCheckedDay();
        endTime = endView.getCheckedTime();
        return endView;
    }

    public final DayCalendarView createStartPicker() {
        DayCalendarView startView = new DayCalendarView(getContext());
        startView.addDayClickListener((year, month, day, time) -> {
            startYear = year;
            startMonth = month;
            startDay = day;
            startTime = time;
        });

        startYear = startView.getCheckedYear();
        startMonth = startView.getCheckedMonth();
        startDay = startView.getCheckedDay();
        startTime = startView.getCheckedTime();
        return startView;
    }

    public int getEndDay() {
        return endDay;
    }

    public int getEndMonth() {
        return endMonth;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getEndYear() {
        return endYear;
    }

    /**
     * Returns the page on screen, 0 for the start picker and 1 for the end picker; it also returns
     * 0 when there is no pager.
     */
    public int getSelectTimeType() {
        if (viewPager != null) {
            return viewPager.getCurrentItem();
        } else {
            return 0;
        }
    }

    public int getStartDay() {
        return startDay;
    }

    public int getStartMonth() {
        return startMonth;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStartYear() {
        return startYear;
    }

    public void setCurrentItem(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }

    /**
     * Clearing the clock fields leaves the year, month and day unchanged; month comes from
     * Calendar.MONTH and is zero-based, so a January date stores 0. The unmodified time is what
     * goes to selectDay.
     */
    public void setEndDate(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        endYear = calendar.get(Calendar.YEAR);
        endMonth = calendar.get(Calendar.MONTH);
        endDay = calendar.get(Calendar.DAY_OF_MONTH);
        endView.selectDay(time);
    }

    public void setStartDate(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        startYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH);
        startDay = calendar.get(Calendar.DAY_OF_MONTH);
        startView.selectDay(time);
    }

    /**
     * Serves the two prebuilt pickers as pages; because the same view objects are added and
     * removed, a page is never rebuilt and keeps its state when the pager destroys and
     * reinstantiates it.
     */
    public static class RangePagerAdapter extends PagerAdapter {

        public Context context;
        public DayCalendarView startView;
        public DayCalendarView endView;

        public RangePagerAdapter(Context context, DayCalendarView startView, DayCalendarView endView) {
            this.context = context;
            this.startView = startView;
            this.endView = endView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(((position == 0) ? startView : endView));
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0: {
                    return context.getString(R.string.widget_calendar_check_start);
                }
                case 1: {
                    return context.getString(R.string.widget_calendar_check_end);
                }
                default: {
                    // Only positions 0 and 1 exist, matching getCount.
                    throw new AssertionError("The position is wrong.");
                }
            }
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the page view itself as its key, so an identity comparison
            // is enough.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            DayCalendarView view = (position == 0) ? startView : endView;
            container.addView(view);
            return view;
        }
    }
}
