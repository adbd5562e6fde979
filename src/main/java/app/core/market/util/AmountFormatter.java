package app.core.market.util;

import android.content.Context;

import com.calderio.mother.manager.R;

import java.util.Locale;

/**
 * Figures of the campaign data pages: counts as whole numbers and money with two decimals; from
 * ten thousand on, both are shown in 万 with two decimals (12345 gives "1.23万").
 */
public final class AmountFormatter {

    private static final double WAN = 10000d;

    private AmountFormatter() {
    }

    /** Money (yuan). */
    public static String format(Context context, double amount) {
        if (Math.abs(amount) >= WAN) {
            return context.getString(R.string.telnevik_amount_wan_format, String.format(Locale.US, "%.2f", amount / WAN));
        }
        return String.format(Locale.US, "%.2f", amount);
    }

    /** A count. */
    public static String format(Context context, long count) {
        if (Math.abs(count) >= WAN) {
            return context.getString(R.string.telnevik_amount_wan_format, String.format(Locale.US, "%.2f", count / WAN));
        }
        return String.valueOf(count);
    }
}
