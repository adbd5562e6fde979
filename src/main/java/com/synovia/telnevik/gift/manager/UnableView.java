/*
 * Builds the list UI for the unable-gifts page. It binds a DefaultRefreshLayout, an AppBarLayout
 * and a SwipeRecyclerView through the superclass constructor. Pull-to-refresh, load-more and the
 * divider-styled GiftAdapter list are wired to the presenter's refresh and loadData. The presenter
 * reports progress, results and paging state back through showLoading, showGifts and
 * updateLoadState.
 */
package com.synovia.telnevik.gift.manager;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.gift.manager.GiftAdapter;
import app.gift.manager.UnableGiftPresenter;
import app.gift.manager.UnableGiftView;
import widget.common.LoadMoreView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import com.synovia.telnevik.gift.entity.Gift;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class UnableView extends UnableGiftPresenter {

    public DefaultRefreshLayout mRefreshLayout;

    public AppBarLayout mAppBarLayout;

    public SwipeRecyclerView mRecyclerView;

    public GiftAdapter mAdapter;

    public UnableView(View contentView, UnableGiftView view) {
        super(contentView, view);

        // An offset of 0 means the app bar is fully expanded, and only then can pull-to-refresh
        // start. Any negative offset, for example -120 after scrolling up, disables it so a
        // downward drag first re-expands the bar.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset >= 0) {
                mRefreshLayout.setEnabled(true);
            } else {
                mRefreshLayout.setEnabled(false);
            }
        });
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refresh());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int lineSize = getResources().getDimensionPixelOffset(R.dimen.dp_point_1);
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.dividerLineColor), 0, lineSize));
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same LoadMoreView serves as both load-more indicator and footer.
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);
        // Reaching the list end asks the presenter for the next page.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadData());
        mAdapter = new GiftAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void showLoading(boolean loading) {
        mRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void showGifts(List<Gift> gifts) {
        // Hands the list to GiftAdapter, which is responsible for redrawing.
        mAdapter.setGifts(gifts);
    }

    @Override
    public void updateLoadState(boolean isRefreshing, boolean hasMore) {
        // Passes the empty-list flag and whether more pages remain to the recycler view's
        // load-more footer.
        mRecyclerView.loadMoreFinish(isRefreshing, hasMore);
    }

}
