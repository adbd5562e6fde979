package app.statistics.staff;

import com.github.mikephil.charting.data.Entry;

import d.g.b.a.f.f_2;
import d.g.b.a.k.j_2;

/**
 * 分享统计自定义文字.
 */
public class ShareValueFormatter implements f_2 {
    /**
     * Labels a point with its attached data as text when there is some.
     */
    @Override
    public String a(float value, Entry entry, int dataSetIndex, j_2 viewPortHandler) {
        if (entry.getData() != null) {
            return String.valueOf(entry.getData());
        }
        // Without attached data, the float itself is shown, e.g. "12.0".
        return String.valueOf(value);
    }
}
