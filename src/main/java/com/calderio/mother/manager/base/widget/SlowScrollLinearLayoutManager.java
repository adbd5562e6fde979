/*
 * Linear layout manager whose smoothScrollToPosition uses a scroller with a tunable speed that
 * snaps the target item to the start of a vertical list. The speed comes from
 * MILLISECONDS_PER_INCH. The scroller reads it when it is built, so updateSpeedForDensity only
 * affects scrolls started after it is called.
 */
package com.calderio.mother.manager.base.widget;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

public class SlowScrollLinearLayoutManager extends LinearLayoutManager {

    private final Context context;
    /**
     * Milliseconds per inch before division by density; the initial 0.03 at density 3 gives 0.01
     * ms per pixel.
     */
    private float MILLISECONDS_PER_INCH = 0.03f;

    public SlowScrollLinearLayoutManager(Context context) {
        super(context, LinearLayoutManager.VERTICAL, false);
        this.context = context;
    }

    public SlowScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.context = context;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new SlowSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public void updateSpeedForDensity() {
        // Scales by density so that calculateSpeedPerPixel divides it back out: at density 2 the
        // field is 1.66 and each pixel takes 0.83 ms on any screen.
        MILLISECONDS_PER_INCH = 0.83f * context.getResources().getDisplayMetrics().density;
    }

    private class SlowSmoothScroller extends LinearSmoothScroller {

        public SlowSmoothScroller(Context context) {
            super(context);
        }

        // Delegates the scroll direction to the layout manager
        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return  SlowScrollLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }

        // Aligns the target item with the top of the list
        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            return MILLISECONDS_PER_INCH / displayMetrics.density;
        }

    }

}
