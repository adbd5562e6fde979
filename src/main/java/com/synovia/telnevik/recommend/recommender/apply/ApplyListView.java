/*
 * Drives a records tab: a pull-to-refresh list with a load-more footer whose gestures go to the
 * ApplyListView2 it is given. Pulling down restarts the list and reaching the end loads the next
 * page. The records, the loading indicator and the end-of-list state come back through the three
 * overrides. Unlike ApplyIngView, it sets no approve or reject listeners and does no app-bar
 * handling.
 */
package com.synovia.telnevik.recommend.recommender.apply;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.telnevik.recommend.entity.ApplyRecords;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import d.j.g.v0.recommend.ApplyListPresenter;
import d.j.g.v0.recommend.ApplyListView2;
import d.j.g.v0.recommend.apply.ApplyRecordsAdapter;
import reward.statistic.RewardLoadMoreView;

import java.util.List;

/**
 * 记录列表
 */
public class ApplyListView extends ApplyListPresenter {

    public DefaultRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public ApplyRecordsAdapter adapter;

    /**
     * The list and refresh layout are used right away, so they must already be bound when the
     * super constructor returns.
     */
    public ApplyListView(View view, ApplyListView2 presenter) {
        super(view, presenter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        RewardLoadMoreView loadMoreView = new RewardLoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadRecords());
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refresh());

        adapter = new ApplyRecordsAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showRecords(List<ApplyRecords> data) {
        adapter.setRecords(data);
    }

    @Override
    public void setLoading(boolean show) {
        mRefreshLayout.setRefreshing(show);
    }

    @Override
    public void showEmptyState(boolean hasMore, boolean network) {
        mRecyclerView.loadMoreFinish(hasMore, network);
    }
}
