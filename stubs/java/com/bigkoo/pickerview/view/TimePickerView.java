// Stand-in for Android-PickerView's TimePickerView.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for Android-PickerView's TimePickerView (not on Maven Central): a dialog holding the
 * custom layout and one wheel per chosen field (year, month, day, hours, minutes, seconds);
 * returnData() hands the picked time to the listener.
 */
public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Dialog dialog;
    private final LinearLayout root;
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar calendar = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, int layoutRes,
                          CustomListener customListener, boolean cyclic, boolean outSideCancelable, Calendar date) {
        this.listener = listener;
        if (date != null) {
            calendar.setTimeInMillis(date.getTimeInMillis());
        }
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, root, false);
            root.addView(custom);
            if (customListener != null) {
                customListener.customLayout(custom);
            }
        }
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < FIELDS.length; i++) {
            if (type == null || i >= type.length || !type[i]) {
                continue;
            }
            WheelView wheel = new WheelView(context);
            int field = FIELDS[i];
            int value = calendar.get(field);
            // The day wheel always runs to 31 here, and getTime cuts the day to the month's end.
            // Android-PickerView instead resets the day wheel to the chosen month's length.
            wheel.setMinValue(field == Calendar.YEAR ? 1900 : field == Calendar.DAY_OF_MONTH ? 1 : 0);
            wheel.setMaxValue(field == Calendar.YEAR ? 2100 : field == Calendar.MONTH ? 11
                    : field == Calendar.DAY_OF_MONTH ? 31 : field == Calendar.HOUR_OF_DAY ? 23 : 59);
            if (field == Calendar.MONTH) {
                // The wheel holds the calendar month (0-11) and shows it as 1-12.
                wheel.setDisplayedValues(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"});
            }
            wheel.setValue(value);
            wheel.setWrapSelectorWheel(cyclic);
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(row);
        // This is always a plain dialog, whatever the builder's dialog option. Android-PickerView
        // shows the picker as a panel at the bottom of the screen unless it is set to dialog mode.
        dialog = new Dialog(context);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** The time on the wheels; a day past the month's end falls on the month's last day. */
    public Date getTime() {
        Calendar picked = (Calendar) calendar.clone();
        picked.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null && FIELDS[i] != Calendar.DAY_OF_MONTH) {
                picked.set(FIELDS[i], wheels[i].getValue());
            }
        }
        if (wheels[2] != null) {
            picked.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue(), picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        return picked.getTime();
    }

    /** Hands the picked time to the listener. */
    public void returnData() {
        if (listener != null) {
            listener.onTimeSelect(getTime(), root);
        }
    }
}
