/*
 * Wraps a RangeCalendarView in a non-cancelable alert dialog so the user can pick a start and an
 * end date on two tabs and confirm them. Callers build it with create, may preset dates with
 * setStartDate and setEndDate, attach a listener and then call show. The confirm button reads the
 * view's stored start and end fields at click time and passes them to the listener. Cancel just
 * closes the dialog.
 */
package app.calendar.picker;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;

import com.calderio.mother.manager.R;

import com.yanzhenjie.alertdialog.AlertDialog;

public class DateRangeDialog {

    public OnRangeSelectListener listener;
    public Context context;
    public RangeCalendarView calendarView;
    public AlertDialog dialog;

    public DateRangeDialog(Context context) {
        this.context = context;

        this.calendarView = new RangeCalendarView(context);
        calendarView.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        int padding = context.getResources().getDimensionPixelSize(R.dimen.dp_10);
        calendarView.setPadding(padding, padding, padding, 0);

        // The positive button gets a null handler here because its real handler is installed in
        // show, after the dialog is on screen and getButton can return it; nothing in that handler
        // dismisses, so callers close the dialog with dismiss.
        this.dialog = AlertDialog.newBuilder(context)
                .setCancelable(false)
                .setView(calendarView)
                .setNegativeButton(R.string.widget_cancel, (dialog, which) -> {
                })
                .setPositiveButton(R.string.widget_confirm, null)
                .create();
    }

    public static DateRangeDialog create(Context context) {
        return new DateRangeDialog(context);
    }

    public DateRangeDialog setStartDate(long time) {
        calendarView.setStartDate(time);
        return this;
    }

    public DateRangeDialog setEndDate(long time) {
        calendarView.setEndDate(time);
        return this;
    }

    public void show() {
        // The isShowing guard keeps a repeated show call from showing the dialog again and
        // re-installing the confirm handler.
        if (!dialog.isShowing()) {
            dialog.show();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> {
                // With no listener set, pressing confirm does nothing further.
                if (listener != null) {
                    int startYear = calendarView.getStartYear();
                    int startMonth = calendarView.getStartMonth();
                    int startDay = calendarView.getStartDay();
                    long startTime = calendarView.getStartTime();
                    int endYear = calendarView.getEndYear();
                    int endMonth = calendarView.getEndMonth();
                    int endDay = calendarView.getEndDay();
                    long endTime = calendarView.getEndTime();
                    calendarView.getSelectTimeType();

                    listener.onRangeSelected(
                            this,
                            startYear, startMonth, startDay, startTime,
                            endYear, endMonth, endDay, endTime);
                }
            });
        }
    }

    public DateRangeDialog setListener(OnRangeSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Called from the confirm button with the dialog itself, so the handler can dismiss it,
     * followed by the start and end year, month, day and time in milliseconds as the calendar view
     * stored them.
     */
    public interface OnRangeSelectListener {

        void onRangeSelected(DateRangeDialog dialog,
                             int startYear, int startMonth, int startDay, long startTime,
                             int endYear, int endMonth, int endDay, long endTime);
    }
}
