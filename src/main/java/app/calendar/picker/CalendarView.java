/*
 * Shows one month as a seven-column grid of day cells. A title opens a scrollable year list, and
 * two buttons step one month back or forward. Every change of month goes through goToMonth, which
 * sets the display fields, rebuilds the cell list in refreshDays and only then tells the month
 * listeners. refreshDays fills one list that the day adapter also holds: the tail of the previous
 * month, the month's own days typed by where they fall against today, and the head of the next
 * month. It then reapplies the stored selection range. Check, mark and range calls edit that list
 * in place, so their effect lasts only until the next rebuild.
 */
package app.calendar.picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.DateUtils;
import com.calderio.mother.manager.R;
import com.synovia.widget.calendar.DayItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * CalendarView
 */
public class CalendarView extends FrameLayout {

    /**
     * Views from widget_calendar_view; calendarLayout and yearRecyclerView take turns being
     * visible when the title is tapped or a year is picked.
     */
    private View calendarLayout;
    private RecyclerView yearRecyclerView;
    private TextView titleView;
    private ImageView lastButton;
    private ImageView nextButton;
    private RecyclerView dayRecyclerView;

    /* --- Data --- */
    private int currentYear;
    /**
     * Today's month, 0-based like Calendar.MONTH. Together with currentYear and currentDay it is
     * set only in the constructor, so the past/future limits and the today cell stay tied to the
     * day the view was built.
     */
    private int currentMonth;
    private int currentDay;
    /**
     * The month on screen, also 0-based. After the constructor only goToMonth changes it;
     * refreshDays and the day-click callback read it.
     */
    private int displayYear;
    private int displayMonth;

    /**
     * Read from XML attributes with default true. The two switch flags gate the title tap and the
     * arrow buttons. The past/future flags gate only showPreviousMonth and showNextMonth, not
     * showMonth or the year list.
     */
    private boolean allowSwitchYear;
    private boolean allowSwitchMonth;
    private boolean allowPastMonth;
    private boolean allowFutureMonth;

    /**
     * Show the days outside the display month.
     */
    private boolean showOutsideDay;
    /**
     * Mark that this day has content.
     */
    private boolean markDay;

    /**
     * Stored selection range in millis, where 0 means that side is unset; kept so that
     * markSelectedRange can check the cells again after each rebuild.
     */
    private long rangeStart;
    private long rangeEnd;

    /**
     * Grid cells in display order. Its index is the adapter position used by the click listener,
     * indexOfTime and notifyItemChanged. refreshDays replaces it with a new list each time.
     */
    private List<DayItem> days;
    private YearAdapter yearAdapter;
    private DayAdapter dayAdapter;

    /**
     * Listeners run in the order they were added; adding the same one twice makes it fire twice.
     */
    private List<OnDayClickListener> dayClickListeners = new ArrayList<>();
    private List<OnMonthChangeListener> monthChangeListeners = new ArrayList<>();

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Only the year, month and day are read from this calendar.
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(System.currentTimeMillis());
        current.set(Calendar.HOUR_OF_DAY, 0);
        current.set(Calendar.MINUTE, 0);
        current.set(Calendar.SECOND, 0);
        current.set(Calendar.MILLISECOND, 0);

        currentYear = displayYear = current.get(Calendar.YEAR);
        currentMonth = displayMonth = current.get(Calendar.MONTH);
        currentDay = current.get(Calendar.DAY_OF_MONTH);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        allowSwitchYear = typedArray.getBoolean(R.styleable.CalendarView_allowSwitchYear, true);
        allowSwitchMonth = typedArray.getBoolean(R.styleable.CalendarView_allowSwitchMonth, true);
        allowPastMonth = typedArray.getBoolean(R.styleable.CalendarView_allowPastMonth, true);
        allowFutureMonth = typedArray.getBoolean(R.styleable.CalendarView_allowFutureMonth, true);
        showOutsideDay = typedArray.getBoolean(R.styleable.CalendarView_showOutsideDay, false);
        markDay = typedArray.getBoolean(R.styleable.CalendarView_markDay, false);

        typedArray.recycle();

        inflate(context, R.layout.widget_calendar_view, this);

        calendarLayout = findViewById(R.id.layout_calendar);
        yearRecyclerView = findViewById(R.id.rv_year);
        titleView = findViewById(R.id.tv_title);
        lastButton = findViewById(R.id.iv_last);
        nextButton = findViewById(R.id.iv_next);
        dayRecyclerView = findViewById(R.id.rv_days);

