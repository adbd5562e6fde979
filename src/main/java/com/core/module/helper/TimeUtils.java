package com.core.module.helper;

import android.content.Context;

import com.calderio.mother.manager.base.ui.PriceFormatter;

/**
 * Time texts of the order screens.
 */
public class TimeUtils {

    /**
     * The time left until the given moment (milliseconds since the epoch), e.g. "1小时20分5秒";
     * a moment already passed gives "0秒".
     */
    public static String formatRemainingTime(Context context, long moment) {
        return PriceFormatter.formatCountdown(context, moment - System.currentTimeMillis());
    }
}
