package com.calderio.mother.manager.telnevik.util;

import android.content.Context;

import com.calderio.mother.manager.base.ui.PriceFormatter;

/**
 * The time left until a moment, as the countdown text (days, hours, minutes, seconds).
 */
public final class CountdownFormatter {

    private CountdownFormatter() {
    }

    /** deadlineMillis: the moment in milliseconds; a past moment gives no time left. */
    public static String format(Context context, long deadlineMillis) {
        return PriceFormatter.formatCountdown(context, Math.max(0L, deadlineMillis - System.currentTimeMillis()));
    }
}
