/*
 * Lets the user pick a date range on a CalendarView with successive taps. pickDate runs a
 * three-state cycle over startTime and endTime, where 0 means unset: the first tap sets the start,
 * the second sets the end, and a third clears both and starts over. setStart and setEnd put the
 * earlier date first through swapIfReversed, pass the range to setSelectedRange and notify each
 * OnRangeChangeListener with all eight values. setRange sets both ends at once from outside.
 */
package app.calendar.picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.calderio.mother.manager.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日历选日期范围的view
 */
public class RangeCalendarView2 extends CalendarView {
    /**
     * Start and end of the range. A time of 0 marks that end as unset, and the year, month and day
     * fields beside it only hold a date while their time is non-zero.
     */
    public int startYear;
    public int startMonth;
    public int startDay;
    public long startTime;

    public int endYear;
    public int endMonth;
    public int endDay;
    public long endTime;

    public List<OnRangeChangeListener> listeners = new ArrayList<>();

    public RangeCalendarView2(Context context) {
        this(context, null);
    }

    public RangeCalendarView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeCalendarView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RadioCalendarView);
        array.recycle();

        // Today becomes the start here, so the user's first tap sets the end.
        selectToday();

        addOnDateClickListener(this::pickDate);
    }

    public void addDayClickListener(OnRangeChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * 选中某一天
     *
     * @param time 该天内的任意时间
     */
    public void selectDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        // Clearing the time of day makes two taps on the same date produce equal times in setStart
        // and setEnd.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        pickDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), calendar.getTimeInMillis());
    }

    /**
     * Example: the start is the 10th and the end is unset. Tapping the 5th calls setEnd, and
     * swapIfReversed then gives start 5th and end 10th. A further tap on the 20th clears both and
     * makes the 20th the new start with no end.
     */
    public final void pickDate(int y, int m, int d, long t) {
        if (startTime == 0) {
            setStart(y, m, d, t);
        } else if (endTime == 0) {
            setEnd(y, m, d, t);
        } else {
            // All eight fields are cleared first so that setStart sees startTime as 0 and the swap
            // check is skipped while the end is 0.
            startTime = 0;
            startYear = 0;
            startMonth = 0;
            startDay = 0;
            endTime = 0;
            endYear = 0;
            endMonth = 0;
            endDay = 0;

            setStart(y, m, d, t);
        }
    }

    public final void swapIfReversed() {
        // Both ends must be set for a swap. Equal times also swap, which leaves the values
        // unchanged.
        if (startTime != 0 && endTime != 0 && startTime >= endTime) {
            int year = startYear;
            int month = startMonth;
            int day = startDay;
            long time = startTime;

            startYear = endYear;
            startMonth = endMonth;
            startDay = endDay;
            startTime = endTime;

            endYear = year;
            endMonth = month;
            endDay = day;
            endTime = time;
        }
    }

    public void selectToday() {
        selectDay(System.currentTimeMillis());
    }

    /**
     * 设开始时间
     */
    public final void setStart(int y, int m, int d, long t) {
        // A tap on the current start is ignored. The tapped date's month is shown even when the
        // swap then moves that date to the other end.
        if (startTime != t) {
            showMonth(y, m);
            startYear = y;
            startMonth = m;
            startDay = d;
            startTime = t;

            swapIfReversed();

            setSelectedRange(startTime, endTime);
            for (OnRangeChangeListener listener : listeners) {
                listener.onRangeChanged(startYear, startMonth, startDay, startTime,
                        endYear, endMonth, endDay, endTime);
            }
        }
    }

    /**
     * 设结束时间
     */
    public final void setEnd(int y, int m, int d, long t) {
        // Tapping the start day again as the end makes endTime equal startTime, so the range
        // covers a single day.
        if (endTime != t) {
            showMonth(y, m);
            endYear = y;
            endMonth = m;
            endDay = d;
            endTime = t;

            swapIfReversed();

            setSelectedRange(startTime, endTime);
            for (OnRangeChangeListener listener : listeners) {
                listener.onRangeChanged(startYear, startMonth, startDay, startTime,
                        endYear, endMonth, endDay, endTime);
            }
        }
    }

    /**
     * 设置日期范围
     */
    public void setRange(long start, long end) {
        // If either end is 0, nothing changes. The times are stored as given, without clearing the
        // time of day, and start and end are not compared or swapped, so the caller passes start
        // before end. Listeners fire even when the range is unchanged.
        if (start == 0 || end == 0) {
            return;
        }

        // start
        {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(start);
            startYear = calendar.get(Calendar.YEAR);
            startMonth = calendar.get(Calendar.MONTH);
            startDay = calendar.get(Calendar.DATE);
            startTime = calendar.getTimeInMillis();

            // Only the start month is shown, even when the end falls in a later month.
            showMonth(startYear, startMonth);
        }

        // end
        {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(end);
            endYear = calendar.get(Calendar.YEAR);
            endMonth = calendar.get(Calendar.MONTH);
            endDay = calendar.get(Calendar.DATE);
            endTime = calendar.getTimeInMillis();
        }

        setSelectedRange(startTime, endTime);
        for (OnRangeChangeListener listener : listeners) {
            listener.onRangeChanged(startYear, startMonth, startDay, startTime,
                    endYear, endMonth, endDay, endTime);
        }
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

    public interface OnRangeChangeListener {
        void onRangeChanged(int startYear, int startMonth, int startDay, long startTime, int endYear, int endMonth, int endDay, long endTime);
    }
}
