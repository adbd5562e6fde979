/*
 * Draws a radar chart from a copied list of axes: four grid rings, a spoke and title per axis, and
 * a filled shape whose corners sit at each value's share of the full radius. setDataList replaces
 * the list and asks for a redraw; onDraw works out centre, radius and angle step, and polygon
 * turns them into a path, either a regular ring or the value shape.
 */
package com.synovia.widget.radar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.calderio.mother.manager.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A radar chart: one axis per {@link RadarData}, values 0..100 drawn as a filled polygon over
 * four grid rings, each axis titled at its end.
 */
public class RadarView extends View {

    /**
     * Rings sit at 1/4, 2/4, 3/4 and 4/4 of the radius.
     */
    private static final int RINGS = 4;
    /**
     * The value drawn at the full radius; values are clamped to 0..MAX.
     */
    private static final float MAX = 100f;

    private final List<RadarData> dataList = new ArrayList<>();
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(ContextCompat.getColor(context, R.color.widget_radar_light));
        areaPaint.setColor(ContextCompat.getColor(context, R.color.widget_radar_dark));
        // 160 of 255 lets the grid show through the filled area.
        areaPaint.setAlpha(160);
        textPaint.setColor(ContextCompat.getColor(context, R.color.widget_radar_dark));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 12sp turned into pixels for this screen, so titles follow the user's font scale.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    /**
     * Copies the given list, so later changes to the caller's list do not show; null just empties
     * the chart.
     */
    public void setDataList(List<RadarData> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        invalidate();
    }

    /**
     * Returns the live internal list; changes made through it show only after the next redraw.
     */
    public List<RadarData> getDataList() {
        return dataList;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = dataList.size();
        // Fewer than three axes cannot form a shape, so nothing is drawn.
        if (count < 3) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Leaves two text heights of margin for titles. Example: a 400×300 view with 36px text
        // gives cx 200, cy 150 and radius 150 − 72 = 78.
        float radius = Math.min(cx, cy) - textPaint.getTextSize() * 2;
        if (radius <= 0) {
            return;
        }
        // Equal angles per axis: five axes give 2π/5, that is 72°.
        double step = 2 * Math.PI / count;
        for (int ring = 1; ring <= RINGS; ring++) {
            canvas.drawPath(polygon(cx, cy, radius * ring / RINGS, step, null), gridPaint);
        }
        Path area = polygon(cx, cy, radius, step, dataList);
        canvas.drawPath(area, areaPaint);
        for (int i = 0; i < count; i++) {
            // Subtracting π/2 puts axis 0 straight up, since canvas y grows downward.
            double angle = i * step - Math.PI / 2;
            float x = (float) (cx + radius * Math.cos(angle));
            float y = (float) (cy + radius * Math.sin(angle));
            canvas.drawLine(cx, cy, x, y, gridPaint);
            String title = dataList.get(i).getTitle();
            if (title != null) {
                // Titles sit one text height beyond the spoke's end.
                float tx = (float) (cx + (radius + textPaint.getTextSize()) * Math.cos(angle));
                float ty = (float) (cy + (radius + textPaint.getTextSize()) * Math.sin(angle));
                // Lowering the baseline by a third of the text size roughly centres the text on
                // that point.
                canvas.drawText(title, tx, ty + textPaint.getTextSize() / 3, textPaint);
            }
        }
    }

    /**
     * Values null gives a regular polygon at the full radius; otherwise each corner is scaled by
     * its value. The point count comes from dataList, so values must hold at least that many
     * items.
     */
    private Path polygon(float cx, float cy, float radius, double step, List<RadarData> values) {
        Path path = new Path();
        int count = dataList.size();
        for (int i = 0; i < count; i++) {
            float r = radius;
            if (values != null) {
                // Clamped to 0..100: 150 draws at the full radius, −20 at the centre, 50 at half.
                r = radius * Math.max(0f, Math.min(MAX, values.get(i).getValue())) / MAX;
            }
            double angle = i * step - Math.PI / 2;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        // Joins the last corner back to the first.
        path.close();
        return path;
    }
}
