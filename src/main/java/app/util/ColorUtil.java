/*
 * Resolves color resources across API levels and wraps text with a foreground color span over a
 * given range.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class ColorUtil {

    public static int getColor(Context context, int colorResId) {
        return getColor(context, colorResId, null);
    }

    /**
     * From API 23 the theme-aware overload is used, with a null theme when called through the
     * two-argument form; older releases use the single-argument call.
     */
    @SuppressWarnings("deprecation")
    public static int getColor(Context context, int colorResId, Resources.Theme theme) {
        Resources resources = context.getResources();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return resources.getColor(colorResId, theme);
        } else {
            return resources.getColor(colorResId);
        }
    }

    /**
     * The span covers [startInclusive, endExclusive), and with SPAN_EXCLUSIVE_EXCLUSIVE, text
     * inserted at either edge is not colored. Indices outside the text throw.
     */
    public static SpannableString colorSpan(CharSequence text, int startInclusive, int endExclusive, int colorInt) {
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new ForegroundColorSpan(colorInt), startInclusive, endExclusive, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

}
