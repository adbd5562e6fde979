/*
 * A text view that paints an arrow-shaped background in the accent color behind its text: a
 * rectangle whose right edge comes to a point. One Path and one Paint are created at construction
 * and are rebuilt and recolored in each onDraw.
 */
package com.calderio.mother.manager.telnevik.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.calderio.mother.manager.telnevik.R;

public class TelnevikSeckillSampleView extends AppCompatTextView {

    private Path path;
    private Paint paint;
    private final Rect bounds = new Rect();

    public TelnevikSeckillSampleView(Context context) {
        super(context);
        init();
    }

    public TelnevikSeckillSampleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TelnevikSeckillSampleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Allocated once here so that onDraw, which can run every frame, creates no objects.
        path = new Path();
        paint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The tip depth is half the height. For 100x40: tipDepth=20, maxX=80, points
        // (0,0),(80,0),(100,20),(80,40),(0,40).
        final int height = getHeight();
        // Integer division: an odd height of 41 gives a tipDepth of 20, so the tip sits slightly
        // above the vertical centre.
        final int tipDepth = height / 2;
        int maxX = getWidth() - tipDepth;

        // Arrow-shaped background: rectangle with a pointed right edge
        path.reset();
        // After reset the current point is the origin, so this first segment runs along the top
        // edge from (0,0).
        path.lineTo(maxX, 0);
        path.lineTo(maxX + tipDepth, tipDepth);
        path.lineTo(maxX, height);
        path.lineTo(0, height);
        path.lineTo(0, 0);
        path.close();

        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        canvas.drawPath(path, paint);

        // Called after the path is drawn so the text lands on top of the background.
        super.onDraw(canvas);
    }
}
