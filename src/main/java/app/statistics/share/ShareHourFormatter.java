/*
 * Chart axis formatter that labels each axis value with the hour text of the ShareHourData at that
 * index, wrapping around the list.
 */
package app.statistics.share;

import com.synovia.telnevik.statistics.entity.ShareHourData;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class ShareHourFormatter implements IAxisValueFormatter {

    public List<ShareHourData> hours;

    public ShareHourFormatter(List<ShareHourData> hours) {
        this.hours = hours;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        try {
            if (hours != null) {
                // The float is cast to int before the modulo, so 25.7 with 24 hours gives index 1.
                // An empty list throws ArithmeticException, and a negative value gives a negative
                // index that get rejects; both are caught below.
                int index = (int) value % hours.size();
                if (hours.size() > index && hours.get(index) != null) {
                    return hours.get(index).getHour();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fallback for a null list, a null entry or a caught error; for example, 3.0f becomes
        // "3.0".
        return String.valueOf(value);
    }
}
