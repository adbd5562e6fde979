/*
 * Axis label formatter that divides the value by 100 and formats the result as currency, leaving
 * the label blank for tiny positive values.
 */
package app.statistics.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import app.util.NumberUtil;

public class PercentAxisFormatter implements IAxisValueFormatter {

    /**
     * 图表纵坐标的百分比显示
     *
     * @param value 分
     * @return 元
     */
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        double percent = (double) value / 100;
        // For example, 0.5 becomes 0.005 and shows nothing, while 0 and negative values are still
        // formatted.
        if (percent < 0.01 && percent > 0) {
            return "";
        }
        return NumberUtil.formatCurrency(percent);
    }
}
