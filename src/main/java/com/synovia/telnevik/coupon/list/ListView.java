/*
 * Drives the coupon list screen: pull-to-refresh, the load-more footer, the share button and the
 * three row listeners all call into getPresenter(), and results come back through showCoupons,
 * loadCouponPage, setRefreshing and setStatusFilter. The adapter and its listeners are set up once
 * in the constructor, before the adapter is attached.
 */
package com.synovia.telnevik.coupon.list;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.store.promotion.CouponListView;
import app.store.promotion.CouponListPresenter;
import widget.common.LoadMoreView;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

/**
 * 我的优惠券
 */
public class ListView extends CouponListPresenter {

    SwipeRefreshLayout mRefreshLayout;
    SwipeRecyclerView mRecyclerView;
    View mBtnShareCoupons;

    private ListAdapter adapter; // 我的优惠券适配器

    public ListView(View view, CouponListView couponView) {
        super(view, couponView);

        // mRefreshLayout and mRecyclerView are used as soon as super returns, so they must already
        // be set by then; ListView_ViewBinding is what fills them.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().showCouponList());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int divider = getResources().getDimensionPixelOffset(R.dimen.dp_5);
        int padding = getResources().getDimensionPixelOffset(R.dimen.dp_10);
        // Transparent divider, so rows are separated by dp_5 of empty space with dp_10 padding.
        mRecyclerView.addItemDecoration(new com.yanzhenjie.album.widget.divider.Api20ItemDivider(getColor(R.color.transparent), padding, divider));

        // 自定义加载更多
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        // The same LoadMoreView is both the load-more indicator and the list footer, so it appears
        // after the last row.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter()
                .showCouponEmpty());

        adapter = new ListAdapter(getContext());

        // Listeners are set before setAdapter because the adapter copies them into each holder as
        // it is created.
        adapter.setItemClickListener((view1, position)
                -> getPresenter().showCouponCount(position));

        adapter.setInvalidButtonListener((view1, position)
                -> getPresenter().showPageIndex(position));

        adapter.setValidButtonListener((view1, position)
                -> getPresenter().showStatus(position));

        mRecyclerView.setAdapter(adapter);
    }

    void dispatchAction(View view) {
        switch (view.getId()) {
            case R.id.btn_share_coupons:
                getPresenter().showCouponLoading();
                break;
            default:
                break;
        }
    }

    @Override
    public void setStatusFilter(int status) {
        // 仅有效优惠券可分享
        if (status == 10) {
            mBtnShareCoupons.setVisibility(View.VISIBLE);
        } else {
            mBtnShareCoupons.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCoupons(List<Coupon> coupons, Page page) {
        adapter.setCoupons(coupons);
        adapter.notifyDataSetChanged();

        // CollectionUtils.isEmpty is true for null as well as an empty list, and the adapter shows
        // zero rows for null, so a null result ends in the empty state.
        boolean isEmpty = CollectionUtils.isEmpty(coupons);
        mRecyclerView.loadMoreFinish(isEmpty, page.hasMore());
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void loadCouponPage(Page page) {
        // No new list is passed, so the adapter re-reads whatever the list from the last
        // showCoupons holds now; false tells the load-more view the data is not empty.
        adapter.notifyDataSetChanged();
        mRecyclerView.loadMoreFinish(false, page.hasMore());
    }
}
