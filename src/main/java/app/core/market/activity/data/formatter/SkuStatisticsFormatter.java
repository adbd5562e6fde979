/*
 * Chart axis formatter that turns an x value into the props string of the matching SkuStatistics
 * in the list it was built with.
 */
package app.core.market.activity.data.formatter;

import com.synovia.telnevik.zalvifen.entitiy.SkuStatistics;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class SkuStatisticsFormatter implements IAxisValueFormatter {

    public List<SkuStatistics> skus;

    public SkuStatisticsFormatter(List<SkuStatistics> skus) {
        this.skus = skus;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Floors the value to an index; with two SKUs, 0.9 gives skus.get(0)'s props, while 3.0 is
        // past the end and comes back as "3.0".
        int index = (int) Math.floor(value);
        if (skus.size() <= index || skus.get(index) == null) {
            return String.valueOf(value);
        } else {
            return skus.get(index).getPropsStr();
        }
    }
}
