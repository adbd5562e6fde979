/*
 * Expandable list that measures to the full height of its content rather than to a bounded
 * viewport.
 */
package com.calderio.mother.manager.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class CustomExpandableListView extends ExpandableListView {

    public CustomExpandableListView(Context context) {
        this(context, null);
    }

    public CustomExpandableListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with an unbounded height so every item is laid out (for use inside scroll containers)
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The size is MAX_VALUE shifted right by two because a MeasureSpec keeps its mode in the
        // top two bits, so this is the largest size it can carry; with AT_MOST the list reports as
        // tall as its items need.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
