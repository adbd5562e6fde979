/*
 * Splits the number into four-digit sections from the low end and writes each one with 千, 百 and 十
 * units, naming it 万 or 亿. It puts 零 where a gap between digits or sections needs one, then
 * shortens a leading 一十 to 十.
 */
package app.core.module.util;

/**
 * Writes a whole number with Chinese numerals, e.g. 3 as 三, 12 as 十二, 105 as 一百零五.
 */
public class ChineseNumberFormatter {

    public enum NumberStyle {
        ChineseSimplified
    }

    private static final char[] DIGITS = {'零', '一', '二', '三', '四', '五', '六', '七', '八', '九'};
    private static final String[] UNITS = {"", "十", "百", "千"};
    /**
     * With only three section names, only magnitudes below 10^12 can be written; a fourth section
     * would index past this array.
     */
    private static final String[] SECTIONS = {"", "万", "亿"};

    private static ChineseNumberFormatter instance;

    /**
     * The style argument is not read; every call returns the same lazily created instance.
     */
    public static ChineseNumberFormatter getInstance(NumberStyle style) {
        if (instance == null) {
            instance = new ChineseNumberFormatter();
        }
        return instance;
    }

    public String format(long number) {
        if (number == 0) {
            return String.valueOf(DIGITS[0]);
        }
        if (number < 0) {
            return "负" + format(-number);
        }
        StringBuilder result = new StringBuilder();
        int section = 0;
        boolean zeroPending = false;
        while (number > 0) {
            int part = (int) (number % 10000);
            if (part != 0) {
                String text = formatSection(part) + SECTIONS[section];
                if (zeroPending) {
                    // The 零 goes after the higher section, in front of the lower text already in
                    // result: for 10005, 一万 plus 零 is put before 五, giving 一万零五.
                    text = text + DIGITS[0];
                }
                result.insert(0, text);
            }
            // A section below 1000 with a higher section before it needs a 零 in between.
            zeroPending = part < 1000 && part != 0 || (part == 0 && result.length() > 0);
            number /= 10000;
            section++;
        }
        String text = result.toString();
        // 一十二 is written 十二.
        if (text.startsWith("一十")) {
            text = text.substring(1);
        }
        return text;
    }

    private String formatSection(int part) {
        StringBuilder builder = new StringBuilder();
        boolean zero = false;
        for (int unit = 3; unit >= 0; unit--) {
            int digit = (int) (part / Math.pow(10, unit)) % 10;
            if (digit == 0) {
                // A zero counts only once a nonzero digit has been written, so a section's leading
                // zeros add nothing. For example, 105 gives 一百零五 and 10 gives 一十.
                zero = builder.length() > 0;
            } else {
                if (zero) {
                    builder.append(DIGITS[0]);
                    zero = false;
                }
                builder.append(DIGITS[digit]).append(UNITS[unit]);
            }
        }
        return builder.toString();
    }
}
