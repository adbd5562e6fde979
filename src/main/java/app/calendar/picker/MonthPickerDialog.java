/*
 * Shows a MonthCalendarView in a non-cancelable alert dialog and returns the checked year and
 * month on confirm. Its year, month and time fields mirror the view. They are copied from the
 * getters at construction and updated by the view's listener after that. setYearMonth and setTime
 * both go through the view, so the mirror follows. The confirm listener receives the dialog itself
 * so it can call dismiss().
 */
package app.calendar.picker;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;

import com.calderio.mother.manager.R;

import com.yanzhenjie.alertdialog.AlertDialog;

/**
 * 年月弹窗
 */
public class MonthPickerDialog {
    public Context context;
    public AlertDialog dialog;

    public MonthCalendarView monthView;

    public int year;
    public int month;
    public long time;

    public OnMonthConfirmListener listener;

    public MonthPickerDialog(Context context) {
        this.context = context;

        monthView = new MonthCalendarView(context);
        monthView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int dp10 = context.getResources().getDimensionPixelSize(R.dimen.dp_10);
        monthView.setPadding(dp10, dp10, dp10, 0);
        // Keeps the dialog's copy in sync with the view. A year change arrives here as month -1
        // and time -1 while the view keeps its checked month, so the copy is left as it is.
        monthView.addDayClickListener((y, m, t) -> {
            if (m < 0) {
                return;
            }
            year = y;
            month = m;
            time = t;
        });

        // The view checked the current month inside its own constructor, before the listener above
        // existed, so the first values are read here.
        year = monthView.getCheckedYear();
        month = monthView.getCheckedMonth();
        time = monthView.getCheckedTime();

        dialog = AlertDialog.newBuilder(context)
                .setCancelable(false)
                .setView(monthView)
                .setPositiveButton(R.string.widget_confirm, null)
                .setNegativeButton(R.string.widget_cancel, (dialog, which) -> {
                })
                .create();
    }

    public static MonthPickerDialog create(Context context) {
        return new MonthPickerDialog(context);
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();

            // This handler replaces the button's default one. Confirm only reports the values,
            // with month zero-based, and leaves the dialog open.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
                if (listener != null) {
                    listener.onMonthConfirm(this, year, month, time);
                }
            });
        }
    }

    public MonthPickerDialog setYearMonth(int year, int month) {
        // month is zero-based as in Calendar.MONTH. For example, setYearMonth(y, 0) picks January
        // of year y and month 11 picks December.
        monthView.setYearMonth(year, month);
        return this;
    }

    public MonthPickerDialog setTime(long time) {
        // Any instant within the month picks that month, because the view moves it to the 1st at
        // midnight.
        monthView.selectMonth(time);
        return this;
    }

    public MonthPickerDialog setListener(OnMonthConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnMonthConfirmListener {
        void onMonthConfirm(MonthPickerDialog dialog, int year, int month, long time);
    }
}
