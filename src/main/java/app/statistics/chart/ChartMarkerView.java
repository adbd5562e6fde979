/*
 * Chart marker that inflates one layout, caches its container and text views once, and lets
 * subclasses fill them for the tapped entry. The marker is drawn centered above the point.
 */
package app.statistics.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.calderio.mother.manager.R;

@SuppressLint("ViewConstructor")
public abstract class ChartMarkerView extends MarkerView {

    private View contentView;
    private TextView contentText;

    public ChartMarkerView(Context context) {
        super(context, R.layout.telnevik_custom_marker_view);
        contentView = findViewById(R.id.view_content);
        contentText = (TextView) findViewById(R.id.tv_content);
    }

    public abstract void refreshContent(View contentView, TextView textView, Entry entry, Highlight highlight);

    /**
     * 标记的内容
     *
     * @param e         当前被点击的点
     * @param highlight 高亮信息
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Subclass content is written first because MarkerView's refreshContent measures and lays
        // out the marker, so the marker's size then reflects the new text.
        refreshContent(contentView, contentText, e, highlight);
        super.refreshContent(e, highlight);
    }

    /**
     * For example, width 200 and height 80 give an offset of (-100, -80), which puts the marker's
     * bottom center on the point.
     */
    @Override
    public MPPointF getOffset() {
        // 标记显示的位置
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
