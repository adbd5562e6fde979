/*
 * Shows a RangeCalendarView2 in a non-cancelable dialog and, on confirm, hands the picked range to
 * a listener with the last day expanded into its first and last second. The dialog keeps its own
 * copy of the start and end fields. They are seeded from the view at construction, overwritten
 * whenever the view reports a day click, and reloaded from the view by setTimeRange. On confirm,
 * an end time of zero is replaced by the start day, and the end day's midnight and 23:59:59 are
 * computed in the device's default time zone.
 */
package app.calendar.picker;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;

import com.calderio.mother.manager.R;

import com.yanzhenjie.alertdialog.AlertDialog;

import java.util.Calendar;

public class DateTimeRangeDialog {

    public OnDateTimeSelectListener listener;
    public Context context;
    public RangeCalendarView2 view;

    /**
     * Mirror of the view's selection, kept current by the day-click callback registered in the
     * constructor; the confirm handler reads these fields instead of querying the view.
     */
    public int startYear;
    public int startMonth;
    public int startDay;
    public long startTime;

    public int endYear;
    public int endMonth;
    public int endDay;
    public long endTime;

    public AlertDialog dialog;

    public DateTimeRangeDialog(Context context) {
        this.context = context;

        this.view = new RangeCalendarView2(context);
        view.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = this.context.getResources().getDimensionPixelSize(R.dimen.dp_10);
        view.setPadding(padding, padding, padding, 0);
        // Every later selection in the view replaces the whole copy, start and end together, with
        // the values the view reports.
        view.addDayClickListener((startYear, startMonth, startDay, startTime, endYear, endMonth, endDay, endTime) -> {
            this.startYear = startYear;
            this.startMonth = startMonth;
            this.startDay = startDay;
            this.startTime = startTime;
            this.endYear = endYear;
            this.endMonth = endMonth;
            this.endDay = endDay;
            this.endTime = endTime;
        });

        // Seeding from the view's initial state means confirming without touching the calendar
        // still reports whatever the view starts with.
        startYear = view.getStartYear();
        startMonth = view.getStartMonth();
        startDay = view.getStartDay();
        startTime = view.getStartTime();
        endYear = view.getEndYear();
        endMonth = view.getEndMonth();
        endDay = view.getEndDay();
        endTime = view.getEndTime();

        this.dialog = AlertDialog.newBuilder(this.context)
                .setCancelable(false)
                .setView(view)
                .setPositiveButton(R.string.widget_confirm, null)
                .setNegativeButton(R.string.widget_cancel, (dialog, which) -> {
                })
                .create();
    }

    public static DateTimeRangeDialog create(Context context) {
        return new DateTimeRangeDialog(context);
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setOnClickListener(view -> {
                        if (listener != null) {
                            // An endTime of 0 is treated as no end picked, so the range collapses
                            // to the start day; these writes change the stored fields, so a later
                            // confirm sees the same end.
                            if (endTime == 0) {
                                endTime = startTime;
                                endYear = startYear;
                                endMonth = startMonth;
                                endDay = startDay;
                            }

                            // Example: an endTime at 15:30 on some day gives endStartTime at
                            // 00:00:00.000 and endEndTime at 23:59:59.000 of that same day in the
                            // default time zone; the start time is passed through unchanged.
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(endTime);
                            calendar.set(Calendar.HOUR_OF_DAY, 0);
                            calendar.set(Calendar.MINUTE, 0);
                            calendar.set(Calendar.SECOND, 0);
                            calendar.set(Calendar.MILLISECOND, 0);
                            long endStartTime = calendar.getTimeInMillis();
                            // The same calendar is reused, so the date stays the one computed
                            // above and only the clock fields move.
                            calendar.set(Calendar.HOUR_OF_DAY, 23);
                            calendar.set(Calendar.MINUTE, 59);
                            calendar.set(Calendar.SECOND, 59);
                            calendar.set(Calendar.MILLISECOND, 0);
                            long endEndTime = calendar.getTimeInMillis();
                            listener.onDateTimeSelected(
                                    this,
                                    startYear, startMonth, startDay, startTime,
                                    endYear, endMonth, endDay, endStartTime, endEndTime);
                        }
                    });
        }
    }

    public DateTimeRangeDialog setListener(OnDateTimeSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * After applying the range to the view, the dialog copies the view's resulting fields back, so
     * confirm reports what the view holds rather than the raw arguments.
     */
    public DateTimeRangeDialog setTimeRange(long startTime, long endTime) {
        view.setRange(startTime, endTime);
        this.startYear = view.getStartYear();
        this.startMonth = view.getStartMonth();
        this.startDay = view.getStartDay();
        this.startTime = view.getStartTime();
        this.endYear = view.getEndYear();
        this.endMonth = view.getEndMonth();
        this.endDay = view.getEndDay();
        this.endTime = view.getEndTime();
        return this;
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The end is given twice: endStartTime is the end day's midnight and endEndTime its 23:59:59,
     * both derived in show from the stored endTime.
     */
    public interface OnDateTimeSelectListener {

        void onDateTimeSelected(DateTimeRangeDialog dateTimeRangeDialog,
                                int startYear, int startMonth, int startDay, long startTime,
                                int endYear, int endMonth, int endDay, long endStartTime, long endEndTime);
    }
}
