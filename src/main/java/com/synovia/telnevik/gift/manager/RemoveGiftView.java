/*
 * Builds the UI for the gift-removal screen. The constructor relies on the superclass constructor
 * having already filled mRefreshLayout and mRecyclerView. It then routes swipe-to-refresh,
 * load-more, row taps and the action button to the presenter's refresh, loadData, setTabCount and
 * openPicker. The presenter calls back into showLoading, showGifts, notifyItemChanged and
 * updateLoadState to draw results in the SelectAdapter list.
 */
package com.synovia.telnevik.gift.manager;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.gift.manager.GiftListPresenter;
import app.gift.manager.GiftListView;
import widget.common.LoadMoreView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import com.synovia.telnevik.gift.SelectAdapter;
import com.synovia.telnevik.gift.entity.Gift;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class RemoveGiftView extends GiftListPresenter {

    public SwipeRefreshLayout mRefreshLayout;

    public SwipeRecyclerView mRecyclerView;

    public SelectAdapter mAdapter;

    public RemoveGiftView(Activity activity, GiftListView view) {
        super(activity, view);

        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refresh());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // One-dp divider height converted to pixels for the row separators.
        int lineSize = getResources().getDimensionPixelOffset(R.dimen.dp_point_1);
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.dividerLineColor), 0, lineSize));
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same LoadMoreView is both the list footer and the load-more indicator.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadData());
        // A tap toggles selection; the presenter then redraws only that row through
        // notifyItemChanged.
        mRecyclerView.setOnItemClickListener((view1, position) -> getPresenter().setTabCount(position));
        mAdapter = new SelectAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void showLoading(boolean loading) {
        mRefreshLayout.setRefreshing(loading);
    }

    /**
     * Only the btn_action click is handled, which submits the current selection.
     */
    public void dispatchAction(View v) {
        switch (v.getId()) {
            case R.id.btn_action:
                getPresenter().openPicker();
                break;
        }
    }

    @Override
    public void notifyItemChanged(int position) {
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void showGifts(List<Gift> gifts) {
        mAdapter.setGifts(gifts);
        // Redraws the whole list, because an appended page or a fresh page 1 changes many rows.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateLoadState(boolean isRefreshing, boolean hasMore) {
        // The first argument is whether the list is empty, as passed by the activity.
        mRecyclerView.loadMoreFinish(isRefreshing, hasMore);
    }

}
