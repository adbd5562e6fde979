/*
 * Text view drawn over a filled arrow shape: a rectangle in the primary color whose right end
 * tapers to a point, with the text painted on top. The path and paint are created once in
 * initPaths and reused on every draw.
 */
package com.synovia.telnevik.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.calderio.mother.manager.R;

public class TelnevikSeckillSampleView extends AppCompatTextView {

    public Path mPath;

    public Paint mPaint;

    private Rect mRect = new Rect();

    public TelnevikSeckillSampleView(Context context) {
        super(context);
        initPaths();
    }

    public TelnevikSeckillSampleView(Context context,
                                   @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaths();
    }

    public TelnevikSeckillSampleView(Context context,
                                   @Nullable AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaths();
    }

    public final void initPaths() {
        mPath = new Path();
        mPaint = new Paint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int height = getHeight();
        // The tip's depth is half the height, so its edges slope at 45 degrees: with width 200 and
        // height 40, the point sits at (200, 20) and the slanted edges start at x = 180.
        int triangleHeight = height / 2;
        int left = getWidth() - triangleHeight;

        // After reset the path starts at (0, 0), so the first lineTo draws the top edge.
        mPath.reset();
        mPath.lineTo(left, 0);//左上
        mPath.lineTo(left + triangleHeight, triangleHeight);//右中
        mPath.lineTo(left, height);//左下
        mPath.lineTo(0, height);
        mPath.lineTo(0, 0);
        mPath.close();

        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));//填充颜色

        canvas.drawPath(mPath, mPaint);

        // Called after the fill so the text lands on top of the shape instead of underneath it.
        super.onDraw(canvas);
    }
}
