// Stand-in for Android-PickerView's time picker (com.bigkoo.pickerview.view.TimePickerView): there
// are no wheels; show() opens a dialog with the custom layout, and the picked time is the one
// given with setDate (now when none), which returnData hands to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final int layoutRes;
    private final CustomListener customListener;
    private final boolean outSideCancelable;
    private Calendar date;
    private Dialog dialog;
    private View contentView;

    public TimePickerView(Context context, OnTimeSelectListener listener, int layoutRes,
                          CustomListener customListener, Calendar date, boolean outSideCancelable) {
        this.context = context;
        this.listener = listener;
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        this.date = date;
        this.outSideCancelable = outSideCancelable;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.setCanceledOnTouchOutside(outSideCancelable);
            if (layoutRes != 0) {
                contentView = LayoutInflater.from(context).inflate(layoutRes, null);
                if (customListener != null) customListener.customLayout(contentView);
                dialog.setContentView(contentView);
            }
        }
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public void returnData() {
        if (listener != null) {
            Calendar picked = date == null ? Calendar.getInstance() : date;
            listener.onTimeSelect(picked.getTime(), contentView);
        }
    }

    /** The custom layout the dialog shows, null before show(). */
    public View getContentView() {
        return contentView;
    }
}
