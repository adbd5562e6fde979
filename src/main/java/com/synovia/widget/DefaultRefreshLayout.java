/*
 * A SwipeRefreshLayout with a fixed size, colors and spinner position. It lets a chosen child view
 * decide whether a pull may start, and it stops intercepting once a gesture turns out to be
 * horizontal. onInterceptTouchEvent keeps the touch-down point and a dragging flag in fields
 * across the events of one gesture, and a new down event resets them.
 */
package com.synovia.widget;

import com.calderio.mother.manager.R;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class DefaultRefreshLayout extends SwipeRefreshLayout {

    public View scrollChildView;

    public boolean dragging;
    public int touchSlop;
    public float lastTouchY;
    public float lastTouchX;

    public void setScrollChildView(View scrollChildView) {
        this.scrollChildView = scrollChildView;
    }

    public DefaultRefreshLayout(Context context) {
        this(context, null);
    }

    public DefaultRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSize(SwipeRefreshLayout.DEFAULT);
        setProgressBackgroundColorSchemeColor(Color.WHITE);
        setColorSchemeResources(R.color.colorPrimary);
        // Moves both the start and the end of the spinner's travel down by 50 pixels.
        setProgressViewOffset(false, getProgressViewStartOffset() + 50, getProgressViewEndOffset() + 50);
        // The system's scaled slop, in pixels for this display density, is the distance a finger
        // must move before it counts as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean canChildScrollUp() {
        if (scrollChildView != null) {
            // A direction of -1 asks whether the child can still scroll up; true means it is not
            // at its top, so a pull does not start a refresh.
            return ViewCompat.canScrollVertically(scrollChildView, -1);
        }
        return super.canChildScrollUp();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = ev.getY();
                lastTouchX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the gesture is known to be horizontal, every later move skips interception
                // until the next down event resets the flag.
                if (dragging) return false;
                float moveY = ev.getY();
                float moveX = ev.getX();
                // Offsets are measured from the down point, because lastTouchX and lastTouchY are
                // not updated on moves.
                float offsetX = Math.abs(moveX - lastTouchX);
                float offsetY = Math.abs(moveY - lastTouchY);
                // With a slop of 8, dx 12 and dy 5 is a horizontal drag, so the gesture is left to
                // the children; dx 12 and dy 20 falls through to the normal refresh handling.
                if (offsetX > touchSlop && offsetX > offsetY) {
                    dragging = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                dragging = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

}
