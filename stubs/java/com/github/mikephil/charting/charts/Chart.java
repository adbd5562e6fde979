// Stand-in for MPAndroidChart's Chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart's Chart (not on Maven Central): a view that draws its data, a
 * legend row and a "no data" text, and on a tap highlights the nearest point and shows the
 * marker over it.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData;
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected IMarker mMarker;
    protected Highlight mHighlight;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private boolean touchEnabled = true;
    private boolean highlightPerTap = true;
    private int maxVisibleCount = 100;
    private float dragDecelerationFrictionCoef = 0.9f;
    protected float mExtraLeft;
    protected float mExtraTop;
    protected float mExtraRight;
    protected float mExtraBottom;
    private float downX;
    private float downY;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
    }

    public T getData() {
        return mData;
    }

    /** Drops the data: the chart shows its "no data" text. */
    public void clear() {
        mData = null;
        mHighlight = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleCount = count;
    }

    public int getMaxVisibleCount() {
        return maxVisibleCount;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        // Stored as given and never read here, so flings do not slow down; the library clamps this
        // value to at least 0 and below 1 and uses it to slow the chart after a fling.
        dragDecelerationFrictionCoef = coef;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        // Kept as pixels without conversion, and subclasses read them as pixels; the library takes
        // these offsets in dp and converts them to pixels.
        mExtraLeft = left;
        mExtraTop = top;
        mExtraRight = right;
        mExtraBottom = bottom;
    }

    /** Highlights the first given point (null or empty: none) and shows the marker over it. */
    public void highlightValues(Highlight[] highs) {
        // Only the first highlight is kept, so at most one point is highlighted and marked; the
        // library's Chart keeps the whole array and draws a marker for each.
        mHighlight = highs == null || highs.length == 0 ? null : highs[0];
        invalidate();
    }

    public void highlightValue(Highlight high) {
        highlightValues(high == null ? null : new Highlight[]{high});
    }

    public Highlight[] getHighlighted() {
        // A one-element array or null, because only one highlight is held; the library returns
        // every highlight that was set.
        return mHighlight == null ? null : new Highlight[]{mHighlight};
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(noDataTextColor);
            mPaint.setTextSize(dp(12));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText == null ? "" : noDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        drawChart(canvas);
        if (mLegend.isEnabled()) {
            drawLegend(canvas);
        }
        if (mDescription.isEnabled() && mDescription.getText().length() > 0) {
            mPaint.setColor(mDescription.getTextColor());
            mPaint.setTextSize(dp(mDescription.getTextSize()));
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - dp(4), getHeight() - dp(4), mPaint);
        }
        if (mHighlight != null && mMarker != null) {
            Entry e = entryFor(mHighlight);
            if (e != null) {
                mMarker.refreshContent(e, mHighlight);
                float[] pos = markerPosition(mHighlight);
                mMarker.draw(canvas, pos[0], pos[1]);
            }
        }
    }

    /** Legend height in pixels: one row of the data sets' labels at the bottom. */
    protected float legendHeight() {
        return mLegend.isEnabled() && !isEmpty() ? dp(mLegend.getTextSize()) + dp(8) : 0f;
    }

    private void drawLegend(Canvas canvas) {
        float textSize = dp(mLegend.getTextSize());
        float form = dp(mLegend.getFormSize());
        mPaint.setTextSize(textSize);
        mPaint.setTextAlign(Paint.Align.LEFT);
        float x = dp(4);
        float y = getHeight() - dp(4);
        for (IDataSet<? extends Entry> set : legendSets()) {
            // a stacked bar set names each segment in its colour by its stack labels, as the library's legend does
            String[] labels = set instanceof BarDataSet && ((BarDataSet) set).getStackLabels().length > 1
                    ? ((BarDataSet) set).getStackLabels() : new String[]{set.getLabel()};
            for (int i = 0; i < labels.length; i++) {
                String label = labels[i];
                if (label == null || label.isEmpty()) {
                    continue;
                }
                mPaint.setColor(labels.length > 1 ? set.getColor(i) : set.getColor());
                canvas.drawRect(x, y - form, x + form, y, mPaint);
                x += form + dp(mLegend.getFormToTextSpace());
                mPaint.setColor(mLegend.getTextColor());
                canvas.drawText(label, x, y, mPaint);
                x += mPaint.measureText(label) + dp(mLegend.getXEntrySpace());
            }
        }
    }

    @SuppressWarnings("unchecked")
    protected Iterable<IDataSet<? extends Entry>> legendSets() {
        return (Iterable<IDataSet<? extends Entry>>) (Iterable<?>) mData.getDataSets();
    }

    protected Entry entryFor(Highlight h) {
        if (mData == null || h.getDataSetIndex() < 0 || h.getDataSetIndex() >= mData.getDataSetCount()) {
            return null;
        }
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX()) {
                return e;
            }
        }
        return null;
    }

    /** The text of a point's value, through the data set's formatter if it has one. */
    protected String formatValue(IDataSet<? extends Entry> set, int dataSetIndex, Entry e, float value) {
        if (set.getValueFormatter() != null) {
            return set.getValueFormatter().getFormattedValue(value, e, dataSetIndex, mViewPortHandler);
        }
        return value == (long) value ? Long.toString((long) value) : String.valueOf(value);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                onDrag(event.getX() - downX);
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (highlightPerTap && Math.abs(event.getY() - downY) < dp(10)) {
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    boolean same = h != null && mHighlight != null && h.getX() == mHighlight.getX()
                            && h.getDataSetIndex() == mHighlight.getDataSetIndex()
                            && h.getStackIndex() == mHighlight.getStackIndex();
                    highlightValue(same ? null : h);
                }
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** A horizontal drag by dx pixels; charts that scroll override it. */
    protected void onDrag(float dx) {
    }

    protected abstract void drawChart(Canvas canvas);

    public abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Where the marker of a highlighted point is drawn, in pixels. */
    protected abstract float[] markerPosition(Highlight h);
}
