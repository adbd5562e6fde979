/*
 * Runs the paged gift list. Pull-to-refresh asks the presenter for the first page and reaching the
 * end asks for the next; showGifts and updatePage push the results into GiftAdapter and tell the
 * list whether more pages follow. showLoading drives the refresh spinner.
 */
package com.synovia.telnevik.store.customer.assets;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.gift.entity.Gift;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.customer.assets.CouponListView;
import app.customer.assets.GiftPresenter;
import widget.common.LoadMoreView;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

@SuppressWarnings("unchecked")
public class GiftView extends GiftPresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public GiftAdapter adapter;

    /**
     * mRefreshLayout and mRecyclerView are used right after super returns, so they must already be
     * assigned by then; GiftView_ViewBinding is what assigns them.
     */
    public GiftView(View view, CouponListView baseView) {
        super(view, baseView);
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadFirstPage());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same LoadMoreView is both footer and registered load-more view, so the footer is
        // what shows the loading or no-more state.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadNextPage());

        adapter = new GiftAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showGifts(List<Gift> gifts, Page page) {
        // The adapter keeps this list by reference, and updatePage relies on that by notifying
        // without passing a new list.
        adapter.setGifts(gifts);
        adapter.notifyDataSetChanged();

        boolean isEmpty = CollectionUtils.isEmpty(gifts);
        // A null or empty list is reported as an empty result, and page.hasMore() says whether
        // further pages can still be loaded.
        mRecyclerView.loadMoreFinish(isEmpty, page.hasMore());
    }

    @Override
    public void showLoading(boolean active) {
        mRefreshLayout.setRefreshing(active);
    }

    @Override
    public void updatePage(Page page) {
        adapter.notifyDataSetChanged();
        // Passes false for the empty flag, leaving page.hasMore() to decide whether further loads
        // are offered.
        mRecyclerView.loadMoreFinish(false, page.hasMore());
    }
}
