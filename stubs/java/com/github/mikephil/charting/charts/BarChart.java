// Stand-in for MPAndroidChart's BarChart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Stand-in for MPAndroidChart's BarChart (not on Maven Central): one bar per entry, coloured by
 * the data set's colours in turn; a stacked entry draws one segment per value.
 */
public class BarChart extends BarLineChartBase<BarData> {

    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean highlightFullBar;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBar = enabled;
    }

    @Override
    protected float xPadding() {
        return 0.5f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            int colorIndex = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float l = pixelX(e.getX() - half);
                float r = pixelX(e.getX() + half);
                mPaint.setStyle(Paint.Style.FILL);
                if (drawBarShadow) {
                    mPaint.setColor(0x11000000);
                    canvas.drawRect(l, contentTop(), r, contentBottom(), mPaint);
                }
                float[] vals = e.isStacked() ? e.getYVals() : new float[]{e.getY()};
                float base = 0f;
                for (float v : vals) {
                    mPaint.setColor(set.getColor(colorIndex++));
                    canvas.drawRect(l, pixelY(base + Math.max(v, 0f)), r, pixelY(base + Math.min(v, 0f)), mPaint);
                    // Each segment here starts where the one before it ended, negatives included.
                    // MPAndroidChart stacks an entry's negative values down from zero, apart from
                    // the positive ones.
                    base += v;
                }
                if (set.isDrawValuesEnabled() && valuesInView()) {
                    String text = formatValue(set, s, e, e.getY());
                    mPaint.setColor(mData.getValueTextColor());
                    mPaint.setTextSize(dp(mData.getValueTextSize()));
                    float y = drawValueAboveBar ? pixelY(e.getY()) - dp(3) : pixelY(e.getY()) + dp(mData.getValueTextSize()) + dp(2);
                    canvas.drawText(text, (l + r) / 2f, y, mPaint);
                }
            }
        }
    }

    @Override
    protected Highlight highlightFor(int dataSetIndex, Entry e, float touchY) {
        BarEntry bar = (BarEntry) e;
        if (!bar.isStacked() || highlightFullBar) {
            return new Highlight(e.getX(), e.getY(), dataSetIndex);
        }
        float[] vals = bar.getYVals();
        float base = 0f;
        for (int i = 0; i < vals.length; i++) {
            if (touchY >= pixelY(base + vals[i]) || i == vals.length - 1) {
                return new Highlight(e.getX(), base + vals[i], dataSetIndex, i);
            }
            base += vals[i];
        }
        return new Highlight(e.getX(), e.getY(), dataSetIndex);
    }
}
