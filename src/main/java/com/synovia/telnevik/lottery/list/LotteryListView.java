/*
 * Sets up one lottery list page with a linear SwipeRecyclerView, a load-more footer, a
 * pull-to-refresh layout and a LotteryListAdapter. Scrolling to the end, refreshing, tapping a row
 * and tapping a row's button each go to the presenter returned by getPresenter. The presenter
 * sends results back through setLoadMoreState, setRefreshing and showLotteries.
 */
package com.synovia.telnevik.lottery.list;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.telnevik.lottery.entity.Lottery;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.lottery.list.ui.LotteryListActions;
import app.lottery.list.ui.LotteryListAdapter;
import app.lottery.list.ui.LotteryListPresenter;
import widget.common.LoadMoreView;

import java.util.List;

public class LotteryListView extends LotteryListPresenter {

    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;

    public LotteryListAdapter adapter;

    /**
     * mRecyclerView and mRefreshLayout are set by LotteryListView_ViewBinding and must be non-null
     * once super returns, or the calls below throw NullPointerException. The same LoadMoreView is
     * both the footer and the load-more view, so the footer shown is the one the recycler reports
     * load state to.
     */
    public LotteryListView(View view, LotteryListActions actions) {
        super(view, actions);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadList());

        mRecyclerView.setOnItemClickListener((itemView, position) -> {
            getPresenter().openDetail(position);
        });

        // Init the refresh layout.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().resetAndLoad());

        adapter = new LotteryListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        bindAdapterListeners();
    }

    @Override
    public void setLoadMoreState(boolean isEmpty, boolean hasMore) {
        mRecyclerView.loadMoreFinish(isEmpty, hasMore);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void showLotteries(List<Lottery> lotteries, int listType) {
        adapter.setLotteries(lotteries, listType);
    }

    /**
     * It is final because the constructor calls it, so a subclass cannot override it and run
     * before its own fields are set. Each lambda ignores the view and forwards only the row
     * position.
     */
    public final void bindAdapterListeners() {
        adapter.setDeleteListener((view, position) -> {
            getPresenter().confirmDelete(position);
        });

        adapter.setCancelListener((view, position) -> {
            getPresenter().share(position);
        });

        adapter.setPublishListener((view, position) -> {
            getPresenter().confirmCancel(position);
        });

        adapter.setShareListener((view, position) -> {
            getPresenter().publish(position);
        });

        adapter.setDetailListener((view, position) -> {
            getPresenter().openManagedDetail(position);
        });
    }
}
