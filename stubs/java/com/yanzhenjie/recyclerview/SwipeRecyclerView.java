package com.yanzhenjie.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Stand-in for SwipeRecyclerView 1.3 (com.yanzhenjie.recyclerview, the AndroidX release, which the
 * support-library build can't use): the 1.1.4 SwipeMenuRecyclerView in the pom does the work
 * (header/footer views, load more, item clicks, drag and swipe); this class gives it the 1.3
 * names the code calls.
 */
public class SwipeRecyclerView extends SwipeMenuRecyclerView {

    /** Called when the list reaches its end and more items should be loaded. */
    public interface LoadMoreListener extends SwipeMenuRecyclerView.LoadMoreListener {
    }

    /** The footer that shows the load-more state. */
    public interface LoadMoreView {
        void onLoading();

        void onLoadFinish(boolean dataEmpty, boolean hasMore);

        void onWaitToLoadMore(LoadMoreListener loadMoreListener);

        void onLoadError(int errorCode, String errorMessage);
    }

    public SwipeRecyclerView(Context context) {
        super(context);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLoadMoreView(final LoadMoreView view) {
        super.setLoadMoreView(new SwipeMenuRecyclerView.LoadMoreView() {
            @Override
            public void onLoading() {
                view.onLoading();
            }

            @Override
            public void onLoadFinish(boolean dataEmpty, boolean hasMore) {
                view.onLoadFinish(dataEmpty, hasMore);
            }

            @Override
            public void onWaitToLoadMore(SwipeMenuRecyclerView.LoadMoreListener listener) {
                view.onWaitToLoadMore(listener::onLoadMore);
            }

            @Override
            public void onLoadError(int errorCode, String errorMessage) {
                view.onLoadError(errorCode, errorMessage);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        setSwipeItemClickListener(listener == null ? null : listener::onItemClick);
    }
}
