/*
 * Sets up the pull-to-refresh list for choosing a lottery and sends user actions back through
 * getPresenter(). Refresh calls hideLoading, reaching the end calls showLoading, and a row tap
 * calls showCount with its position. The activity drives it the other way with setRefreshing,
 * loadLotteries and updateLoadState. mRefreshLayout and mRecyclerView are used right after super,
 * so they must be bound by then.
 */
package com.synovia.telnevik.lottery.select;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import app.lottery.select.LotteryAdapter;
import app.lottery.select.LotteryListPresenter;
import app.lottery.select.LotteryListView2;
import widget.common.LoadMoreView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import com.synovia.telnevik.lottery.entity.Lottery;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class SelectLotteryView extends LotteryListPresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public LotteryAdapter adapter;

    public SelectLotteryView(Activity activity, LotteryListView2 view) {
        super(activity, view);
        // 下拉刷新
        mRefreshLayout.setOnRefreshListener(() -> {
            getPresenter().hideLoading();
        });

        // 初始化RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // One dp in pixels serves as both the divider's width and height.
        int itemHeight = getResources().getDimensionPixelSize(R.dimen.dp_1);
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.backgroundPage),
                itemHeight, itemHeight));

        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        // The footer is also registered as the load-more view, so it shows the loading and end
        // states.
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> {
            getPresenter().showLoading();
        });
        mRecyclerView.setOnItemClickListener((view1, position) -> {
            // position is the row index passed on to showCount.
            getPresenter().showCount(position);
        });
        adapter = new LotteryAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setRefreshing(boolean show) {
        mRefreshLayout.setRefreshing(show);
    }

    @Override
    public void loadLotteries(List<Lottery> activityList) {
        adapter.setLotteries(activityList);
    }

    @Override
    public void updateLoadState(boolean error, boolean loadMore) {
        // Passes both flags straight to SwipeRecyclerView; the activity sends whether the list is
        // empty and whether more pages remain.
        mRecyclerView.loadMoreFinish(error, loadMore);
    }
}
