/*
 * Pull-to-refresh container with a preset spinner look. It decides from a chosen child whether a
 * pull can start, and it gives up a gesture once that gesture turns horizontal. Each ACTION_DOWN
 * records the start point and clears isDragging, and later moves are measured from that point.
 * Once a move is wider than the touch slop and wider than it is tall, interception stays off until
 * UP or CANCEL.
 */
package com.calderio.mother.manager.base.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.calderio.mother.manager.base.R;

public class DefaultRefreshLayout extends SwipeRefreshLayout {

    private View scrollChildView;
    private int mTouchSlop;
    private boolean isDragging;
    private float lastTouchX;
    private float lastTouchY;

    public DefaultRefreshLayout(Context context) {
        this(context, null);
    }

    public DefaultRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setSize(SwipeRefreshLayout.DEFAULT);
        setProgressBackgroundColorSchemeResource(R.color.white);
        setColorSchemeResources(R.color.colorAccent);
        // The start and end positions of the spinner both move 50 pixels further down, since scale
        // is false and the values are in pixels.
        setProgressViewOffset(false, getProgressViewStartOffset() + 50, getProgressViewEndOffset() + 50);

        // 获取touchSlop
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setScrollChildView(View childView) {
        scrollChildView = childView;
    }

    @Override
    public boolean canChildScrollUp() {
        if (scrollChildView != null) {
            // A direction of -1 asks whether the child can still scroll toward its top; while it
            // can, a downward pull scrolls the child instead of starting a refresh.
            return ViewCompat.canScrollVertically(scrollChildView, -1);
        } else {
            return super.canChildScrollUp();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = ev.getY();
                lastTouchX = ev.getX();
                isDragging = false;
                break;

            case MotionEvent.ACTION_MOVE:
                // Once a horizontal drag is detected, leave the gesture to the children
                if (!isDragging) {
                    float dx = ev.getX() - lastTouchX;
                    float absX = Math.abs(dx);
                    float absY = Math.abs(ev.getY() - lastTouchY);
                    // With a slop of 8, a move of dx 20 and dy 5 from the down point turns
                    // dragging on; dx 6 stays under the slop and the event still goes to super.
                    if(absX > mTouchSlop && absX > absY) {
                        isDragging = true;
                        return false;
                    }
                } else {
                    // For the rest of the gesture super is skipped, so the refresh pull cannot
                    // take over.
                    return false;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
