package app.statistics.share;

import com.github.mikephil.charting.data.Entry;

import d.g.b.a.f.f_2;
import d.g.b.a.k.j_2;

/**
 * 整数，零隐藏
 */
public class ZeroHideIntegerFormatter implements f_2 {
    /**
     * A zero value gets an empty label so that zero points show no text.
     */
    @Override
    public String a(float value, Entry entry, int dataSetIndex, j_2 viewPortHandler) {
        if (value == 0f){
            return "";
        } else {
            // The cast truncates toward zero, e.g. 2.7 gives "2".
            return Integer.toString((int) value);
        }
    }
}
