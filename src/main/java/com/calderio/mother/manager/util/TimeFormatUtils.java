package com.calderio.mother.manager.util;

import android.content.Context;

import com.calderio.mother.manager.R;

/** The time left until an order is confirmed or closed by itself, as "2天3小时" or "45分钟". */
public final class TimeFormatUtils {

    private TimeFormatUtils() {
    }

    /** Time left until the buyer's receipt is confirmed automatically (millis: when). */
    public static String formatConfirmTime(Context context, long millis) {
        return formatLeft(context, millis);
    }

    /** Time left until an unpaid order is closed (millis: when). */
    public static String formatCloseTime(Context context, long millis) {
        return formatLeft(context, millis);
    }

    private static String formatLeft(Context context, long millis) {
        long minutes = Math.max(0, (millis - System.currentTimeMillis()) / 60000);
        long days = minutes / (24 * 60);
        long hours = minutes % (24 * 60) / 60;
        if (days > 0) return context.getString(R.string.app_time_left_days, days, hours);
        if (hours > 0) return context.getString(R.string.app_time_left_hours, hours, minutes % 60);
        return context.getString(R.string.app_time_left_minutes, minutes);
    }
}
