package com.calderio.mother.manager.base.ui;

import android.content.Context;
import android.text.TextUtils;

import app.util.NumberUtil;

/**
 * Amounts in yuan as text: two decimals for figures, "¥" and two decimals for prices (both
 * through {@link NumberUtil}), and a remaining time as days, hours, minutes and seconds.
 */
public class PriceFormatter {

    /** 2.5 gives "2.50". */
    public static String format(double yuan) {
        return NumberUtil.formatDecimal(yuan, 2);
    }

    public static String format(double value, int digits) {
        return NumberUtil.formatDecimal(value, digits);
    }

    public static String formatDecimal(double value, int digits) {
        return NumberUtil.formatDecimal(value, digits);
    }

    /** 19.9 gives "¥19.90". */
    public static String formatPrice(double yuan) {
        return NumberUtil.formatCurrency(yuan);
    }

    /** The typed amount as a price; empty or unreadable text counts as 0. */
    public static String formatPrice(String yuan) {
        return formatPrice(NumberUtil.parseCents(yuan) / 100.0);
    }

    /** 90061000 ms gives "1天1小时1分1秒"; leading zero parts are left out. */
    public static String formatCountdown(Context context, long millis) {
        int[] parts = NumberUtil.splitDuration(Math.max(0, millis));
        String[] units = {"天", "小时", "分", "秒"};
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (parts[i] > 0 || text.length() > 0 || i == parts.length - 1) {
                text.append(parts[i]).append(units[i]);
            }
        }
        return TextUtils.isEmpty(text) ? "0秒" : text.toString();
    }
}
