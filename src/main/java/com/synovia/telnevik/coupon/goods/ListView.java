/*
 * Drives the widgets of the goods list screen for the GoodsView2 passed in. Pull-to-refresh calls
 * showGoodsList to restart from the first page, and reaching the load-more footer calls
 * showGoodsLoading for the next page. After each request the presenter reports back through
 * setLoading, setSelectionState and loadGoods. loadGoods hands the list to a ListAdapter and
 * redraws every row.
 */
package com.synovia.telnevik.coupon.goods;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.store.promotion.GoodsPresenter;
import app.store.promotion.GoodsView2;
import reward.statistic.RewardLoadMoreView;

import com.yanzhenjie.album.widget.divider.Api20ItemDivider;

import java.util.List;

public class ListView extends GoodsPresenter {
    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public ListAdapter adapter;

    public ListView(Activity activity, GoodsView2 view) {
        super(activity, view);

        // mRefreshLayout and mRecyclerView are used right after super, so they must already be set
        // when the superclass constructor returns.
        mRefreshLayout.setOnRefreshListener(() -> {
            getPresenter().showGoodsList();
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The same pixel size is passed as both divider dimensions.
        int width = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        mRecyclerView.addItemDecoration(new Api20ItemDivider(getColor(R.color.backgroundPage), width, width));

        RewardLoadMoreView loadMoreView = new RewardLoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        // The footer must be added as a footer and registered as the load-more view, so the
        // recycler can show its loading and finished states.
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> {
            getPresenter().showGoodsLoading();
        });
        adapter = new ListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setSelectionState(boolean selectionState, boolean hasMore) {
        // Ends the current load-more, telling the footer whether the list is empty and whether
        // another page can be requested.
        mRecyclerView.loadMoreFinish(selectionState, hasMore);
    }

    @Override
    public void setLoading(boolean loading) {
        mRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void loadGoods(List<GoodsInfo> goods) {
        adapter.setGoods(goods);
        // The full redraw fits the way the list is swapped whole or grown by appending, with no
        // per-item change tracking.
        adapter.notifyDataSetChanged();
    }
}
