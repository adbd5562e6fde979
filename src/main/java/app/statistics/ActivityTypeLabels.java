/*
 * Maps the six activity type codes 0, 10, 20, 30, 40 and 50 to label strings from the context's
 * resources, and tests whether a code lies outside that set.
 */
package app.statistics;

import android.content.Context;

import com.calderio.mother.manager.R;

public class ActivityTypeLabels {

    public static String getActivityTypeName(Context context, int type) {
        switch (type) {
            case 0:
                return context.getString(R.string.telnevik_statistics_activity_all);
            case 10:
                return context.getString(R.string.telnevik_statistics_activity_common);
            case 20:
                return context.getString(R.string.telnevik_statistics_activity_tuan);
            case 30:
                return context.getString(R.string.telnevik_statistics_activity_seckill);
            case 40:
                return context.getString(R.string.telnevik_statistics_activity_bargin);
            case 50:
                return context.getString(R.string.telnevik_statistics_activity_recommend);
        }
        // Any code outside the six cases yields null; these are exactly the codes for which
        // isValidActivityType returns true.
        return null;
    }

    // 类型不是已知的活动类型时返回true
    public static boolean isValidActivityType(int type) {
        return type != 0 &&
                type != 10 &&
                type != 20 &&
                type != 30 &&
                type != 40 &&
                type != 50;
    }
}
