/*
 * Axis label formatter that turns an x value into a shop name by indexing the held list, falling
 * back to the raw number.
 */
package app.statistics.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.synovia.telnevik.statistics.entity.ShopStatistics;

import java.util.List;

public class ShopNameAxisFormatter implements IAxisValueFormatter {

    private List<ShopStatistics> shopStatistics;

    public ShopNameAxisFormatter(List<ShopStatistics> shopStatistics) {
        this.shopStatistics = shopStatistics;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        try {
        if (shopStatistics != null) {
            // The cast happens before %, so 5.7 with three shops gives index 2. An empty list
            // throws on % and a negative value gives a bad index; both are caught and show the
            // number.
            int pos = (int) value % shopStatistics.size();
            if (shopStatistics.size() > pos) {
                return shopStatistics.get(pos).getName();
            }
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
        return String.valueOf(value);
    }
}
