// Stand-in for Android-PickerView's OnTimeSelectListener.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Stand-in for Android-PickerView's OnTimeSelectListener: the time picked on confirm. */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
