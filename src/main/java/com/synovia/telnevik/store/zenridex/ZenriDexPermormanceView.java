/*
 * The performance list screen: the constructor sets up a paged list and pull-to-refresh, and
 * forwards their events to the presenter. The presenter pushes results back through
 * showPerformances, showRefreshing and showDate. Row taps become openDetail, a pull becomes
 * loadPerformance, and a tap on the date area becomes chooseDateRange. The view fields are filled
 * by ZenriDexPermormanceView_ViewBinding and are read straight after super returns, so they must
 * already be bound by then.
 */
package com.synovia.telnevik.store.zenridex;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.synovia.telnevik.store.zenridex.entity.SelfPerformance;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import d.j.g.f1.zenridex.SelfPerformancePresenter;
import d.j.g.f1.zenridex.SelfPerformanceView;
import widget.common.LoadMoreView;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import java.util.List;

/**
 * 自提点-业绩
 */
public class ZenriDexPermormanceView extends SelfPerformancePresenter {

    /**
     * Created once in the constructor and given to the list; showPerformances replaces its rows
     * each time new data arrives.
     */
    public final SelfPerformanceAdapter adapter;

    /**
     * Set by the binding class and set back to null by its unbind; any call after unbind fails on
     * these fields.
     */
    public DefaultRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;
    public TextView mTvDate;

    /**
     * The body reads mRecyclerView and mRefreshLayout straight away, so the superclass constructor
     * must already have filled them.
     */
    public ZenriDexPermormanceView(View root, SelfPerformanceView selfPerformanceView) {
        super(root, selfPerformanceView);

        // 初始化-列表
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // One LoadMoreView instance is both the list footer and the indicator that loadMoreFinish
        // later updates.
        mRecyclerView.addFooterView(loadMoreView);// 添加加载更多的View。
        mRecyclerView.setLoadMoreView(loadMoreView);// 设置加载更多的View。

        adapter = new SelfPerformanceAdapter(getContext());

        // The 10dp resource, converted to pixels, is the spacing given to the divider, which is
        // drawn in the page background colour.
        int dimens = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRecyclerView.addItemDecoration(new Api21ItemDivider(getColor(R.color.backgroundPage), 0, dimens));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Only the tapped position is passed on; the presenter maps it back to a row.
                getPresenter().openDetail(position);
            }
        });
        mRecyclerView.setAdapter(adapter);

        // 设置刷新监听
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull asks for the data again; the spinner is turned off only when the
                // presenter calls showRefreshing(false).
                getPresenter().loadPerformance();
            }
        });
    }

    @Override
    public void showPerformances(List<SelfPerformance> performances) {
        adapter.setPerformances(performances);
        // hasMore is always false, so the list never asks for a further page; the first flag is
        // whatever CollectionUtils.isEmpty reports for the list.
        mRecyclerView.loadMoreFinish(org.apache.commons.collections4.CollectionUtils.isEmpty(performances), false);
    }

    @Override
    public void showRefreshing(boolean refreshing) {
        // Starts or stops the pull-to-refresh spinner.
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showDate(String date) {
        // Shows the date text exactly as the presenter formatted it.
        mTvDate.setText(date);
    }

    /**
     * Reached through the binding's debounced listener; ids other than ll_select_date are ignored.
     */
    public void onClickView(View view) {
        if (view.getId() == R.id.ll_select_date) {
            getPresenter().chooseDateRange();
        }
    }
}
