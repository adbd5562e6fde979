/*
 * Draws a round colored dot by recoloring its background GradientDrawable. The color starts as
 * colorPrimary, the pointColor attribute overrides it, and setColorValue sets the color, matches
 * the drawable's size to the view and uses half the width as the corner radius.
 */
package com.synovia.widget;

import com.calderio.mother.manager.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.util.AttributeSet;
import android.view.View;

public class Point extends View {

    public GradientDrawable background;
    public int color;

    public Point(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Point(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        color = getResources().getColor(R.color.colorPrimary);
        // The background must be a GradientDrawable; mutate keeps this dot's color from changing
        // other views that share the same resource.
        background = (GradientDrawable) getBackground().mutate();
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Point);
        color = array.getColor(R.styleable.Point_pointColor, color);
        array.recycle();
        setColorValue(color);
    }

    @ColorInt
    public int getColor() {
        return color;
    }

    public void setColor(@ColorRes int color) {
        setColorValue(getResources().getColor(color));
    }

    public void setColorValue(@ColorInt int color) {
        this.color = color;
        background.setColor(color);

        // Before layout the measured size is 0, so a call from the constructor sets size and
        // radius to 0. Only calls made after measurement give the real shape; for example, a 20x20
        // view gets radius 10, which makes a circle.
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        background.setSize(width, height);
        background.setCornerRadius(width / 2.0f);
    }
}
