/*
 * Robolectric tests that drive the calendar pickers the way a user would. They tap day cells and
 * month rows, press the dialog's positive button and spin the time wheels, then check the values
 * handed to each listener. Month numbers throughout are the zero-based ones that Calendar.set
 * takes, so the month checked in each listener is the same index the test passed in.
 */
package app.calendar.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;

import com.calderio.mother.manager.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

import app.ui.SimpleActivity;
import common.test.Screens;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CalendarPickersTest {

    private Activity activity;

    @Before
    public void setUp() {
        Screens.app();
        // setup() runs the activity through its lifecycle up to resumed, so the dialogs have a
        // live window to attach to.
        activity = Robolectric.buildActivity(SimpleActivity.class).setup().get();
    }

    private static long midnight(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes every field, including hours and milliseconds, so the result is local
        // midnight of that day.
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTimeInMillis();
    }

    /** Taps the grid cell of the day (of the month the calendar shows). */
    private static void tapDay(CalendarView view, int day) {
        RecyclerView grid = view.findViewById(R.id.rv_days);
        // A surface far larger than the grid lets every cell be laid out, so each adapter position
        // has a view holder to inspect.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 6000);
        int offset = -1;
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(i);
            DayAdapter.DayViewHolder dayHolder = (DayAdapter.DayViewHolder) holder;
            // Hidden cells and cells of other days are skipped; offset stays -1 when no visible
            // cell shows the day.
            if (dayHolder.itemView.getVisibility() == View.VISIBLE
                    && dayHolder.dayText.getText().toString().equals(String.valueOf(day))) {
                offset = i;
                break;
            }
        }
        Screens.clickRow(grid, offset);
    }

    @Test
    public void dayPickerGivesBackTheTappedDay() {
        AtomicReference<long[]> picked = new AtomicReference<>();
        DayPickerDialog dialog = DayPickerDialog.create(activity)
                .setTime(midnight(2024, 1, 10))
                .setListener((d, year, month, day, time) -> picked.set(new long[]{year, month, day, time}));
        dialog.show();

        tapDay(dialog.calendarView, 20);
        dialog.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertEquals(2024, picked.get()[0]);
        assertEquals(1, picked.get()[1]);
        assertEquals(20, picked.get()[2]);
        // Tapping day 20 of the month set to the 10th gives back midnight of the 20th in that
        // month.
        assertEquals(midnight(2024, 1, 20), picked.get()[3]);
    }

    @Test
    public void monthPickerGivesBackTheTappedMonth() {
        AtomicReference<long[]> picked = new AtomicReference<>();
        MonthPickerDialog dialog = MonthPickerDialog.create(activity)
                .setYearMonth(2023, 4)
                .setListener((d, year, month, time) -> picked.set(new long[]{year, month, time}));
        dialog.show();

        // Month rows are indexed from zero, so row 8 is the month the listener reports as 8, and
        // the time is midnight of its first day.
        Screens.clickRow(dialog.monthView.monthGrid, 8);
        dialog.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertEquals(2023, picked.get()[0]);
        assertEquals(8, picked.get()[1]);
        assertEquals(midnight(2023, 8, 1), picked.get()[2]);
    }

    @Test
    public void dateTimeRangeEndsAtTheLastSecondOfTheEndDay() {
        AtomicReference<long[]> picked = new AtomicReference<>();
        DateTimeRangeDialog dialog = DateTimeRangeDialog.create(activity)
                .setTimeRange(midnight(2024, 2, 3), midnight(2024, 2, 5))
                .setListener((d, sy, sm, sd, start, ey, em, ed, endStart, endEnd) ->
                        picked.set(new long[]{start, endStart, endEnd}));
        dialog.show();
        // Confirming without taps gives back the range as set.
        dialog.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertEquals(midnight(2024, 2, 3), picked.get()[0]);
        assertEquals(midnight(2024, 2, 5), picked.get()[1]);
        // The end of the range is the day after the end day minus one second, so 23:59:59 on the
        // 5th.
        assertEquals(midnight(2024, 2, 6) - 1000, picked.get()[2]);
    }

    @Test
    public void rangeTapsStartThenEndAndSwapWhenTheEndIsEarlier() {
        // Today is the start; the first tap sets the end, the second starts a new range.
        RangeCalendarView2 view = new RangeCalendarView2(activity);
        // Month 5 is June, as with Calendar.
        view.showMonth(2024, 5);
        tapDay(view, 20);
        tapDay(view, 12);
        assertEquals(midnight(2024, 5, 12), view.getStartTime());
        // Zero means no end is chosen: the second tap started a new range at the 12th.
        assertEquals(0, view.getEndTime());

        // An end before the start becomes the start.
        tapDay(view, 3);
        assertEquals(midnight(2024, 5, 3), view.getStartTime());
        // The earlier start, the 12th, moves to the end.
        assertEquals(midnight(2024, 5, 12), view.getEndTime());
    }

    @Test
    public void monthsBeyondTheAllowedSideAreNotShown() {
        CalendarView view = new DayCalendarView(activity);
        view.setAllowFutureMonth(false);
        int year = view.getYear();
        int month = view.getMonth();

        // Moving forward is refused, so year and month stay as they were.
        view.showNextMonth();
        assertEquals(year, view.getYear());
        assertEquals(month, view.getMonth());

        view.showPreviousMonth();
        // Both fields are compared together, so a change of either the month or the year counts.
        assertFalse(year == view.getYear() && month == view.getMonth());
    }

    @Test
    public void timePickerGivesBackThePickedTime() {
        AtomicReference<Date> picked = new AtomicReference<>();
        TimePickerDialog.getInstance().show(activity, (date, v) -> picked.set(date));
        // The dialog just shown by the picker is the latest one Robolectric recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Year, month, day, hour and minute wheels.
        List<WheelView> wheels = new ArrayList<>();
        collectWheels(dialog.getWindow().getDecorView(), wheels);
        // Month 6 is July, as the Calendar.MONTH check below expects.
        int[] values = {2024, 6, 1, 9, 30};
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }

        dialog.findViewById(R.id.btnSubmit).performClick();
        // Draining the main looper runs the posted work, so the listener has fired and the picker
        // has closed before the checks.
        ShadowLooper.idleMainLooper();

        Calendar time = Calendar.getInstance();
        time.setTime(picked.get());
        assertEquals(2024, time.get(Calendar.YEAR));
        assertEquals(6, time.get(Calendar.MONTH));
        assertEquals(1, time.get(Calendar.DAY_OF_MONTH));
        assertEquals(9, time.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, time.get(Calendar.MINUTE));
        assertFalse(TimePickerDialog.getInstance().picker.isShowing());
    }

    /**
     * Depth-first, in child order, so wheels come out in the order they sit in the layout. A
     * WheelView's own children are not searched.
     */
    private static void collectWheels(View view, List<WheelView> wheels) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }
}
