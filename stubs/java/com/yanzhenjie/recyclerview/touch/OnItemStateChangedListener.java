package com.yanzhenjie.recyclerview.touch;

/**
 * Stand-in for SwipeRecyclerView 1.3's OnItemStateChangedListener: the 1.1.4 interface of the same name under the 1.3
 * package (see com.yanzhenjie.recyclerview.SwipeRecyclerView).
 */
public interface OnItemStateChangedListener extends com.yanzhenjie.recyclerview.swipe.touch.OnItemStateChangedListener {
}
