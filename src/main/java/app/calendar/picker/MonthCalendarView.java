/*
 * Keeps one checked month on top of YearCalendarView. selectMonth, setYearMonth and month clicks
 * all reduce to setChecked, which uses midnight on the 1st of the month as the key time.
 * setChecked unchecks the old month, shows its year and notifies each OnMonthChangeListener. A
 * change of the shown year is reported as month -1 and time -1, and the checked month stays as it
 * is.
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
 * 日历选月份的view
 */
public class MonthCalendarView extends YearCalendarView {
    /**
     * time is midnight on the 1st of the checked month, so any two dates in the same month give
     * the same time. For example, the 9th and the 23rd of one month both map to the 1st at 00:00.
     */
    public int year;
    public int month;
    public long time;

    public List<OnMonthChangeListener> listeners = new ArrayList<>();

    public MonthCalendarView(Context context) {
        this(context, null);
    }

    public MonthCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RadioMonthView);
        boolean checkThisMonth = array.getBoolean(R.styleable.RadioMonthView_checkThisMonth, true);
        array.recycle();

        if (checkThisMonth) {
            selectToday();
        }

        addOnMonthClickListener(this::setChecked);

        addYearChangeListener((year) -> {
            for (OnMonthChangeListener listener : listeners) {
                listener.onMonthChanged(year, -1, -1);
            }
        });
    }

    /**
     * Registers an OnMonthChangeListener. It is called for every change of the checked month and
     * for every change of the shown year.
     */
    public void addDayClickListener(OnMonthChangeListener listener) {
        listeners.add(listener);
    }

    public void selectToday() {
        selectMonth(System.currentTimeMillis());
    }

    /**
     * 选中某个月
     *
     * @param time 该月内的任意时间
     */
    public void selectMonth(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Moving to the 1st and clearing the time of day makes every instant within a month
        // produce one key, which is what setChecked compares.
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        setChecked(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.getTimeInMillis());
    }

    /**
     * 设年月
     */
    public void setYearMonth(int year, int month) {
        // Calendar.getInstance starts from the current moment, so every field down to the
        // millisecond is set here. Otherwise the current time of day would leak into the key time,
        // and setChecked would see a different time for the same month.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        setChecked(year, month, calendar.getTimeInMillis());
    }

    /**
     * 设年月
     */
    public final void setChecked(int y, int m, long t) {
        // Same rule as the day view: choosing the month that is already checked fires nothing.
        if (time != t) {
            setDayChecked(time, false);

            setYear(y);
            year = y;
            month = m;
            time = t;

            setDayChecked(time, true);

            for (OnMonthChangeListener listener : listeners) {
                listener.onMonthChanged(year, month, t);
            }
        }
    }

    public int getCheckedMonth() {
        return month;
    }

    public long getCheckedTime() {
        return time;
    }

    public int getCheckedYear() {
        return year;
    }

    public interface OnMonthChangeListener {
        void onMonthChanged(int year, int month, long time);
    }
}
