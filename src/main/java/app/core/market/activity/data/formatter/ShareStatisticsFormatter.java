/*
 * Chart axis formatter that turns an x value into the sub user name of the matching
 * ShareStatistics in the list it was built with.
 */
package app.core.market.activity.data.formatter;

import com.synovia.telnevik.activity.entity.ShareStatistics;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class ShareStatisticsFormatter implements IAxisValueFormatter {

    public List<ShareStatistics> shares;

    public ShareStatisticsFormatter(List<ShareStatistics> shares) {
        this.shares = shares;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Floors the value to an index; with two shares, 1.3 gives shares.get(1)'s name, while 4.0
        // is past the end and comes back as the text "4.0".
        int index = (int) Math.floor(value);
        if (shares.size() <= index || shares.get(index) == null) {
            return String.valueOf(value);
        } else {
            return shares.get(index).getSubUserName();
        }
    }
}
