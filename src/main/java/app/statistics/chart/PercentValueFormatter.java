/*
 * Point label formatter that divides the value by 100 and formats the result as currency, hiding
 * the label on zero points.
 */
package app.statistics.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import app.util.NumberUtil;

public class PercentValueFormatter implements IValueFormatter {

    /**
     * 图表点上的百分比显示
     *
     * @param value   点的Y轴
     * @param entry   XY轴对应的点信息
     * @return 显示的文本
     */
    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // Only an exact zero is hidden: 1250 is shown as the currency text for 12.5, and negative
        // values are still formatted.
        if (value == 0) {
            return "";
        }
        return NumberUtil.formatCurrency((double) value / 100);
    }
}
