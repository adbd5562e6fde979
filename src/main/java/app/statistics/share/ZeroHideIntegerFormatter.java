/*
 * Chart value formatter that hides exact zeros and prints every other value as an integer.
 */
package app.statistics.share;

import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * 整数，零隐藏
 */
public class ZeroHideIntegerFormatter implements IValueFormatter {
    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        if (value == 0f){
            return "";
        } else {
            // The cast truncates toward zero: 3.7 prints "3", -2.9 prints "-2", and 0.4 prints
            // "0", since only exact zero is hidden.
            return Integer.toString((int) value);
        }
    }
}
