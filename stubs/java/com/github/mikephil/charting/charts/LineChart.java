// Stand-in for MPAndroidChart's LineChart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Stand-in for MPAndroidChart's LineChart (not on Maven Central): each data set a line through its
 * points, with circles on the points and the values over them.
 */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            LineDataSet line = set instanceof LineDataSet ? (LineDataSet) set : null;
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) {
                    path.moveTo(pixelX(e.getX()), pixelY(e.getY()));
                } else {
                    path.lineTo(pixelX(e.getX()), pixelY(e.getY()));
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(dp(line == null ? 1f : line.getLineWidth()));
            canvas.drawPath(path, mPaint);
            mPaint.setStrokeWidth(dp(0.5f));
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = pixelX(e.getX());
                float py = pixelY(e.getY());
                if (line == null || line.isDrawCirclesEnabled()) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(line == null ? set.getColor() : line.getCircleColor());
                    float radius = dp(line == null ? 4f : line.getCircleRadius());
                    canvas.drawCircle(px, py, radius, mPaint);
                    if (line != null && line.isDrawCircleHoleEnabled()) {
                        // The hole is always white and half the circle's radius, whereas the
                        // library takes the data set's own circle hole colour and hole radius.
                        mPaint.setColor(0xFFFFFFFF);
                        canvas.drawCircle(px, py, radius / 2f, mPaint);
                    }
                }
                if (set.isDrawValuesEnabled() && valuesInView()) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(mData.getValueTextColor());
                    mPaint.setTextSize(dp(mData.getValueTextSize()));
                    String text = formatValue(set, s, e, e.getY());
                    canvas.drawText(text, inside(text, px, contentLeft(), contentRight()), py - dp(6), mPaint);
                }
            }
        }
    }
}
