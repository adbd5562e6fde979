package com.calderio.mother.manager.base.widget;

import android.content.Context;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import widget.common.LoadMoreView;

/**
 * The list footer of {@link LoadMoreView} for a {@link SwipeMenuRecyclerView}: the same spinner,
 * message and empty-data states.
 */
public class LoadMoreFooterView extends LoadMoreView implements SwipeMenuRecyclerView.LoadMoreView {

    public LoadMoreFooterView(Context context) {
        super(context);
    }

    @Override
    public void onWaitToLoadMore(SwipeMenuRecyclerView.LoadMoreListener listener) {
        onWaitToLoadMore((com.yanzhenjie.recyclerview.SwipeRecyclerView.LoadMoreListener) listener::onLoadMore);
    }
}
