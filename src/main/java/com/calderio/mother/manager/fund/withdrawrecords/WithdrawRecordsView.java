/*
 * Renders withdrawal records in a SwipeMenuRecyclerView that has a load-more footer and sits
 * inside a pull-to-refresh layout. It forwards the user's refresh and scroll-to-end gestures to
 * the presenter's refresh and loadNextPage, and the presenter drives the list, the footer and the
 * spinner through the overridden methods.
 */
package com.calderio.mother.manager.fund.withdrawrecords;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.synovia.telnevik.fund.entity.WithdrawRecords;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class WithdrawRecordsView extends RecordsContract.RecordsView {

    private WithdrawRecordsAdapter adapter;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;

    public WithdrawRecordsView(Activity activity, RecordsContract.RecordsPresenter presenter) {
        // mRecyclerView and mRefreshLayout are dereferenced right after super returns, so they
        // must already be bound by then.
        super(activity, presenter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        LoadMoreFooterView loadMoreView = new LoadMoreFooterView(getContext());
        // The same footer is added as a list footer and registered as the load-more view, so it
        // reflects the state passed to loadMoreFinish.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadNextPage());

        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refresh());

        // The screen opens in the refreshing state; hideLoading from the presenter's callback
        // turns it off.
        mRefreshLayout.setRefreshing(true);
        adapter = new WithdrawRecordsAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoading() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showRecords(List<WithdrawRecords> records) {
        adapter.setData(records);
    }

    @Override
    public void setLoadMoreState(boolean isEmpty, boolean hasMore) {
        // Both flags come from the presenter: isEmpty is true when no records loaded, hasMore when
        // the server reports further pages.
        mRecyclerView.loadMoreFinish(isEmpty, hasMore);
    }

    @Override
    public void hideLoading() {
        mRefreshLayout.setRefreshing(false);
    }
}
