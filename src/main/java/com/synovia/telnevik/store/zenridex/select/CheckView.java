/*
 * Holds the single-choice point list's widgets. It sets up the recycler with a load-more footer
 * and a SinglePointAdapter, drives the refresh spinner, and sends pull-to-refresh to
 * getPresenter().close(), which reloads the list. showPoints both fills the adapter and closes the
 * load-more state.
 */
package com.synovia.telnevik.store.zenridex.select;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.synovia.telnevik.store.zenridex.entity.ZenriDex;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.zenridex.list.PointSelectPresenter;
import app.zenridex.list.PointSelectView;
import app.zenridex.list.SinglePointAdapter;
import widget.common.LoadMoreView;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class CheckView extends PointSelectPresenter {

    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;

    public SinglePointAdapter adapter;

    /**
     * mRecyclerView and mRefreshLayout are used right after super, so they must already be bound
     * by CheckView_ViewBinding.
     */
    public CheckView(Activity activity, PointSelectView view) {
        super(activity, view);
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        adapter = new SinglePointAdapter(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().close();
            }
        });
    }

    @Override
    public void setLoading(boolean loading) {
        mRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void showPoints(List<ZenriDex> points) {
        adapter.setPoints(points);
        // The first flag is true for a null or empty list, and the false second flag tells the
        // recycler there is no further page.
        mRecyclerView.loadMoreFinish(CollectionUtils.isEmpty(points), false);
    }
}
