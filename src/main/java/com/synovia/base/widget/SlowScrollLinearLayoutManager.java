/*
 * Vertical, non-reversed LinearLayoutManager whose smoothScrollToPosition uses its own scroller.
 * That scroller snaps the target item to the top and takes its speed from the mutable
 * MILLISECONDS_PER_INCH field.
 */
package com.synovia.base.widget;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

/**
 * 可调节smoothScrollToPosition滚动速度的LinearLayoutManager.
 */
public class SlowScrollLinearLayoutManager extends LinearLayoutManager {

    public final Context context;
    /**
     * Milliseconds per inch, which calculateSpeedPerPixel divides by screen density. For example,
     * the default 0.03 at density 3 gives 0.01 ms per pixel, which is very fast.
     */
    public float MILLISECONDS_PER_INCH = 0.03F;

    public SlowScrollLinearLayoutManager(Context context) {
        super(context, VERTICAL, false);
        this.context = context;
    }

    /**
     * Makes the time per pixel independent of density. At density 3 the field becomes 2.49, and
     * 2.49 / 3 = 0.83 ms per pixel, so a 1000-pixel scroll takes roughly 830 ms on any screen.
     */
    public void updateScrollSpeed() {
        MILLISECONDS_PER_INCH = 0.83F * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is created for each call, so a speed change from updateScrollSpeed takes
        // effect on the next scroll.
        SlowSmoothScroller smoothScroller = new SlowSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public class SlowSmoothScroller extends LinearSmoothScroller {

        public SlowSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int getVerticalSnapPreference() {
            // Snap the target item to the start.
            return SNAP_TO_START;
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Adjust the amount of time it takes for the scroller to scroll towards the target.
            return MILLISECONDS_PER_INCH / displayMetrics.density;
        }

        /**
         * Delegates to the outer manager, which supplies the direction from the current layout
         * toward the target position.
         */
        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return SlowScrollLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }
    }
}
