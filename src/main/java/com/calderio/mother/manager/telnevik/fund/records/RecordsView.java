/*
 * Builds the records screen: a pull-to-refresh layout around a list with a load-more footer. The
 * refresh gesture and the footer call the presenter's refresh and loadMore. The presenter then
 * calls back showRefreshing, showRecords after a refresh and showLoadMore after each extra page.
 * Whether the footer offers more comes from comparing the current page with the page count.
 */
package com.calderio.mother.manager.telnevik.fund.records;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.fund.FundContract;
import com.synovia.telnevik.fund.entity.WithdrawRecords;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class RecordsView extends FundContract.RecordsViewContract {

    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;

    private RecordsAdapter adapter;

    /**
     * The footer is both added as a footer row and registered as the load-more view, so reaching
     * it triggers onLoadMore.
     */
    public RecordsView(Activity activity, FundContract.RecordsPresenter presenter) {
        super(activity, presenter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        LoadMoreFooterView loadMoreView = new LoadMoreFooterView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadMore();
            }
        });

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });
        adapter = new RecordsAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    public void showRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void showRecords(List<WithdrawRecords> records, Page page) {
        adapter.setData(records);
        // A null or empty list counts as no data; hasMore is true for page 1 of 3 and false for
        // page 3 of 3.
        boolean isEmptyRecords = records == null || records.isEmpty();
        boolean hasMore = page.getCurrentPage() < page.getPageCount();
        mRecyclerView.loadMoreFinish(isEmptyRecords, hasMore);
        // With no records, the footer's error state is used to show the empty-list message instead
        // of a separate empty view.
        if (isEmptyRecords) {
            mRecyclerView.loadMoreError(1,
            getString(R.string.telnevik_fund_withdraw_record_list_null));
        }

    }

    @Override
    public void showLoadMore(Page page) {
        // No new list is passed in; the adapter is only told to redraw, and the footer state is
        // recomputed from the given page.
        adapter.notifyDataSetChanged();
        mRecyclerView.loadMoreFinish(false,
        page.getCurrentPage() < page.getPageCount());
    }
}
