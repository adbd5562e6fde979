/*
 * View layer for a coupon list under an AppBarLayout. Pull-to-refresh calls refresh() and reaching
 * the end calls loadCoupons() on the CouponRecommendView. Lists go to a CouponAdapter with
 * transparent spacing between items. Refresh is enabled only while the app bar is fully expanded.
 */
package com.synovia.telnevik.coupon.manager;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.coupon.unable.CouponAdapter;
import app.coupon.unable.CouponRecommendPresenter;
import app.coupon.unable.CouponRecommendView;

import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import widget.common.LoadMoreView;

import java.util.List;

/**
 * 失效优惠券视图层
 */
public class UnableView extends CouponRecommendPresenter {

    public AppBarLayout mAppBarLayout;
    public DefaultRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public CouponAdapter adapter;

    public UnableView(View root, CouponRecommendView srl) {
        super(root, srl);

        // 只有在顶部时才允许下拉刷新
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // An offset of 0 means the bar is fully shown. A negative offset such as -40 means it
            // is partly collapsed, and refresh is disabled so a downward swipe expands the bar
            // instead.
            if (verticalOffset >= 0) {
                mRefreshLayout.setEnabled(true);
            } else {
                mRefreshLayout.setEnabled(false);
            }
        });

        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refresh());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The same pixel size of the dp_10 dimension is used for both divider sizes, giving even
        // transparent gaps.
        int dividerSize = getResources().getDimensionPixelSize(R.dimen.dp_10);
        DefaultItemDecoration dividerItemDecoration = new DefaultItemDecoration(getColor(R.color.transparent), dividerSize, dividerSize);
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadCoupons());

        // The adapter is created in the constructor, so showCoupons can be called at any point
        // after construction.
        adapter = new CouponAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void showCoupons(List<Coupon> coupons) {
        // No notifyDataSetChanged follows here, unlike RemoveCouponView, so any redraw depends on
        // CouponAdapter.setCoupons.
        adapter.setCoupons(coupons);
    }

    @Override
    public void setLoadMoreState(boolean addEmpty, boolean isLoadMoreEnable) {
        mRecyclerView.loadMoreFinish(addEmpty, isLoadMoreEnable);
    }

}
