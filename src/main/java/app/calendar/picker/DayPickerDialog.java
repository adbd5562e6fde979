/*
 * Wraps a DayCalendarView in a non-cancelable alert dialog and reports the picked date when
 * confirm is pressed. The dialog keeps its own copy of year, month, day and time. That copy is
 * seeded from the view's getters and then kept current by a listener on the view, and confirm
 * passes it to OnDayConfirmListener.
 */
package app.calendar.picker;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;

import com.calderio.mother.manager.R;

import com.yanzhenjie.alertdialog.AlertDialog;

/**
 * 年月日弹窗
 */
public class DayPickerDialog {
    public Context context;
    public AlertDialog dialog;

    public DayCalendarView calendarView;

    public int year;
    public int month;
    public int day;
    public long time;

    public OnDayConfirmListener listener;

    public DayPickerDialog(Context context) {
        this.context = context;

        calendarView = new DayCalendarView(context);
        calendarView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int dp10 = context.getResources().getDimensionPixelSize(R.dimen.dp_10);
        calendarView.setPadding(dp10, dp10, dp10, 0);
        calendarView.addDayClickListener((y, m, d, t) -> {
            // A month page change carries no day; the checked day stays as it was.
            if (d == 0 && t == -1) {
                return;
            }
            year = y;
            month = m;
            day = d;
            time = t;
        });

        // The view already checked today inside its own constructor, before the listener above was
        // added, so the starting values are copied here.
        year = calendarView.getCheckedYear();
        month = calendarView.getCheckedMonth();
        day = calendarView.getCheckedDay();
        time = calendarView.getCheckedTime();

        dialog = AlertDialog.newBuilder(context)
                .setCancelable(false)
                .setView(calendarView)
                .setPositiveButton(R.string.widget_confirm, null)
                .setNegativeButton(R.string.widget_cancel, (dialog, which) -> {
                })
                .create();
    }

    public static DayPickerDialog create(Context context) {
        return new DayPickerDialog(context);
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();

            // Setting a click handler on the shown button replaces its default one, so confirm
            // only calls the listener and leaves the dialog open until dismiss() is called. The
            // isShowing check stops a second show() from setting the handler again.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
                if (listener != null) {
                    listener.onConfirm(this, year, month, day, time);
                }
            });
        }
    }

    public DayPickerDialog setTime(long time) {
        // selectDay fires the view's listeners, so the dialog's own fields follow the new day as
        // well. A time equal to the one already checked changes nothing.
        calendarView.selectDay(time);
        return this;
    }

    public DayPickerDialog setListener(OnDayConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnDayConfirmListener {
        void onConfirm(DayPickerDialog dialog, int year, int month, int day, long time);
    }
}
