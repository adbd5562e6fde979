/*
 * Shows one year as a four-column grid of twelve months, with a title that can open a scrolling
 * year list when allowSwitchYear is on. refresh rebuilds the month list for the shown year and
 * types each month as before, at or after the current month, so MonthAdapter can color it. Picking
 * a year in the list calls setYear, which updates the year adapter, rebuilds the months and
 * notifies the year listeners. Tapping a month forwards its year, zero-based month and
 * first-of-month time to every registered click listener.
 */
package app.calendar.picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.IntRange;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calderio.mother.manager.R;
import com.synovia.widget.calendar.MonthItem;

import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YearCalendarView extends FrameLayout {

    public TextView titleView;
    public RecyclerView monthGrid;
    public RecyclerView yearList;
    public View calendarLayout;

    public YearAdapter yearAdapter;
    public MonthAdapter monthAdapter;

    public boolean allowSwitchYear;

    /**
     * Captured once at construction and compared against in refresh; nothing updates them
     * afterwards.
     */
    public int todayYear;
    public int todayMonth;
    public int year;

    /**
     * Replaced by a new list on each refresh; the month click handler and setDayChecked index into
     * whichever list is current.
     */
    public List<MonthItem> months;
    public List<OnYearChangeListener> yearChangeListeners = new ArrayList<>();
    public List<OnDayClickListener> dayClickListeners = new ArrayList<>();

    public YearCalendarView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public YearCalendarView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Only the year and month are read below, so resetting the day and clock fields doesn't
        // change them.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        todayYear = calendar.get(Calendar.YEAR);
        todayMonth = calendar.get(Calendar.MONTH);
        year = todayYear;

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MonthView);
        // Defaults to true when the attribute is absent.
        this.allowSwitchYear = typedArray.getBoolean(R.styleable.MonthView_allowSwitchYear, true);
        typedArray.recycle();

        FrameLayout.inflate(context, R.layout.widget_month_view, this);
        this.calendarLayout = findViewById(R.id.layout_calendar);
        this.titleView = findViewById(R.id.tv_title);
        this.monthGrid = findViewById(R.id.rv_month);
        this.yearList = findViewById(R.id.rv_year);

        View.OnClickListener onClickListener = v -> {
            if (v.getId() == R.id.tv_title) {
                if (!allowSwitchYear) {
                    return;
                } else {
                    // Opening the list hides the month calendar; the list's click handler reverses
                    // both visibilities.
                    if (yearList.getVisibility() == View.GONE) {
                        int yearCount = yearAdapter.getYearCount();
                        // Example: with 10 years the list scrolls to position 8.
                        int position = (yearCount > 2) ? (yearCount - 2) : yearCount;
                        yearList.scrollToPosition(position);
                        yearList.setVisibility(View.VISIBLE);
                        calendarLayout.setVisibility(View.GONE);
                    }
                }
            }
        };
        this.titleView.setOnClickListener(onClickListener);

        yearList.setLayoutManager(new LinearLayoutManager(context));
        yearAdapter = new YearAdapter(context);
        yearAdapter.setSelectedYear(year);
        yearAdapter.setListener(position -> {
            setYear(yearAdapter.getYearAt(position));
            yearList.setVisibility(View.GONE);
            calendarLayout.setVisibility(View.VISIBLE);
        });
        yearList.setAdapter(yearAdapter);

        monthGrid.setNestedScrollingEnabled(false);
        monthGrid.setLayoutManager(new GridLayoutManager(context, 4));
        monthAdapter = new MonthAdapter(context);
        // months is still null at this point; the refresh call at the end of the constructor
        // builds the list and hands it to the adapter.
        monthAdapter.setMonths(months);
        monthAdapter.setOnItemClickListener((view, position) -> {
            // Reads from the field, which refresh keeps identical to the adapter's list, so the
            // position maps to the tapped month.
            MonthItem item = months.get(position);
            for (OnDayClickListener dayClickListener : dayClickListeners) {
                dayClickListener.onDayClick(item.getYear(), item.getMonth(), item.getTime());
            }
        });
        monthGrid.setAdapter(monthAdapter);

        refresh();
    }

    public final void notifyYearChanged() {
        for (OnYearChangeListener yearChangeListener : yearChangeListeners) {
            yearChangeListener.onYearChanged(year);
        }
    }

    public int getYear() {
        return year;
    }

    public void setYear(@IntRange(from = 1) int year) {
        // An equal year returns early with no refresh or listener call, so picking the year
        // already shown only hides the list.
        if (this.year != year) {
            this.year = year;
            titleView.setText(getResources().getString(R.string.widget_year_unit, todayYear));
            yearAdapter.setSelectedYear(this.year);
            yearAdapter.notifyDataSetChanged();
            // refresh runs before the listeners are told, so they see the rebuilt months and the
            // title it sets.
            refresh();
            notifyYearChanged();
        }
    }

    public void addYearChangeListener(OnYearChangeListener yearChangeListener) {
        yearChangeListeners.add(yearChangeListener);
    }

    public void addOnMonthClickListener(OnDayClickListener dayClickListener) {
        dayClickListeners.add(dayClickListener);
    }

    /**
     * Matches only when time equals a month's stored first-of-month time exactly; any other value
     * changes nothing.
     */
    public void setDayChecked(long time, boolean isChecked) {
        int index = indexOfDate(time);
        if (index >= 0) {
            months.get(index).setChecked(isChecked);
            monthAdapter.notifyItemChanged(index);
        }
    }

    /**
     * Linear search over the months; returns -1 when none matches.
     */
    public final int indexOfDate(long time) {
        for (int i = 0; i < months.size(); i++) {
            if (months.get(i).getTime() == time) {
                return i;
            }
        }

        return -1;
    }

    public void refresh() {
        months = new ArrayList<>();
        // Example: in the current year with todayMonth 5, months 0 to 4 get type 1, month 5 type 2
        // and months 6 to 11 type 3; an earlier year is all type 1 and a later year all type 3.
        boolean isNowYear = year == todayYear;
        boolean isBeforeYear = year < todayYear;

        for (int i = 0; i < 12; i++) {
            MonthItem item = new MonthItem();
            item.setYear(year);
            item.setMonth(i);
            if (isNowYear) {
                if (i < todayMonth) {
                    item.setMonthType(1);
                } else if (i == todayMonth) {
                    item.setMonthType(2);
                } else {
                    item.setMonthType(3);
                }
            } else {
                if (isBeforeYear) {
                    item.setMonthType(1);
                } else {
                    item.setMonthType(3);
                }
            }

            // Every rebuild clears the checks, so callers must reapply setDayChecked after a year
            // change.
            item.setChecked(false);
            item.setTime(DateUtils.getTimeInMillis(year, i, 1));
            months.add(item);
        }

        monthAdapter.setMonths(months);
        monthAdapter.notifyDataSetChanged();
        titleView.setText(getResources().getString(R.string.widget_year_unit, year));
    }

    public interface OnDayClickListener {

        void onDayClick(int year, int month, long time);
    }

    public interface OnYearChangeListener {

        void onYearChanged(int year);
    }
}
