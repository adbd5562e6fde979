/*
 * Money and number conversions between yuan, cents and formatted strings, plus duration splitting
 * and rounding helpers. All rounding uses half-up.
 */
package app.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberUtil {

    /**
     * 读取的单位为分的long值,不存在精度问题;
     */
    public static long parseCents(String yuan) {
        long cents;
        try {
            // Null, empty or a lone "." all give 0, and unparsable text is caught and also gives
            // 0.
            if (TextUtils.isEmpty(yuan)) {
                cents = 0;
            } else if (yuan.equals(".")) {
                cents = 0;
            } else {
                BigDecimal b = new BigDecimal(Double.parseDouble(yuan) * 100);
                // After rounding to two places, longValue drops any fraction, so the result is
                // whole cents. Example: "3.5" gives 350.
                cents = b.setScale(2, BigDecimal.ROUND_HALF_UP).longValue(); // 保留两位小数,四舍五入
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            cents = 0;
        }
        return cents;
    }

    /**
     * Empty or null text gives 0, but any other non-integer text throws NumberFormatException.
     */
    public static int parseInt(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        } else {
            return Integer.parseInt(text);
        }
    }

    public static String formatCurrency(double money) {
        return NumberFormat.getCurrencyInstance(Locale.CHINA)
                .format(money)
                .replace((char) 65509, (char) 165);
    }

    public static String formatDecimal(double value, int digit) {
        // new BigDecimal(double) keeps the exact binary value, and toPlainString never uses
        // exponent notation. Example: formatDecimal(2.5, 0) gives "3".
        BigDecimal bigDecimal = new BigDecimal(value);
        return bigDecimal.setScale(digit, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static long toCents(double yuan) {
        long result;
        try {
            // NaN or infinite input makes the BigDecimal constructor throw NumberFormatException,
            // which is caught and turned into 0.
            result = new BigDecimal(yuan * 100).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .longValue(); // 保留两位小数,四舍五入
        } catch (NumberFormatException e) {
            e.printStackTrace();
            result = 0;
        }
        return result;
    }

    /**
     * @return 单位为元的String字符串
     */
    public static String formatCurrency(float money) {
        return NumberFormat.getCurrencyInstance(Locale.CHINA)
                .format(money)
                .replace((char) 65509, (char) 165);
    }

    /**
     * @return (days, hours, mins, sec) 0到23 0到59 0到59
     */
    public static int[] splitDuration(long duration) {
        // duration 单位为ms
        int intSec = (int) ((duration / 1000) % 60);
        int intMinute = (int) ((duration / 1000 / 60) % 60);
        int intHour = (int) ((duration / (1000 * 60 * 60)) % 24);
        // Example: 90061000 ms splits into 1 day, 1 hour, 1 minute and 1 second. The day count is
        // clamped to Integer.MAX_VALUE.
        long longDay = duration / (1000 * 60 * 60 * 24);
        int intDay = longDay > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) longDay;
        return new int[] { intDay, intHour, intMinute, intSec };
    }

    public static float roundFloat(float value, int newScale) {
        BigDecimal b = new BigDecimal(value);
        return b.setScale(newScale, BigDecimal.ROUND_HALF_UP).floatValue(); // 四舍五入
    }

    /**
     * Rounds a double but returns a float, like roundFloat.
     */
    public static float roundDouble(double value, int newScale) {
        BigDecimal b = new BigDecimal(value);
        return b.setScale(newScale, BigDecimal.ROUND_HALF_UP).floatValue(); // 四舍五入
    }

}
