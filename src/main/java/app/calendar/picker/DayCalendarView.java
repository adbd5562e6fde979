/*
 * Keeps one checked day on top of CalendarView and tells registered listeners about each change.
 * Date clicks, selectDay and selectToday all end in setChecked, which unchecks the old day, shows
 * the new day's month, checks it and fires onDayChanged with the day and its midnight time.
 * Turning to another month page also fires onDayChanged, but with day 0 and time -1, so listeners
 * can tell it apart from a real pick.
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
 * 日历选日期的view
 */
public class DayCalendarView extends CalendarView {
    /**
     * Checked date as stored by setChecked. When set through selectDay, month is the zero-based
     * Calendar.MONTH value and time is that day's midnight in millis. time stays 0 until a day is
     * checked.
     */
    public int year;
    public int month;
    public int day;
    public long time;

    public List<OnDayChangeListener> listeners = new ArrayList<>();

    public DayCalendarView(Context context) {
        this(context, null);
    }

    public DayCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RadioCalendarView);
        // checkToday defaults to true when the attribute is absent, so a view built from code with
        // null attrs starts with today checked.
        boolean checkToday = array.getBoolean(R.styleable.RadioCalendarView_checkToday, true);
        array.recycle();

        if (checkToday) {
            // Listeners added after construction miss this first change, so callers read the
            // getters to learn the starting day.
            selectToday();
        }

        addOnDateClickListener(this::setChecked);

        addMonthChangeListener((year, month) -> {
            for (OnDayChangeListener listener : listeners) {
                listener.onDayChanged(year, month, 0, -1);
            }
        });
    }

    public void addDayClickListener(OnDayChangeListener listener) {
        listeners.add(listener);
    }

    public void selectToday() {
        selectDay(System.currentTimeMillis());
    }

    /**
     * 选中某一天
     *
     * @param time 该天内的任意时间
     */
    public void selectDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        setChecked(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), calendar.getTimeInMillis());
    }

    /**
     * 设年月日
     */
    public final void setChecked(int y, int m, int d, long t) {
        // The equal-time check makes a repeat click on the checked day do nothing, so listeners
        // hear only real changes. The old time is unchecked before the fields are overwritten
        // because setDayChecked is keyed by time.
        if (time != t) {
            setDayChecked(time, false);

            showMonth(y, m);
            year = y;
            month = m;
            day = d;
            time = t;

            setDayChecked(time, true);

            for (OnDayChangeListener listener : listeners) {
                listener.onDayChanged(year, month, d, t);
            }
        }
    }

    public int getCheckedDay() {
        return day;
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

    public interface OnDayChangeListener {
        void onDayChanged(int year, int month, int day, long time);
    }
}
