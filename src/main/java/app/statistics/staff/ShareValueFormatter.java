/*
 * Chart value formatter that prints the object attached to an entry, through String.valueOf,
 * instead of the plotted number.
 */
package app.statistics.staff;

import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * 分享统计自定义文字.
 */
public class ShareValueFormatter implements IValueFormatter {
    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        if (entry.getData() != null) {
            return String.valueOf(entry.getData());
        }
        // Without attached data the float is printed as it is, for example 12f as "12.0".
        return String.valueOf(value);
    }
}
