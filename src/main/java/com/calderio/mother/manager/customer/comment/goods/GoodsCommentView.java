/*
 * Builds the goods-comment list screen: a vertical SwipeMenuRecyclerView with a load-more footer,
 * inside a refresh layout. Reaching the footer asks the presenter for the next page, and a pull
 * gesture asks it to reload. The presenter pushes results back through showComments,
 * setLoadMoreState and the refreshing toggles.
 */
package com.calderio.mother.manager.customer.comment.goods;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.customer.entity.GoodsComment;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class GoodsCommentView extends GoodsCommentContract.View {
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;

    private GoodsCommentAdapter adapter;

    public GoodsCommentView(Activity activity, GoodsCommentContract.Presenter presenter) {
        super(activity, presenter);
        // Bound views are used directly here, so the superclass constructor must already have done
        // the binding.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        LoadMoreFooterView loadMoreView = new LoadMoreFooterView(getContext());
        // The same footer instance is both added to the list and registered as its load-more
        // indicator, so it shows the state set by loadMoreFinish.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadPage();
            }
        });
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh goes through reload, which resets to the first page and
                // invalidates pending page replies.
                getPresenter().reload();
            }
        });
        adapter = new GoodsCommentAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showComments(List<GoodsComment> comments) {
        adapter.setData(comments);
    }

    @Override
    public void setLoadMoreState(boolean dataEmpty, boolean hasMore) {
        // Both flags are forwarded unchanged. The presenter derives hasMore by comparing pageCount
        // with currentPage.
        mRecyclerView.loadMoreFinish(dataEmpty, hasMore);
    }

    @Override
    public void hideRefreshing() {
        // The refreshing toggles only drive the spinner; they neither start nor cancel any
        // request.
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showRefreshing() {
        mRefreshLayout.setRefreshing(true);
    }
}
