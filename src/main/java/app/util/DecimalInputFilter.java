/*
 * Input filter for non-negative decimal text that caps the integer and fraction digit counts. It
 * defaults to 9 and 2. For each edit it checks whether the edited text already has a point. It
 * then decides which limit applies from where the replaced span sits. It returns null to accept
 * the edit, "" to reject it, or a shorter or substituted sequence.
 */
package app.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

public class DecimalInputFilter implements InputFilter {

    public int integerDigits = 9; //整数部分最多允许输入的位数
    public int decimalDigits = 2; //小数部分最多允许输入的位数

    public DecimalInputFilter() {
    }

    public DecimalInputFilter(int decimalDigits) {
        this(9, decimalDigits);
    }

    public DecimalInputFilter(int integerDigits, int decimalDigits) {
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    /**
     * Allows only as many new characters as the limit leaves after the replaced span is removed.
     * Example: limit 2 and decimal part "5" (dlen 1), then typing "678" at the end gives maxLen 1
     * and returns "6".
     */
    public static CharSequence trimToLimit(int limit, String source, int start, int end, int dlen,
        int dstart, int dend) {
        int maxLen = limit - (dlen - (dend - dstart));
        if (maxLen <= 0) {
            return "";
        }
        if (maxLen >= end - start) { //这一次输入内容长度没有超出限制
            return null;
        }
        return source.subSequence(start, start + maxLen);
    }

    /**
     * A minus sign anywhere in the new text rejects the whole edit.
     */
    @Override public CharSequence filter(CharSequence source, int start, int end,
                                         Spanned dest, int dstart, int dend) {

        String input = source.toString();
        //不允许输入负号
        if (input.contains("-")) {
            return "";
        }
        String originalText = dest.toString();
        if (TextUtils.isEmpty(originalText) && ".".equals(input)) {
            // 不允许让小数点为第一项
            return "0.";
        }

        if (originalText.contains(".")) { // 原文本已经有小数点

            final String[] split = originalText.split("\\.");
            // A text of only "." splits into an empty array, because Java drops trailing empty
            // strings, so the edit is accepted unchanged.
            if (split.length == 0) {
                return null;
            }
            String integerPart = split[0]; //整数部分
            String decimalPart = split.length > 1 ? split[1] : "";

            int integerLength = integerPart.length();
            int decimalLength = decimalPart.length();

            final int decimalPointIndex = originalText.indexOf(".");
            // The replaced span dest[dstart, dend) decides the case. Wholly before the point, the
            // integer limit applies. Spanning the point, the whole resulting length is checked
            // against integerDigits, and if it is too long the span gets its own text back so
            // nothing changes. After the point, the decimal limit applies.
            if (dend <= decimalPointIndex) {//输入的字符在整数部分(就算在最后也是整数)
                return trimToLimit(integerDigits, input, start, end, integerLength,
                    dstart, dend);
            } else if (dstart <= decimalPointIndex && decimalPointIndex <= dend) {
                //修改了小数点
                if ((dest.length() - (dend - dstart) + source.length()) > integerDigits) {
                    //修改小数点后,会出现越界的情况,就保留原本的字符串
                    return dest.subSequence(dstart, dend);
                }
                return null;
            } else if (dstart >= decimalPointIndex) {
                //输入的字符在小数位部分, 将input截取为限制长度
                return trimToLimit(decimalDigits, input, start, end, decimalLength,
                    dstart, dend);
            }
            return "";
        }

        //原文本没有小数点的情况
        if (TextUtils.isEmpty(input)) {
            // An empty source is a deletion and always passes.
            return null;
        }
        // Example: with "0" shown and "5" typed after it, ".5" is inserted and the field reads
        // "0.5".
        if ("0".equals(originalText) && !input.startsWith(".")) {
            // 原文本没有小数点,增加了一个数字,允许改成纯小数(非整数)
            return "." + input;// 输入框为0时，直接输入数字（非小数点开头） 给数字首个自动加上小数点
        }
        //原文本没有小数点,原文本长度如果已经>=整数最大长度,就不允许再输入数字了
        if (originalText.length() >= integerDigits) {
            //只允许再输入"."
            return ".".equals(input) ? "." : "";
        }

        //原文的整数部分没超过限制,就根据输入剩余的长度进行拦截
        return trimToLimit(integerDigits, input, start, end, originalText.length(),
            dstart, dend);
    }

}
