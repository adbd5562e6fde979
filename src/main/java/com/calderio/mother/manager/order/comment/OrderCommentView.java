/*
 * Binds the comment list screen: a recycler with a linear layout manager and a load-more footer,
 * plus a swipe refresh layout whose gesture asks the presenter to reload. The presenter pushes
 * data and state back through setComments, updateLoadMore and the show and hide refreshing calls,
 * which forward to the adapter, the recycler and the refresh layout.
 */
package com.calderio.mother.manager.order.comment;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.order.entity.OrderComment;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class OrderCommentView extends ReservationContract.BaseListView {

    private OrderCommentAdapter commentAdapter;

    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;

    public OrderCommentView(Activity activity, ReservationContract.ListPresenter listPresenter) {
        super(activity, listPresenter);
        // The bound fields are used right away, so the super constructor must already have filled
        // them.
        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);

        final LoadMoreFooterView loadMoreFooterView = new LoadMoreFooterView(getContext());
        // The same footer is both appended as a footer and registered as the load-more view, so
        // the recycler reports its load-more state through it.
        mRecyclerView.addFooterView(loadMoreFooterView);
        mRecyclerView.setLoadMoreView(loadMoreFooterView);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe gesture already shows the layout's spinner, so no showRefreshing call
                // is needed before reloading.
                getPresenter().loadComments();
            }
        });

        commentAdapter = new OrderCommentAdapter(getContext());
        mRecyclerView.setAdapter(commentAdapter);
    }

    @Override
    public void setComments(List<OrderComment> comments) {
        commentAdapter.setData(comments);
    }

    @Override
    public void updateLoadMore(boolean isEmpty, boolean hasMore) {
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
