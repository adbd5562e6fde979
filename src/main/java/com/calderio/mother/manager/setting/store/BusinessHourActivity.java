/*
 * Edits store business hours held as one string shaped days|start-end, e.g. "1,2,5|09:00-18:00".
 * onCreate parses the incoming value into the view's day checkboxes and time label. Tapping the
 * time row chains a start-time dialog into an end-time dialog, and only a pair whose start is not
 * after its end is stored in startTime and endTime. submit joins the view's day list with those
 * times and returns the string as the KEY_STRING result.
 */
package com.calderio.mother.manager.setting.store;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TimePicker;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import d.j.log.Logger2;

public class BusinessHourActivity extends BaseActivity implements SettingContract.BusinessPresenter {

    private SettingContract.BaseView view;

    /**
     * Current range as "HH:mm" strings. Both stay null until set from the extra or the dialogs,
     * and submit refuses while either is empty.
     */
    String startTime, endTime;

    String workHours;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_store_setting_business);
        view = new BusinessView(this, this);
        ARouter.getInstance().inject(this);
        // Example: "1,2,5|09:00-18:00" gives days "1,2,5", start "09:00" and end "18:00". A time
        // part without '-', such as "09:00", is used as both start and end.
        if (!TextUtils.isEmpty(workHours) && workHours.contains("|")) {
            String[] split = workHours.split("\\|");
            if (split.length > 0) {
                String workDays = split[0];
                view.setWorkDays(workDays);
                split = split[1].split("-");
                startTime = split[0];
                endTime = split.length > 1 ? split[1] : split[0];
                view.setWorkTime(startTime, endTime);
            }
        }
    }

    @Override
    public void onStartTimeClick() {
        showStartTimePicker();
    }

    private void showStartTimePicker() {
        view.setTitle(R.string.app_store_work_start_time);
        int startHour = 0, startMinute = 0;
        // A missing or unparsable part is logged and left at 0, so a bad stored time opens the
        // dialog at 00:00 instead of failing.
        if (!TextUtils.isEmpty(startTime) && startTime.contains(":")) {
            String[] split = startTime.split(":");
            try {
                startHour = Integer.parseInt(split[0]);
            } catch (Exception e) {
                Logger2.logWarningThrowable(e);
            }
            try {
                startMinute = Integer.parseInt(split[1]);
            } catch (Exception e) {
                Logger2.logWarningThrowable(e);
            }
        }
        // 24-hour dialog. Choosing a time does not store it but opens the end-time dialog with it,
        // so startTime changes only once a valid end is also chosen.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                String startTime = padTwoDigits(hourOfDay) + ":" + padTwoDigits(minute);
                showEndTimePicker(startTime);
            }
        }, startHour, startMinute, true) {
            @Override
            protected void onStop() {
                // Intentionally does not call super.
            }
        };
        timePickerDialog.show();
    }

    /**
     * The chosen start arrives as a parameter rather than through the field, so cancelling this
     * dialog keeps the previous range intact.
     */
    private void showEndTimePicker(final String startTime) {
        view.setTitle(R.string.app_store_work_end_time);
        int endHour = 0, endMinute = 0;
        if (!TextUtils.isEmpty(endTime) && endTime.contains(":")) {
            String[] split = endTime.split(":");
            try {
                endHour = Integer.parseInt(split[0]);
            } catch (Exception e) {
                Logger2.logWarningThrowable(e);
            }
            try {
                endMinute = Integer.parseInt(split[1]);
            } catch (Exception e) {
                Logger2.logWarningThrowable(e);
            }
        }
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                String endTime = padTwoDigits(hourOfDay) + ":" + padTwoDigits(minute);
                // Both fields and the label change together only when the range is valid;
                // otherwise a message is shown and the old range stays.
                if (isTimeRangeValid(startTime, endTime)) {
                    BusinessHourActivity.this.startTime = startTime;
                    BusinessHourActivity.this.endTime = endTime;
                    BusinessHourActivity.this.view.setWorkTime(BusinessHourActivity.this.startTime, BusinessHourActivity.this.endTime);
                }
            }
        }, endHour, endMinute, true);
        timePickerDialog.show();
    }

    /**
     * Zero-pads to two digits, e.g. 7 gives "07" and 15 gives "15", which keeps HH:mm strings
     * comparable as numbers in isTimeRangeValid.
     */
    private String padTwoDigits(int digits) {
        return digits < 10 ? "0" + digits : Integer.toString(digits);
    }

    /**
     * Compares times as HHmm integers, e.g. "09:30" becomes 930 and "18:00" becomes 1800. Equal
     * times count as valid; a start later than the end shows a message and returns false.
     */
    private boolean isTimeRangeValid(String startTime, String endTime) {
        int start = Integer.valueOf(startTime.replace(":", ""));
        int end = Integer.valueOf(endTime.replace(":", ""));
        if (start > end) {
            view.showToast(R.string.app_store_work_time_violation);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void submit(String value) {
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            // value is the comma-separated day list from the view, giving e.g.
            // "1,2,5|09:00-18:00", the same shape onCreate parses.
            String result = value + "|" + startTime + "-" + endTime;
            Intent intent = new Intent();
            intent.putExtra("KEY_STRING", result);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            view.showToast(R.string.app_store_business_day_null);
        }
    }

}
