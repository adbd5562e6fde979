/*
 * Builds the comment list UI. A SwipeMenuRecyclerView with a load-more footer sits inside a
 * pull-to-refresh layout, and both gestures are routed to the presenter. Rating and comment data
 * go to a StoreCommentAdapter that backs the list. The constructor uses the @BindView fields right
 * after super(...), so they must already be bound by the time it continues.
 */
package com.calderio.mother.manager.customer.comment.store;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.customer.entity.CommentRating;
import com.calderio.mother.manager.customer.entity.StoreComment;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class StoreCommentView extends StoreCommentContract.StoreCommentViewContract {

    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;

    private StoreCommentAdapter adapter;

    public StoreCommentView(Activity activity, StoreCommentContract.StoreCommentPresenter presenter) {
        super(activity, presenter);

        // 设置LayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        // 添加脚布局
        LoadMoreFooterView footerView = new LoadMoreFooterView(getContext());
        // The same footer is both added to the list and registered as its load-more view, so the
        // footer shows the load-more state.
        mRecyclerView.addFooterView(footerView);
        mRecyclerView.setLoadMoreView(footerView);
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // No page number is passed here. The presenter's own cursor decides which page is
                // fetched next.
                getPresenter().loadComments();
            }
        });

        // 设置刷新布局
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull gesture restarts paging from the first page through the presenter.
                getPresenter().refresh();
            }
        });

        // The adapter is attached last and starts with no data until showRating or showComments is
        // called.
        adapter = new StoreCommentAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showRating(CommentRating rating) {
        adapter.setRating(rating);
    }

    @Override
    public void showComments(List<StoreComment> list) {
        adapter.setComments(list);
    }

    @Override
    public void setLoadMoreState(boolean isEmpty, boolean hasMore) {
        // The flags pass straight through. isEmpty reflects the whole loaded list, and hasMore
        // comes from the page counts.
        mRecyclerView.loadMoreFinish(isEmpty, hasMore);
    }

    @Override
    public void hideRefreshing() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showRefreshing() {
        mRefreshLayout.setRefreshing(true);
    }
}
