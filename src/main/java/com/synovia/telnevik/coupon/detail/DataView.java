/*
 * Draws the coupon data screen: two count labels and a swipe-refresh list of records with a
 * load-more footer. DataPresenter calls into it, and it sends gestures back through
 * getPresenter(): pull-to-refresh calls showCouponList, and reaching the footer calls
 * showCouponEmpty.
 */
package com.synovia.telnevik.coupon.detail;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.calderio.mother.manager.R;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.coupon.entity.Data;
import com.synovia.telnevik.coupon.entity.Record;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import app.store.promotion.CouponRecordPresenter;
import app.store.promotion.CouponView2;
import widget.common.LoadMoreView;

import java.util.List;

/**
 * Widgets of the coupon data screen: the two counts and the paged record list.
 */
public class DataView extends CouponRecordPresenter {

    public TextView mTvTotalCount;
    public TextView mTvUseCount;
    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public RecordAdapter adapter;

    /**
     * The widget fields are used right after super(...), so they must already be set by the time
     * that call returns.
     */
    public DataView(Activity activity, CouponView2 view) {
        super(activity, view);
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().showCouponList());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int divider = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.dividerLineColor), divider, divider));
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // One LoadMoreView serves as both the footer row and the load-more indicator, and it is
        // added before the adapter is set.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().showCouponEmpty());
        adapter = new RecordAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void loadRecordPage(Page page) {
        adapter.notifyDataSetChanged();
        // The first argument is false because an appended page never marks the list empty. The
        // second keeps load-more on only while the page reports more, and a null page turns it
        // off.
        mRecyclerView.loadMoreFinish(false, page != null && page.hasMore());
    }

    @Override
    public void showCouponData(Data data) {
        mTvTotalCount.setText(String.valueOf(data.getTotalCount()));
        mTvUseCount.setText(String.valueOf(data.getUseCount()));
    }

    @Override
    public void showRecords(List<Record> records, Page page) {
        adapter.setRecords(records);
        adapter.notifyDataSetChanged();
        // The list counts as empty when it is null or has size 0; for example, page 1 holding 20
        // records out of 3 pages gives (false, true).
        mRecyclerView.loadMoreFinish(records == null || records.isEmpty(), page != null && page.hasMore());
    }
}
