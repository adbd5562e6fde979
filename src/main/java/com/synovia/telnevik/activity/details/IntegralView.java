/*
 * Sets up a pull-to-refresh list of points records with a load-more footer and spaced transparent
 * dividers, then applies presenter results to it. A refresh asks the presenter to reload. Records,
 * the integral summary and message text go into IntegralAdapter, and showLoading drives the
 * refresh spinner.
 */
package com.synovia.telnevik.activity.details;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.integral.entity.Integral;
import com.synovia.telnevik.integral.entity.Record;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import app.activity.data.IntegralRecordPresenter;
import app.activity.data.IntegralRecordView;
import widget.common.LoadMoreView;

import java.util.List;

public class IntegralView extends IntegralRecordPresenter {

    public IntegralAdapter adapter;

    public DefaultRefreshLayout mRefreshLayout;

    public SwipeRecyclerView mRecyclerView;

    /**
     * mRecyclerView and mRefreshLayout must already be bound when the super constructor returns,
     * because they are used right after it.
     */
    public IntegralView(View view, IntegralRecordView integralView) {
        super(view, integralView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);

        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);

        mRecyclerView.setLoadMoreListener(() -> {
        });

        // Pull to refresh reloads through the presenter.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadData());

        int margin = getResources().getDimensionPixelSize(R.dimen.dp_10);
        DefaultItemDecoration dividerDecoration = new DefaultItemDecoration(getColor(R.color.transparent), margin, margin);
        mRecyclerView.addItemDecoration(dividerDecoration);

        // Set adapter.
        adapter = new IntegralAdapter(getContext());
        // These listeners must be set before setAdapter, because the adapter passes them to the
        // header holder only when it creates it.
        adapter.setDateListener((itemView, position) -> getPresenter().showEmpty());
        adapter.setRuleListener((itemView, position) -> getPresenter().hideLoading());
        adapter.setPrizeRecordListener((itemView, position) -> getPresenter().showLoading());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showRecords(List<Record> data, Page page) {
        adapter.setRecords(data);

        boolean isEmpty = data == null || data.isEmpty();
        // More pages remain while the current page is below the page count: page 2 of 5 enables
        // load-more, and page 5 of 5 disables it. The page argument must not be null.
        boolean isLoadMoreEnabled = page.getCurrentPage() < page.getPageCount();
        mRecyclerView.loadMoreFinish(isEmpty, isLoadMoreEnabled);
    }

    @Override
    public void showLoading(boolean show) {
        mRefreshLayout.setRefreshing(show);
    }

    @Override
    public void showErrorMessage(String e) {
        // The message appears in the header's date label, and only that row is redrawn.
        adapter.setDate(e);
    }

    @Override
    public void showIntegral(Integral integral) {
        adapter.setIntegral(integral);
    }
}
