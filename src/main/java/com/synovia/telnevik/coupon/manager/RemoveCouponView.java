/*
 * Presenter for the coupon removal screen. It wires the refresh layout and the recycler view and
 * forwards each user event to the CouponListView from getPresenter(). It draws list changes
 * through a SelectAdapter that is built for the given type.
 */
package com.synovia.telnevik.coupon.manager;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.coupon.select.SelectAdapter;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.coupon.unable.CouponListView;
import app.coupon.unable.CouponListPresenter;

import widget.common.LoadMoreView;

import java.util.List;

/**
 * 优惠券管理-删除优惠券-视图层
 */
public class RemoveCouponView extends CouponListPresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public SelectAdapter adapter;

    /**
     * The fields are used right after super returns, so they must already be filled by then;
     * RemoveCouponView_ViewBinding is the code that fills them.
     */
    public RemoveCouponView(Activity activity, CouponListView view) {
        super(activity, view);
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refresh());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        // Reaching the end calls loadCoupons, which requests the page after the current one.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadCoupons());
        mRecyclerView.setOnItemClickListener((view1, adapterPosition) -> getPresenter().showTab(adapterPosition));
    }

    @Override
    public void showRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    /**
     * Clicks from views other than btn_action are ignored.
     */
    public void dispatchAction(View view) {
        if (view.getId() == R.id.btn_action) {
            getPresenter().showEmpty();
        }
    }

    @Override
    public void initAdapter(int type) {
        // The adapter is only created here, so initAdapter must run before showCoupons or
        // refreshItem. The activity calls it right after construction.
        adapter = new SelectAdapter(getContext(), type);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void refreshItem(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showCoupons(List<Coupon> coupons) {
        adapter.setCoupons(coupons);
        // Redraws the whole list, because the list may have been replaced or had items appended.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setLoadMoreState(boolean addEmpty, boolean isLoadMoreEnable) {
        mRecyclerView.loadMoreFinish(addEmpty, isLoadMoreEnable);
    }
}
