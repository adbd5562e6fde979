// Stand-in for MPAndroidChart's PieChart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

/**
 * Stand-in for MPAndroidChart's PieChart (not on Maven Central): one slice per entry, sized by its
 * share of the sum, its value (or percentage) drawn in or beside it; a tapped slice is pulled
 * out.
 */
public class PieChart extends Chart<PieData> {

    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = 0xFFFFFFFF;
    private float holeRadiusPercent = 50f;
    private int transparentCircleColor = 0xFFFFFFFF;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadiusPercent = 55f;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean drawEntryLabels = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        // Stored but never read, so dragging never turns the pie, unlike the library, where this
        // flag lets a touch rotate the chart.
        rotationEnabled = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    private RectF circleBox() {
        float top = dp(8) + mExtraTop;
        float bottom = getHeight() - legendHeight() - dp(8) - mExtraBottom;
        float left = dp(8) + mExtraLeft;
        float right = getWidth() - dp(8) - mExtraRight;
        float size = Math.max(0f, Math.min(right - left, bottom - top));
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        return new RectF(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        IPieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        if (set == null || sum <= 0f) {
            return;
        }
        PieDataSet pie = set instanceof PieDataSet ? (PieDataSet) set : null;
        RectF box = circleBox();
        float radius = box.width() / 2f;
        float angle = rotationAngle;
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = e.getY() / sum * 360f;
            RectF slice = new RectF(box);
            if (mHighlight != null && (int) mHighlight.getX() == i && pie != null) {
                double mid = Math.toRadians(angle + sweep / 2f);
                float shift = dp(pie.getSelectionShift());
                slice.offset((float) Math.cos(mid) * shift, (float) Math.sin(mid) * shift);
            }
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor(i));
            // Slice space is taken off the sweep as degrees, so it narrows each slice's angle
            // instead of leaving a gap of fixed width; the library reads it in dp and draws a gap
            // of that many pixels between slices.
            canvas.drawArc(slice, angle, Math.max(0f, sweep - (pie == null ? 0f : pie.getSliceSpace())), true, mPaint);
            if (set.isDrawValuesEnabled() && sweep > 0f) {
                boolean outside = pie != null && pie.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
                double mid = Math.toRadians(angle + sweep / 2f);
                float r = outside ? radius + dp(10) : radius * 0.7f;
                float value = usePercentValues ? e.getY() / sum * 100f : e.getY();
                String text = formatValue(set, 0, e, value);
                if (drawEntryLabels && e.getLabel() != null) {
                    text = e.getLabel() + " " + text;
                }
                mPaint.setColor(mData.getValueTextColor());
                mPaint.setTextSize(dp(mData.getValueTextSize()));
                canvas.drawText(text, box.centerX() + (float) Math.cos(mid) * r, box.centerY() + (float) Math.sin(mid) * r, mPaint);
            }
            angle += sweep;
        }
        if (drawHole && holeRadiusPercent > 0f) {
            mPaint.setColor(transparentCircleColor);
            mPaint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(box.centerX(), box.centerY(), radius * transparentCircleRadiusPercent / 100f, mPaint);
            mPaint.setAlpha(255);
            mPaint.setColor(holeColor);
            canvas.drawCircle(box.centerX(), box.centerY(), radius * holeRadiusPercent / 100f, mPaint);
        }
        if (drawCenterText && centerText.length() > 0) {
            mPaint.setColor(0xFF333333);
            mPaint.setTextSize(dp(12));
            canvas.drawText(centerText.toString(), box.centerX(), box.centerY(), mPaint);
        }
    }

    /** The slice under the point: x of the highlight is the slice's index. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        IPieDataSet set = mData.getDataSet();
        RectF box = circleBox();
        float dx = x - box.centerX();
        float dy = y - box.centerY();
        if (set == null || Math.hypot(dx, dy) > box.width() / 2f) {
            return null;
        }
        float touchAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float a = ((touchAngle - rotationAngle) % 360f + 360f) % 360f;
        float sum = mData.getYValueSum();
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = set.getEntryForIndex(i).getY() / sum * 360f;
            if (a >= start && a < start + sweep) {
                return new Highlight(i, set.getEntryForIndex(i).getY(), 0);
            }
            start += sweep;
        }
        return null;
    }

    @Override
    protected com.github.mikephil.charting.data.Entry entryFor(Highlight h) {
        IPieDataSet set = mData.getDataSet();
        int i = (int) h.getX();
        return set == null || i < 0 || i >= set.getEntryCount() ? null : set.getEntryForIndex(i);
    }

    @Override
    protected float[] markerPosition(Highlight h) {
        RectF box = circleBox();
        // The marker sits at the pie's centre whatever slice is highlighted, whereas the library
        // places it on the highlighted slice, along its middle angle.
        return new float[]{box.centerX(), box.centerY()};
    }
}
