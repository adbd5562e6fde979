/*
 * A text label that styles its background GradientDrawable in one of three modes: an outline whose
 * color also colors the text, a solid fill, or a two-color gradient. The constructor reads the
 * mode and colors from XML attributes and then applies them. applyColor branches on the mode field
 * rather than on a parameter, so setMode must store the field before it calls applyMode. The
 * background set in XML must be a GradientDrawable.
 */
package com.synovia.widget;

import com.calderio.mother.manager.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class Label extends AppCompatTextView {

    // 0: hollow (stroke), 1: filled, 2: gradient
    public int mode;
    public GradientDrawable background;

    public int labelColor;
    public int strokeWidth;

    public int startColor;
    public int endColor;

    public Label(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Label(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // mutate gives this view its own drawable state, so recoloring does not change other views
        // that share the same background resource. A background that is not a GradientDrawable
        // fails here with a cast error.
        background = (GradientDrawable) getBackground().mutate();
        // The outline is 1dp wide, converted to pixels for this display.
        strokeWidth = getResources().getDimensionPixelSize(R.dimen.dp_1);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Label);
        // When the attribute is absent, the mode is 0 (the outline) and every color is 0.
        mode = array.getInteger(R.styleable.Label_labelMode, 0);
        labelColor = array.getColor(R.styleable.Label_labelColor, 0);
        startColor = array.getColor(R.styleable.Label_startColor, 0);
        endColor = array.getColor(R.styleable.Label_endColor, 0);
        array.recycle();
        applyMode(mode);
    }

    public void setGradientColors(@ColorInt int startColor, @ColorInt int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        applyGradient(this.startColor, this.endColor);
    }


    public void setColor(@ColorRes int color) {
        setColorValue(getResources().getColor(color));
    }

    public void setColorValue(@ColorInt int color) {
        labelColor = color;
        applyColor(labelColor);
    }

    public void setMode(int mode) {
        this.mode = mode;
        applyMode(this.mode);
    }

    public final void applyMode(int mode) {
        switch (mode) {
            case 0:
                // The gradient is cleared before applyColor runs, so the single color set next is
                // the one the drawable keeps.
                applyGradient(0, 0);
                applyColor(labelColor);
                break;
            case 1:
                applyGradient(0, 0);
                applyColor(labelColor);
                break;
            case 2:
                // Runs with mode already 2, which applyColor has no case for, so only the gradient
                // changes the drawable.
                applyColor(0);
                applyGradient(startColor, endColor);
                break;
        }
    }

    public final void applyColor(int color) {
        // Mode 1 fills the shape with the color; mode 0 draws only the outline and also sets the
        // text to the same color.
        switch (mode) {
            case 1:
                background.setColor(color);
                break;
            case 0:
                background.setStroke(strokeWidth, color);
                this.setTextColor(color);
                break;
        }
    }

    /**
     * Acts whatever the current mode is; setGradientColors always calls this, even outside mode 2.
     */
    public final void applyGradient(@ColorInt int startColor, @ColorInt int endColor) {
        background.setColors(new int[]{startColor, endColor});
    }

    /**
     * Resolves both color resources to values and then stores them through setGradientColors, so
     * applyMode reuses them later.
     */
    public void applyGradientRes(@ColorRes int startColorRes, @ColorRes int endColorRes) {
        setGradientColors(getResources().getColor(startColorRes), getResources().getColor(endColorRes));
    }

}
