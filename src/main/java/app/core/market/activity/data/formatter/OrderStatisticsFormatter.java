/*
 * Chart axis formatter that turns an x value into the date of the matching OrderStatistics in the
 * list it was built with.
 */
package app.core.market.activity.data.formatter;

import com.synovia.telnevik.zalvifen.entitiy.OrderStatistics;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class OrderStatisticsFormatter implements IAxisValueFormatter {

    public List<OrderStatistics> orders;

    public OrderStatisticsFormatter(List<OrderStatistics> orders) {
        this.orders = orders;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Floors the value to an index; with three orders, 1.0 gives the date of orders.get(1),
        // while 5.0 is past the end and comes back as the text "5.0".
        int index = (int) Math.floor(value);
        if (orders.size() <= index || orders.get(index) == null) {
            return String.valueOf(value);
        } else {
            return orders.get(index).getDate();
        }
    }
}
