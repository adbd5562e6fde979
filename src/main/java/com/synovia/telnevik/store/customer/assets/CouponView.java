/*
 * Runs a pageable coupon list with pull-to-refresh. A pull reloads from the first page and
 * reaching the footer asks for the next page, both through getPresenter(). showCoupons replaces
 * the whole list and tells the recycler whether the data is empty and whether more pages remain.
 * updatePage redraws the current list and reports it as non-empty.
 */
package com.synovia.telnevik.store.customer.assets;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.customer.assets.CouponListView;
import app.customer.assets.CouponPresenter;
import widget.common.LoadMoreView;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class CouponView extends CouponPresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public CouponAdapter adapter;

    public CouponView(View rootView, CouponListView view) {
        super(rootView, view);

        // Pulling down reloads from the first page.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadFirstPage());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same view is the footer and the load-more view, so the recycler drives its loading
        // and no-more states.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadNextPage());

        adapter = new CouponAdapter(getContext());
        // The adapter's list starts null, so the list shows no rows until showCoupons runs.
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoading(boolean loading) {
        // Only the pull-to-refresh spinner reflects loading; load-more progress is ended through
        // loadMoreFinish.
        mRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void showCoupons(List<Coupon> couponList, Page couponPage) {
        adapter.setCoupons(couponList);
        adapter.notifyDataSetChanged();

        boolean isEmpty = CollectionUtils.isEmpty(couponList);
        // The arguments are whether the data is empty and whether more pages remain; an empty or
        // null list reports empty.
        mRecyclerView.loadMoreFinish(isEmpty, couponPage.hasMore());
    }

    @Override
    public void updatePage(Page couponPage) {
        adapter.notifyDataSetChanged();
        // Always reports non-empty and takes hasMore from the page, for updates that arrive while
        // rows are already shown.
        mRecyclerView.loadMoreFinish(false, couponPage.hasMore());
    }
}
