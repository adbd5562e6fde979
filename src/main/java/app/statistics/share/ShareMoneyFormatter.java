package app.statistics.share;

import android.content.Context;

import com.github.mikephil.charting.data.Entry;
import com.synovia.telnevik.statistics.entity.ShareMoneyData;

import d.g.b.a.f.f_2;
import d.g.b.a.k.j_2;
import app.statistics.ActivityTypeLabels;
import app.util.NumberUtil;

/**
 * Builds a bar label from the ShareMoneyData attached to an entry.
 */
public class ShareMoneyFormatter implements f_2 {

    public Context context;

    public ShareMoneyFormatter(Context context) {
        this.context = context;
    }

    @Override
    public String a(float value, Entry entry, int dataSetIndex, j_2 viewPortHandler) {
        // Entries without a ShareMoneyData payload get an empty label.
        if (entry.getData() != null && entry.getData() instanceof ShareMoneyData) {
            ShareMoneyData data = (ShareMoneyData) entry.getData();
            String typeName = ActivityTypeLabels.getActivityTypeName(context, data.getType());
            int percent = data.getPercent();
            double money = data.getMoney();
            // Money is held in cents, e.g. 12345 is shown as 123.45, after the type name and
            // percent.
            return typeName + "：" + percent + "%：" + NumberUtil.formatCurrency(money / 100d);
        }
        return "";
    }
}
