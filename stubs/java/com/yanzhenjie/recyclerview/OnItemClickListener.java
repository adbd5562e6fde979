package com.yanzhenjie.recyclerview;

import android.view.View;

/**
 * Stand-in for SwipeRecyclerView 1.3's item click listener (see SwipeRecyclerView).
 */
public interface OnItemClickListener {
    void onItemClick(View view, int adapterPosition);
}
