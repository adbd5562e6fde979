/*
 * Chart value formatter that labels an entry carrying ShareMoneyData with its localized activity
 * type name, its percent and its money amount; entries without such data get an empty label.
 */
package app.statistics.share;

import android.content.Context;

import com.github.mikephil.charting.data.Entry;
import com.synovia.telnevik.statistics.entity.ShareMoneyData;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import app.statistics.ActivityTypeLabels;
import app.util.NumberUtil;

public class ShareMoneyFormatter implements IValueFormatter {

    public Context context;

    public ShareMoneyFormatter(Context context) {
        this.context = context;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        if (entry.getData() != null && entry.getData() instanceof ShareMoneyData) {
            ShareMoneyData data = (ShareMoneyData) entry.getData();
            String typeName = ActivityTypeLabels.getActivityTypeName(context, data.getType());
            int percent = data.getPercent();
            // money is divided by 100 before currency formatting, so 12345 is passed as 123.45;
            // the parts are joined with full-width colons, as in type：25%：amount.
            double money = data.getMoney();
            return typeName + "：" + percent + "%：" + NumberUtil.formatCurrency(money / 100d);
        }
        return "";
    }
}
