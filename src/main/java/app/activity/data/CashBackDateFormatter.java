/*
 * Chart axis formatter that turns an x value into the date of the matching CashBackBuy in the list
 * it was built with.
 */
package app.activity.data;

import com.synovia.telnevik.activity.entity.CashBackBuy;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class CashBackDateFormatter implements IAxisValueFormatter {

    public List<CashBackBuy> buys;

    public CashBackDateFormatter(List<CashBackBuy> buys) {
        this.buys = buys;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Floors the axis value to an index, e.g. 2.7 gives 2 and -0.5 gives -1.
        int index = (int) Math.floor(value);
        // An index below zero or past the end, or a null entry, yields an empty label instead of
        // throwing.
        if (buys.size() <= index || index < 0 || buys.get(index) == null) {
            return "";
        } else {
            return buys.get(index).getDate();
        }
    }
}
