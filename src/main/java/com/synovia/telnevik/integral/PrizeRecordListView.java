/*
 * Sets up a prize record list with pull-to-refresh and load-more, forwarding those gestures to the
 * view interface's refresh and loadRecords. It displays the records and paging state it is given.
 * loadMore only turns the refresh spinner on and refresh only turns it off, so the view side
 * decides when each runs.
 */
package com.synovia.telnevik.integral;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.telnevik.integral.PrizeRecordAdapter;
import app.telnevik.integral.PrizeRecordsPresenter;
import app.telnevik.integral.PrizeRecordsView;
import widget.common.LoadMoreView;
import com.synovia.telnevik.integral.entity.PrizeRecord;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.List;

public class PrizeRecordListView extends PrizeRecordsPresenter {

    public DefaultRefreshLayout mRefreshLayout;

    public SwipeRecyclerView mRecyclerView;

    public PrizeRecordAdapter adapter;          // 数据适配器

    public PrizeRecordListView(final View view, final PrizeRecordsView listener) {
        super(view, listener);

        // 设置RecyclerView属性
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        // Reaching the footer calls loadRecords on the view, which fetches the next page.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadRecords());

        // 分隔线
        int width = getResources().getDimensionPixelSize(R.dimen.dp_10);
        // The same width is used for both gaps, leaving 10dp spaces in the page background colour
        // between rows.
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.backgroundPage), width, width));

        // 设置RefreshLayout属性
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refresh());

        // 初始化适配器
        adapter = new PrizeRecordAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showRecords(List<PrizeRecord> list) {
        adapter.setRecords(list);
    }

    @Override
    public void loadMore() {
        // Only shows the spinner; the fetch itself is started by the caller.
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void setLoadEnabled(boolean isEmpty, boolean hasMore) {
        // isEmpty shows the list as empty, and hasMore keeps the load-more footer active.
        mRecyclerView.loadMoreFinish(isEmpty, hasMore);
    }

    @Override
    public void refresh() {
        // Only hides the spinner, with no reload.
        mRefreshLayout.setRefreshing(false);
    }
}