        /* Event */
        OnClickListener listener = (View v) -> {
            int id = v.getId();
            if (id == R.id.tv_title) {
                if (!allowSwitchYear) {
                    return;
                }
                // A tap here only opens the year list; the list closes again when a year is
                // picked, not on another title tap.
                if (yearRecyclerView.getVisibility() == View.GONE) {
                    yearRecyclerView.setVisibility(View.VISIBLE);
                    int yearCount = yearAdapter.getYearCount();
                    // Scrolls near the end of the year list: with 50 years it goes to position 48,
                    // and with two or fewer it uses the count itself.
                    int scrollCount = yearCount > 2 ? (yearCount - 2) : yearCount;
                    yearRecyclerView.scrollToPosition(scrollCount);
                    calendarLayout.setVisibility(View.GONE);
                }
            } else if (id == R.id.iv_last) {
                showPreviousMonth();
            } else if (id == R.id.iv_next) {
                showNextMonth();
            }
        };
        lastButton.setVisibility(allowSwitchMonth ? VISIBLE : GONE);
        nextButton.setVisibility(allowSwitchMonth ? VISIBLE : GONE);
        titleView.setOnClickListener(listener);
        lastButton.setOnClickListener(listener);
        nextButton.setOnClickListener(listener);

        // Init year
        yearRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        yearAdapter = new YearAdapter(context);
        yearAdapter.setSelectedYear(displayYear);
        // Picking a year keeps the shown month, so with March displayed, choosing another year
        // shows March of that year. This path skips the past/future limits.
        yearAdapter.setListener((int position) -> {
            showMonth(yearAdapter.getYearAt(position), displayMonth);
            yearRecyclerView.setVisibility(GONE);
            calendarLayout.setVisibility(VISIBLE);
        });
        yearRecyclerView.setAdapter(yearAdapter);

        // Init days
        dayRecyclerView.setNestedScrollingEnabled(false);
        // Seven columns, matching the seven-cell rows that refreshDays fills.
        dayRecyclerView.setLayoutManager(new GridLayoutManager(context, 7));
        dayAdapter = new DayAdapter(context);
        dayAdapter.setShowOutOfRange(showOutsideDay);
        dayAdapter.setShowPoint(markDay);
        // The position indexes days, so the adapter must hold the same list. Cells of the previous
        // and next month give no callback, and the month passed on is the 0-based displayMonth.
        dayAdapter.setOnItemClickListener((View view, int position) -> {
            DayItem dayItem = days.get(position);
            int dayType = dayItem.getDayType();
            // Day types 2, 3 and 4 are days of the displayed month.
            if (dayType == 2 || dayType == 3 || dayType == 4) {
                for (OnDayClickListener dayClickListener : dayClickListeners) {
                    dayClickListener.onDayClick(displayYear, displayMonth, dayItem.getDay(), dayItem.getTime());
                }
            }
        });
        dayRecyclerView.setAdapter(dayAdapter);

