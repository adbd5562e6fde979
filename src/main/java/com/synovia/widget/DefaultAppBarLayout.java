/*
 * Turns the app bar's scroll offset into three states: fully expanded, fully collapsed and in
 * between. Each state change is reported once to the listener. Only the constructor that takes
 * attributes registers the offset listener, so an instance built with the one-argument constructor
 * never updates scrollState.
 */
package com.synovia.widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.util.AttributeSet;

public class DefaultAppBarLayout extends AppBarLayout {

    public interface OnStatusListener {
        void onStatusChanged(int status);
    }

    // 1: collapsed, 2: expanded, 3: in between
    public int scrollState = 2;
    public OnStatusListener statusListener;

    public DefaultAppBarLayout(Context context) {
        super(context);
    }

    public void setOnStatusListener(OnStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public DefaultAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The offset is 0 when the bar is fully expanded and grows negative as it collapses. For
        // example, with a total scroll range of 200, an offset of -200 gives state 1 and -80 gives
        // state 3.
        addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            // 完全展开
            if (i == 0) {
                // Checking the current state before assigning means the listener fires only on a
                // transition, not on every offset callback during a scroll.
                if (scrollState != 2) {
                    scrollState = 2;
                    if (statusListener != null) {
                        statusListener.onStatusChanged(2);
                    }
                }
            } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                // 完全折叠
                if (scrollState != 1){
                    scrollState = 1;
                    if (statusListener != null) {
                        statusListener.onStatusChanged(1);
                    }
                }
            } else {
                // 中间状态
                if (scrollState != 3){
                    scrollState = 3;
                    if (statusListener != null) {
                        statusListener.onStatusChanged(3);
                    }
                }
            }
        });
    }

}
