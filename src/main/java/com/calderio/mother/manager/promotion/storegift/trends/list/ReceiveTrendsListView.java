/*
 * Displays received gift trends in a list with pull-to-refresh and load-more paging, and forwards
 * every user action to the presenter. The constructor wires the list, its footer and both refresh
 * listeners, then creates the adapter. The presenter answers through showGifts, setLoadMoreState
 * and the two refreshing methods.
 */
package com.calderio.mother.manager.promotion.storegift.trends.list;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.promotion.entity.GiftTrends;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class ReceiveTrendsListView extends ReceiveTrendsListContract.BaseView {

    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;

    private ReceiveTrendsAdapter adapter;

    public ReceiveTrendsListView(View rootView, ReceiveTrendsListContract.ViewCallback callback) {
        super(rootView, callback);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);

        // One footer view serves both as the visible list footer and as the load-more indicator
        // that the list updates.
        LoadMoreFooterView view = new LoadMoreFooterView(getContext());
        mRecyclerView.addFooterView(view);
        mRecyclerView.setLoadMoreView(view);
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Reached when the list scrolls to its end; this view keeps no paging state of its
                // own.
                getPresenter().loadMore();
            }
        });

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });

        // The spinner is on as soon as the view exists and stays on until the presenter calls
        // hideRefreshing.
        mRefreshLayout.setRefreshing(true);

        adapter = new ReceiveTrendsAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        // The listeners are set only after the adapter exists, because bindAdapterListeners
        // dereferences it.
        bindAdapterListeners();
    }

    /**
     * Both listeners pass only the adapter position to the presenter, not the clicked view.
     */
    private void bindAdapterListeners() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().onItemClick(position);
            }
        });
        adapter.setOnSubItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().onSubItemClick(position);
            }
        });
    }

    @Override
    public void showGifts(List<GiftTrends> giftList) {
        // Replaces what the adapter shows with giftList.
        adapter.setData(giftList);
    }

    @Override
    public void setLoadMoreState(boolean enable, boolean state) {
        // Both flags go to the list's loadMoreFinish unchanged and in the same order.
        mRecyclerView.loadMoreFinish(enable, state);
    }

    @Override
    public void hideRefreshing() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showRefreshing() {
        mRefreshLayout.setRefreshing(true);
    }
}