        // Builds the first grid; both adapters must exist first because refreshDays hands the list
        // to dayAdapter and goToMonth updates yearAdapter.
        refreshDays();

    }

    /**
     * Forward one month.
     */
    @SuppressWarnings("WeakerAccess")
    public void showNextMonth() {
        // Works on a copy so the display fields change only if goToMonth runs. allowFutureMonth is
        // consulted only when isAfter reports the target past today's month; otherwise the step
        // always happens.
        YearMonth yearMonth = new YearMonth(displayYear, displayMonth);
        yearMonth.nextMonth();

        if (yearMonth.isAfter(currentYear, currentMonth)) {
            if (allowFutureMonth) {
                goToMonth(yearMonth);
            }
        } else {
            goToMonth(yearMonth);
        }
    }

    /**
     * Back one month.
     */
    @SuppressWarnings("WeakerAccess")
    public void showPreviousMonth() {
        // Mirror of showNextMonth: allowPastMonth is consulted only when isBefore reports the
        // target ahead of today's month.
        YearMonth yearMonth = new YearMonth(displayYear, displayMonth);
        yearMonth.previousMonth();

        if (yearMonth.isBefore(currentYear, currentMonth)) {
            if (allowPastMonth) {
                goToMonth(yearMonth);
            }
        } else {
            goToMonth(yearMonth);
        }
    }

    private void notifyMonthChange() {
        for (OnMonthChangeListener listener : monthChangeListeners) {
            listener.onMonthChange(displayYear, displayMonth);
        }
    }

    /**
     * Calculation day.
     */
    private void refreshDays() {
        days = new ArrayList<>();

        int currentMonthDays = DateUtils.getDaysInMonth(displayYear, displayMonth);
        // getWeekOfDay gives a column value w. Day 1 follows w - 1 leading cells, so w runs from 1
        // for the first column to 7 for the last.
        int firstWeekDayOfCurrent = DateUtils.getWeekOfDay(displayYear, displayMonth, 1);
        int lastWeekDayOfCurrent = DateUtils.getWeekOfDay(displayYear, displayMonth, currentMonthDays);

        YearMonth lastYearMonth = new YearMonth(displayYear, displayMonth);
        lastYearMonth.previousMonth();
        int lastMonthDays = DateUtils.getDaysInMonth(lastYearMonth.getYear(), lastYearMonth.getMonth());

        YearMonth nextYearMonth = new YearMonth(displayYear, displayMonth);
        nextYearMonth.nextMonth();

        // Last month day.
        int startCount = lastMonthDays - (firstWeekDayOfCurrent - 1) + 1;
        for (int i = startCount; i <= lastMonthDays; i++) {
            DayItem item = new DayItem();
            item.setDayType(1);
            item.setYear(lastYearMonth.getYear());
            item.setMonth(lastYearMonth.getMonth());
            item.setDay(i);
            item.setTime(DateUtils.getTimeInMillis(lastYearMonth.getYear(), lastYearMonth.getMonth(), i));
            days.add(item);
        }

        // Current month day: 3 is today, 2 before today, 4 after today.
        boolean isCurrent = displayYear == currentYear && displayMonth == currentMonth;
        // When another month is displayed no cell matches today, so every day of a past month gets
        // type 2 and every day of a future month type 4.
        boolean beforeToday = isCurrent || !new YearMonth(displayYear, displayMonth).isAfter(currentYear, currentMonth);
        for (int i = 1; i < currentMonthDays + 1; i++) {
            DayItem item = new DayItem();
            if (isCurrent && i == currentDay) {
                item.setDayType(3);
                // From this cell on, every later day of the month gets type 4.
                beforeToday = false;
            } else {
                if (beforeToday) {
                    item.setDayType(2);
                } else {
                    item.setDayType(4);
                }
            }
            item.setYear(displayYear);
            item.setMonth(displayMonth);
            item.setDay(i);
            item.setTime(DateUtils.getTimeInMillis(displayYear, displayMonth, i));
            days.add(item);
        }

        // Next month day.
        for (int i = 1; i <= 7 - lastWeekDayOfCurrent; i++) {
            DayItem item = new DayItem();
            item.setDayType(5);
            item.setYear(nextYearMonth.getYear());
            item.setMonth(nextYearMonth.getMonth());
            item.setDay(i);
            item.setTime(DateUtils.getTimeInMillis(nextYearMonth.getYear(), nextYearMonth.getMonth(), i));
            days.add(item);
        }

        // Runs before the adapter receives the list, so the stored range shows on the new cells
        // without a second redraw.
        markSelectedRange();

        dayAdapter.setDayItems(days);
        dayAdapter.notifyDataSetChanged();

        // displayMonth + 1 turns the 0-based month into 1 to 12 for the title.
        titleView.setText(getResources().getString(R.string.widget_calendar_title, displayYear, displayMonth + 1));
    }

    /**
     * Current show month, start from 0.
     *
     * @return month.
     */
    @SuppressWarnings("unused")
    public int getMonth() {
        return displayMonth;
    }

    /**
     * The current show year.
     *
     * @return year.
     */
    @SuppressWarnings("unused")
    public int getYear() {
        return displayYear;
    }

    /**
     * Allow switch year.
     *
     * @param allow allow.
     */
    @SuppressWarnings("unused")
    public void setAllowSwitchYear(boolean allow) {
        // Read only on the next title tap; a year list that is already open stays open.
        this.allowSwitchYear = allow;
    }

    /**
     * Allow switch month.
     *
     * @param allow allow.
     */
    @SuppressWarnings("unused")
    public void setAllowSwitchMonth(boolean allow) {
        this.allowSwitchMonth = allow;
        lastButton.setVisibility(allowSwitchMonth ? VISIBLE : GONE);
        nextButton.setVisibility(allowSwitchMonth ? VISIBLE : GONE);
    }

    /**
     * Allow past month.
     *
     * @param allow allow.
     */
    @SuppressWarnings("unused")
    public void setAllowPastMonth(boolean allow) {
        // Checked only on the next arrow step; the month on screen does not move.
        this.allowPastMonth = allow;
    }

    /**
     * Allow future month.
     *
     * @param allow allow.
     */
    @SuppressWarnings("unused")
    public void setAllowFutureMonth(boolean allow) {
        this.allowFutureMonth = allow;
    }

    /**
     * Replaces the calendar with an error message if the current date is invalid.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Checks today's fields taken in the constructor. The day check runs after the other two
        // and, when it also fails, its message replaces theirs. Any non-empty message removes the
        // calendar and shows only that text.
        String errorMessage = "";
        if (currentYear <= 0) {
            errorMessage = "The value of the year must be greater than 0.";
        } else if (currentMonth < 0 || currentMonth > 11) {
            errorMessage = "The value of the month is between 0 and 11.";
        }

        int monthCount = DateUtils.getDaysInMonth(currentYear, currentMonth);
        if (currentDay <= 0 || currentDay > monthCount) {
            errorMessage = String.format(Locale.US, "The value of the day is between 1 and %d.", monthCount);
        }

        if (!TextUtils.isEmpty(errorMessage)) {
            TextView errorMsgView = new TextView(getContext());
            errorMsgView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            errorMsgView.setTextSize(16);
            errorMsgView.setText(errorMessage);
            errorMsgView.setTextColor(Color.BLACK);

            removeAllViews();
            addView(errorMsgView);
        }
    }

    /**
     * Register a callback to be invoked when this day view is clicked.
     *
     * @param listener The callback that will run
     */
    public void addOnDateClickListener(OnDayClickListener listener) {
        dayClickListeners.add(listener);
    }

    /**
     * Register a callback to be invoked when the date changes.
     *
     * @param listener The callback that will run
     */
    public void addMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListeners.add(listener);
    }

    /**
     * Set show mark day.
     *
     * @param show show mark day.
     */
    public void setMarkDay(boolean show) {
        // Updates the adapter's flag and redraws every cell without rebuilding the day list.
        markDay = show;
        dayAdapter.setShowPoint(markDay);
        dayAdapter.notifyDataSetChanged();
    }

    /**
     * Set show out of month day.
     *
     * @param show show days outside the month.
     */
    public void setShowOutsideDay(boolean show) {
        showOutsideDay = show;
        dayAdapter.setShowOutOfRange(showOutsideDay);
        dayAdapter.notifyDataSetChanged();
    }

    /**
     * Go to a specified month.
     *
     * @param year  the year to display.
     * @param month the month to display, a value between 0 and 11.
     */
    public void showMonth(@IntRange(from = 1) int year, @IntRange(from = 0, to = 11) int month) {
        // IntRange is only a lint hint; nothing here checks the values at run time. Passing the
        // month already shown does nothing, and the past/future limits do not apply.
        goToMonth(new YearMonth(year, month));
    }

    /**
     * Go to a specified month.
     *
     * @param yearMonth YearMonth.
     */
    private void goToMonth(YearMonth yearMonth) {
        // Only refresh when the month actually changes.
        if (displayYear != yearMonth.getYear() || displayMonth != yearMonth.getMonth()) {
            displayYear = yearMonth.getYear();
            displayMonth = yearMonth.getMonth();
            // The year list is updated first, then the grid is rebuilt, and listeners run last so
            // they see the new month and cells. Checks and marks set on the old cells are lost;
            // only the stored range is reapplied.
            yearAdapter.setSelectedYear(displayYear);
            yearAdapter.notifyDataSetChanged();

            refreshDays();

            notifyMonthChange();
        }
    }

    /**
     * Mark the given days of the displayed month.
     *
     * @param monthList the days of the month to mark.
     */
    public void setMarkedDayOfMonth(@NonNull List<Integer> monthList) {
        // For each number in the list, every cell is visited. A cell of the shown month whose day
        // equals the number is marked, and every outside cell is unmarked. Cells of the shown
        // month are never unmarked here, so marks add up across calls until the next rebuild. An
        // empty list changes nothing but still redraws.
        for (Integer month : monthList) {
            for (DayItem day : days) {
                switch (day.getDayType()) {
                    case 2:
                    case 3:
                    case 4:
                        if (month == day.getDay()) {
                            day.setMarked(true);
                        }
                        break;
                    default:
                        day.setMarked(false);
                }
            }
        }
        dayAdapter.notifyDataSetChanged();
    }

    /**
     * Set selected day state.
     *
     * @param time date time.
     * @param checked true：select day; false: unchecked.
     */
    public void setDayChecked(long time, boolean checked) {
        // Matches by exact millis, so time must equal a cell's getTime value, such as the one
        // passed to onDayClick. A day that is not on the grid is ignored, and the check is not
        // stored, so the next month change drops it.
        int index = indexOfTime(time);
        if (index >= 0) {
            DayItem dayItem = days.get(index);
            dayItem.setChecked(checked);
            dayAdapter.notifyItemChanged(index);
        }
    }

    /**
     * Sets the selected day range.
     *
     * @param dateStart 起始时间
     * @param dateEnd   截至时间
     */
    public void setSelectedRange(long dateStart, long dateEnd) {
        // The range is stored first so that a later rebuild repeats it, and every cell is
        // unchecked before any is set.
        rangeStart = dateStart;
        rangeEnd = dateEnd;
        for (DayItem item : days) {
            item.setChecked(false);
        }

        // With one side 0, only the other day is checked, and only when it is positive and on the
        // grid.
        if (dateStart == 0 || dateEnd == 0) {
            if (dateStart > 0) {
                int indexBegin = indexOfTime(dateStart);
                if (indexBegin >= 0) {
                    days.get(indexBegin).setChecked(true);
                }
            }

            if (dateEnd > 0) {
                int indexLast = indexOfTime(dateEnd);
                if (indexLast >= 0) {
                    days.get(indexLast).setChecked(true);
                }
            }
        } else {
            long firstTime = days.get(0).getTime();
            long lastTime = days.get(days.size() - 1).getTime();

            // Clamps the range to the grid: a start before the first cell begins at that cell's
            // time, and an end after the last cell stops at its time. A range wholly outside the
            // grid leaves start after end and checks nothing.
            long start = rangeStart >= firstTime ? rangeStart : firstTime;
            long end = rangeEnd <= lastTime ? rangeEnd : lastTime;
            // Steps one calendar day at a time over the part of the range inside the grid;
            // a start and end two days apart check three cells.
            Calendar step = Calendar.getInstance();
            step.setTimeInMillis(start);
            // Calendar.add moves one calendar day and keeps the wall-clock time across
            // daylight-saving shifts, where a fixed 24-hour step would drift off the cell times.
            for (long i = start; i <= end; step.add(Calendar.DAY_OF_MONTH, 1), i = step.getTimeInMillis()) {
                int daySelectedIndex = indexOfTime(i);
                if (daySelectedIndex >= 0) {
                    days.get(daySelectedIndex).setChecked(true);
                }
            }

            int index = indexOfTime(dateEnd);
            if (index >= 0) {
                days.get(index).setChecked(true);
            }
        }

        dayAdapter.notifyDataSetChanged();
    }

    private void markSelectedRange() {
        // As in setSelectedRange, with one side unset only the other day is checked, if it is on
        // screen.
        if (rangeStart != 0 || rangeEnd != 0) {
            if (rangeStart == 0 || rangeEnd == 0) {
                long single = rangeStart != 0 ? rangeStart : rangeEnd;
                int singleIndex = single > 0 ? indexOfTime(single) : -1;
                if (singleIndex >= 0) {
                    days.get(singleIndex).setChecked(true);
                }
                return;
            }
            long firstTime = days.get(0).getTime();
            long lastTime = days.get(days.size() - 1).getTime();

            long rangeBegin = rangeStart >= firstTime ? rangeStart : firstTime;
            long rangeLast = rangeEnd <= lastTime ? rangeEnd : lastTime;
            Calendar step = Calendar.getInstance();
            step.setTimeInMillis(rangeBegin);
            for (long i = rangeBegin; i <= rangeLast; step.add(Calendar.DAY_OF_MONTH, 1), i = step.getTimeInMillis()) {
                int daySelectedIndex = indexOfTime(i);
                if (daySelectedIndex >= 0) {
                    days.get(daySelectedIndex).setChecked(true);
                }
            }

            int lastIndex = indexOfTime(rangeEnd);
            if (lastIndex >= 0) {
                days.get(lastIndex).setChecked(true);
            }
        }
    }

    /**
     * indexOfTime
     *
     * @param time 标定的毫秒数
     * @return 该日期标定在列表中的位置，未找到返回-1
     */
    private int indexOfTime(long time) {
        // A linear scan that returns the first cell whose time equals the argument, or -1. The
        // range loops call it once per day stepped.
        int index = -1;
        for (int i = 0; i < days.size(); i++) {
            if (days.get(i).getTime() == time) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Calendar day selection listener.
     */
    public interface OnDayClickListener {
        /**
         * The day selection callbacks.
         */
        void onDayClick(int year, int month, int day, long time);
    }

    /**
     * Month selection listener.
     */
    public interface OnMonthChangeListener {
        /**
         * Callback when the month is switched.
         */
        void onMonthChange(int year, int month);
    }

}
