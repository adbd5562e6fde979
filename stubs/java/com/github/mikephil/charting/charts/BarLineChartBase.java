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
    private final Paint measurePaint = new Paint();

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

    /**
     * This is stored but not read here. In MPAndroidChart it makes a pinch scale both axes
     * together.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /**
     * This is stored but not read here. MPAndroidChart fills the area inside the axes with a
     * background colour when this is on.
     */
    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /**
     * This is stored but not read here, so zooming is never turned off. In MPAndroidChart, turning
     * it off stops zooming by gesture.
     */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /**
     * This is stored but not read here. In MPAndroidChart it lets a drag move the highlight while
     * the chart is not zoomed.
     */
    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDrag = enabled;
    }

    /** Zooms in by scaleX on x (scaleY is not used by the stand-in) around the given point. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // The point x, y is ignored too, and the view scrolls back to the start of the range.
        // MPAndroidChart zooms around that point.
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
        // The y axis here always takes in zero and tops out 5% above the max. By default,
        // MPAndroidChart instead pads the data's own range by 10% at the top and bottom.
        return Math.min(0f, mData.getYMin());
    }

    /** The max and 5% above it, rounded up to a whole step of the left axis. */
    protected float yMax() {
        return (float) (yMin() + yStep() * Math.ceil(ySpan() / yStep() - 1e-4));
    }

    /** The step between the left axis' labels: the span over the label count, rounded up to 1, 2 or 5 × 10^n. */
    protected double yStep() {
        double raw = ySpan() / (Math.max(2, mAxisLeft.getLabelCount()) - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double n = raw / magnitude;
        return (n <= 1 ? 1 : n <= 2 ? 2 : n <= 5 ? 5 : 10) * magnitude;
    }

    private float ySpan() {
        float max = mAxisLeft.isAxisMaxCustom() ? mAxisLeft.getAxisMaximum() : mData.getYMax();
        float min = yMin();
        return max <= min ? 1f : (max - min) * 1.05f;
    }

    /** The left axis' labels, one per step from the min to the max. */
    private String[] yLabels() {
        String[] labels = new String[(int) Math.round((yMax() - yMin()) / yStep()) + 1];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = mAxisLeft.getValueFormatter().getFormattedValue((float) (yMin() + i * yStep()), mAxisLeft);
        }
        return labels;
    }

    /** The left margin fits the widest of the left axis' labels. */
    protected float contentLeft() {
        float widest = 0f;
        measurePaint.setTextSize(dp(mAxisLeft.getTextSize()));
        for (String label : mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled() && mData != null ? yLabels() : new String[0]) {
            widest = Math.max(widest, measurePaint.measureText(label));
        }
        return mAxisLeft.isEnabled() ? widest + dp(6) + mExtraLeft : dp(8) + mExtraLeft;
    }

    /** Where a label centred at x (between from and to) is drawn so that it shows whole between them. */
    protected float inside(String text, float x, float from, float to) {
        float half = mPaint.measureText(text) / 2f;
        return x < from || x > to ? x : Math.max(from + half, Math.min(to - half, x));
    }

    protected float contentRight() {
        // The right axis only reserves a margin here and draws no line, grid or labels.
        // MPAndroidChart draws it according to its own settings.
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
        // y axis: one line per step from min to max
        String[] yLabels = yLabels();
        mPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        for (int i = 0; i < yLabels.length; i++) {
            float py = pixelY((float) (yMin() + i * yStep()));
            if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(0x22000000);
                canvas.drawLine(left, py, right, py, mPaint);
            }
            if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mAxisLeft.getTextColor());
                mPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(yLabels[i], left - dp(3), py, mPaint);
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
            for (float x = (float) Math.ceil(xr[0]); x <= xr[1]; x += step) {
                float px = pixelX(x);
                if (px < left - 1f || px > right + 1f) {
                    continue;
                }
                if (mXAxis.isDrawGridLinesEnabled()) {
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setColor(0x22000000);
                    canvas.drawLine(px, top, px, bottom, mPaint);
                }
                if (mXAxis.isDrawLabelsEnabled()) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(mXAxis.getTextColor());
                    String label = mXAxis.getValueFormatter().getFormattedValue(x, mXAxis);
                    // Labels always go below the chart here, whatever the axis position.
                    // MPAndroidChart can also put them on top or on both sides.
                    canvas.drawText(label, inside(label, px, 0f, getWidth()), bottom + dp(mXAxis.getTextSize()) + dp(2), mPaint);
                }
            }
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
