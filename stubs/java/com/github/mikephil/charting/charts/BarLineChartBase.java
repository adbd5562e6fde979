// Stand-in for MPAndroidChart's BarLineChartBase.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Stand-in for MPAndroidChart's BarLineChartBase (not on Maven Central): a chart on x and y axes.
 * It draws the axes' lines, grid and labels; zoom(scaleX, ...) shows 1/scaleX of the x range,
 * which a horizontal drag scrolls.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean highlightPerDrag = true;
    private float scaleX = 1f;
    /** How far the visible window is scrolled, in x units from the range's start. */
    private float scrollX;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDrag = enabled;
    }

    /** Zooms in by scaleX on x (scaleY is not used by the stand-in) around the given point. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        this.scaleX = Math.max(1f, this.scaleX * scaleX);
        scrollX = 0f;
        invalidate();
    }

    public void fitScreen() {
        scaleX = 1f;
        scrollX = 0f;
        invalidate();
    }

    public float getScaleX() {
        return scaleX;
    }

    @Override
    protected void onDrag(float dx) {
        if (!dragEnabled || scaleX <= 1f) {
            return;
        }
        float[] xr = xRange();
        float perPixel = (xr[1] - xr[0]) / scaleX / Math.max(1f, contentRight() - contentLeft());
        float maxScroll = (xr[1] - xr[0]) * (1f - 1f / scaleX);
        scrollX = Math.max(0f, Math.min(maxScroll, scrollX - dx * perPixel));
        invalidate();
    }

    /** The x range of the data: [min, max] over the entries, widened by half a unit for bars. */
    protected float[] xRange() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : legendSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                float x = set.getEntryForIndex(i).getX();
                min = Math.min(min, x);
                max = Math.max(max, x);
            }
        }
        if (min > max) {
            min = 0f;
            max = 1f;
        }
        float pad = xPadding();
        if (max - min + 2 * pad == 0f) {
            pad = 0.5f;
        }
        return new float[]{min - pad, max + pad};
    }

    protected float xPadding() {
        return 0f;
    }

    protected float yMin() {
        if (mAxisLeft.isAxisMinCustom()) {
            return mAxisLeft.getAxisMinimum();
        }
        return Math.min(0f, mData.getYMin());
    }

    protected float yMax() {
        float max = mAxisLeft.isAxisMaxCustom() ? mAxisLeft.getAxisMaximum() : mData.getYMax();
        float min = yMin();
        return max <= min ? min + 1f : max + (max - min) * 0.05f;
    }

    protected float contentLeft() {
        return mAxisLeft.isEnabled() ? dp(36) + mExtraLeft : dp(8) + mExtraLeft;
    }

    protected float contentRight() {
        return getWidth() - (mAxisRight.isEnabled() ? dp(36) : dp(8)) - mExtraRight;
    }

    protected float contentTop() {
        return dp(12) + mExtraTop;
    }

    protected float contentBottom() {
        float labels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? dp(mXAxis.getTextSize()) + dp(6) : 0f;
        return getHeight() - legendHeight() - labels - mExtraBottom;
    }

    public float pixelX(float x) {
        float[] xr = xRange();
        float visible = (xr[1] - xr[0]) / scaleX;
        return contentLeft() + (x - xr[0] - scrollX) / visible * (contentRight() - contentLeft());
    }

    public float pixelY(float y) {
        float min = yMin();
        float max = yMax();
        return contentBottom() - (y - min) / (max - min) * (contentBottom() - contentTop());
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float left = contentLeft();
        float right = contentRight();
        float top = contentTop();
        float bottom = contentBottom();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(0.5f));
        // y axis: label count lines from min to max
        float min = yMin();
        float max = yMax();
        int yCount = Math.max(2, mAxisLeft.getLabelCount());
        mPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        for (int i = 0; i < yCount; i++) {
            float value = min + (max - min) * i / (yCount - 1);
            float py = pixelY(value);
            if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(0x22000000);
                canvas.drawLine(left, py, right, py, mPaint);
            }
            if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mAxisLeft.getTextColor());
                mPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(mAxisLeft.getValueFormatter().getFormattedValue(value, mAxisLeft), left - dp(3), py, mPaint);
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(0x66000000);
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(left, top, left, bottom, mPaint);
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(left, bottom, right, bottom, mPaint);
        }
        // x axis: one label per granularity step, at most the label count in view
        if (mXAxis.isEnabled()) {
            float[] xr = xRange();
            float visible = (xr[1] - xr[0]) / scaleX;
            float step = Math.max(mXAxis.isGranularityEnabled() ? mXAxis.getGranularity() : 0f,
                    (float) Math.ceil(visible / mXAxis.getLabelCount()));
            if (step <= 0f) {
                step = 1f;
            }
            mPaint.setTextSize(dp(mXAxis.getTextSize()));
            mPaint.setTextAlign(Paint.Align.CENTER);
            int save = canvas.save();
            canvas.clipRect(left - dp(20), 0, right + dp(20), getHeight());
            for (float x = (float) Math.ceil(xr[0]); x <= xr[1]; x += step) {
                float px = pixelX(x);
                if (mXAxis.isDrawGridLinesEnabled()) {
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setColor(0x22000000);
                    canvas.drawLine(px, top, px, bottom, mPaint);
                }
                if (mXAxis.isDrawLabelsEnabled()) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(mXAxis.getTextColor());
                    canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(x, mXAxis), px,
                            bottom + dp(mXAxis.getTextSize()) + dp(2), mPaint);
                }
            }
            canvas.restoreToCount(save);
        }
        int save = canvas.save();
        canvas.clipRect(left, 0, right, bottom);
        drawData(canvas);
        canvas.restoreToCount(save);
    }

    /** True when values are drawn: at most the max visible count of entries are in view. */
    protected boolean valuesInView() {
        return mData.getEntryCount() / getScaleX() <= getMaxVisibleCount();
    }

    protected abstract void drawData(Canvas canvas);

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float d = Math.abs(pixelX(e.getX()) - x) + Math.abs(pixelY(e.getY()) - y) / 4f;
                if (d < bestDistance) {
                    bestDistance = d;
                    best = highlightFor(s, e, y);
                }
            }
        }
        return best;
    }

    protected Highlight highlightFor(int dataSetIndex, Entry e, float touchY) {
        return new Highlight(e.getX(), e.getY(), dataSetIndex);
    }

    @Override
    protected float[] markerPosition(Highlight h) {
        return new float[]{pixelX(h.getX()), pixelY(h.getY())};
    }

    /** The position of the x axis' labels. */
    protected XAxis.XAxisPosition xAxisPosition() {
        return mXAxis.getPosition();
    }
}
