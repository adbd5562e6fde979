/*
 * Sets up the withdrawal-order list: a SwipeRecyclerView with a load-more footer and a
 * pull-to-refresh layout, both of which call the presenter to fetch data. The presenter sends
 * results back through showItems, updateListState, showLoading and hideLoading. Row taps reach the
 * presenter through listeners on RewardBalanceAdapter.
 */
package com.synovia.telnevik.reward.balance.list;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.telnevik.reward.entity.RewardBalance;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.reward.balance.list.RewardBalanceAdapter;
import app.reward.balance.list.RewardBalanceListContract;
import app.reward.balance.list.RewardBalanceListPresenter;
import widget.common.LoadMoreView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

/**
 * 提现单列表类
 */
public class RewardBalanceListView extends RewardBalanceListPresenter {

    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;

    public RewardBalanceAdapter adapter;

    public RewardBalanceListView(View view, RewardBalanceListContract contract) {
        // The super call must leave mRecyclerView and mRefreshLayout set, as
        // RewardBalanceListView_ViewBinding does, since they are used right after.
        super(view, contract);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadData());

        // dp_10 is resolved to pixels for the screen density and used as both the width and the
        // height of a transparent divider, so it only adds spacing.
        int size = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRecyclerView.addItemDecoration(
                new DefaultItemDecoration(getColor(R.color.transparent), size, size));

        // Refresher
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refresh());
        adapter = new RewardBalanceAdapter(getContext());
        // Listeners go on before setAdapter, so rows bound on the first layout already carry them.
        bindAdapterListeners();
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 绑定的操作
     */
    public final void bindAdapterListeners() {
        // Declared final so the call from the constructor cannot reach a subclass override. Delete
        // runs only from the confirm dialog's callback, using the position captured when the row
        // was tapped.
        adapter.setClickListener(
                (view, position) -> getPresenter().copyAlipayAccount(position));
        adapter.setCopyListener(
                (view, position) -> getPresenter().copyWechatAccount(position));
        adapter.setDeleteListener((view, position) -> showConfirmDialog(R.string.title_dialog,
                R.string.telnevik_reward_balance_dialog_message,
                (dialog) -> getPresenter().deleteItem(position), null));
    }

    @Override
    public void showItems(List<RewardBalance> dataSource) {
        adapter.setItems(dataSource);
    }

    @Override
    public void updateListState(boolean loadMore, boolean isEmpty) {
        mRecyclerView.loadMoreFinish(loadMore, isEmpty);
    }

    @Override
    public void showLoading() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mRefreshLayout.setRefreshing(false);
    }
}
