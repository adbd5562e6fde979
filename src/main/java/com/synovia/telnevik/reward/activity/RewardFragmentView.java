/*
 * Drives the list screen of reward goods. The constructor sets up the SwipeRecyclerView and the
 * refresh layout, and the RewardListPresenter base then calls showGoods, updateFooter, hideLoading
 * and the other overrides to update them. Pull-to-refresh, load-more, item taps and the adapter's
 * share, remove and edit buttons go back to getPresenter() with the row position.
 */
package com.synovia.telnevik.reward.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.reward.view.RewardGoodsAdapter;
import app.reward.view.RewardListPresenter;
import app.reward.view.RewardListView;
import com.synovia.telnevik.reward.entity.RewardGoods;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import widget.common.LoadMoreView;

import java.util.List;

public class RewardFragmentView extends RewardListPresenter {

    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;

    public RewardGoodsAdapter adapter;

    public RewardFragmentView(View rootView, RewardListView view) {
        super(rootView, view);

        // 线性布局器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // mRecyclerView is used right after super returns, so the base constructor must already
        // have bound it, or this line throws a NullPointerException.
        mRecyclerView.setLayoutManager(layoutManager);

        // 加载视图
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same LoadMoreView is added as the footer and registered as the load-more view, so
        // loadMoreFinish in updateFooter updates the footer the user sees.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        // Load-more and pull-to-refresh both go through getPresenter.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadGoods());
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refreshGoods());

        adapter = new RewardGoodsAdapter(getContext());
        // The adapter must be created before setListeners runs, because that method registers the
        // share, remove and edit callbacks on it.
        setListeners();
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showGoods(List<RewardGoods> list) {
        adapter.setGoodsList(list);
    }

    @Override
    public void refreshAdapter() {
        // Only shows the refresh spinner; the data is not reloaded here. hideLoading turns the
        // spinner off again.
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void notifyItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void updateFooter(boolean dataEmpty, boolean hasMore) {
        // Both flags go to the recycler view, which decides what the footer shows, for example an
        // empty state when dataEmpty is true or no more loading when hasMore is false.
        mRecyclerView.loadMoreFinish(dataEmpty, hasMore);
    }

    @Override
    public void hideLoading() {
        mRefreshLayout.setRefreshing(false);
    }

    public final void setListeners() {
        mRecyclerView.setOnItemClickListener((view, position) -> {
            getPresenter().openGoodsDetail(position);
        });

        adapter.setShareListener((view, position) -> {
            getPresenter().shareGoods(position);
        });

        adapter.setRemoveListener((view, position) -> {
            getPresenter().removeGoods(position);
        });

        adapter.setEditListener((view, position) -> {
            getPresenter().showRuleDialog(position);
        });
    }
}
