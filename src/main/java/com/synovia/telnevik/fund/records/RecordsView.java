/*
 * Connects the withdrawal-record list and its pull-to-refresh layout to the activity. Scrolling to
 * the end calls `onRefresh` for the next page, and pulling down calls `loadRecords` for page 1.
 * `showRecords` installs a fresh list and `showPage` redraws after an append. Both tell the list
 * whether more pages remain. The constructor uses `mRefreshLayout` and `mRecyclerView`, which
 * `RecordsView_ViewBinding` assigns.
 */
package com.synovia.telnevik.fund.records;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.fund.entity.WithdrawRecords;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.fund.income.WithdrawRecordsPresenter;
import app.fund.income.WithdrawRecordsView;
import app.fund.withdraw.adapter.WithdrawRecordAdapter;
import widget.common.LoadMoreView;

import java.util.List;

public class RecordsView extends WithdrawRecordsPresenter {

    public DefaultRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public WithdrawRecordAdapter adapter;

    public RecordsView(Activity activity, WithdrawRecordsView view) {
        super(activity, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same footer is added to the list and registered as its load-more view, so it
        // displays the loading, finished and error states.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().onRefresh();
            }
        });

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().loadRecords();
            }
        });

        adapter = new WithdrawRecordAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showRecords(List<WithdrawRecords> list, Page page) {
        adapter.setRecords(list);

        boolean isEmpty = list == null || list.isEmpty();
        // The second argument says whether more pages remain. For example, current page 2 of 5
        // gives true, and 5 of 5 gives false, which stops further load-more calls.
        mRecyclerView.loadMoreFinish(isEmpty, page.getCurrentPage() < page.getPageCount());

        if (isEmpty) {
            // An empty first page makes the footer show the empty-list message.
            mRecyclerView.loadMoreError(1, getString(R.string.telnevik_fund_withdraw_record_list_null));
        }
    }

    @Override
    public void setRefreshing(boolean active) {
        mRefreshLayout.setRefreshing(active);
    }

    @Override
    public void showPage(Page page) {
        // The activity appends to `records` outside the adapter, so the whole list is redrawn
        // here.
        adapter.notifyDataSetChanged();

        // Passes "not empty" unconditionally, because a first page already exists whenever paging
        // continues.
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }
}
