package com.yanzhenjie.recyclerview.widget;

/**
 * Stand-in for SwipeRecyclerView 1.3's DefaultItemDecoration: the 1.1.4 decoration of the same
 * name (color, width, height of the divider; view types left undivided).
 */
public class DefaultItemDecoration extends com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration {

    public DefaultItemDecoration(int color) {
        super(color);
    }

    public DefaultItemDecoration(int color, int width, int height, int... excludeViewType) {
        super(color, width, height, excludeViewType);
    }
}
