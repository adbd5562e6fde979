/*
 * Shows the sales figures of a confirmed platform activity. A pull-to-refresh asks the presenter
 * to reload. showPlatform writes five counters of the given PlatformActivity into their text
 * views, and showLoading drives the refresh spinner. The view fields must already be set, as
 * ConfirmedDataView_ViewBinding does, before the constructor body runs.
 */
package com.synovia.telnevik.cytaro.platform.detail;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.synovia.telnevik.cytaro.entity.PlatformActivity;

import app.util.NumberUtil;
import cytaro.confirmed.contract.ConfirmedDataPresenter;
import cytaro.confirmed.contract.ConfirmedDataView2;

/**
 * 描述: 平台-已确认活动-直播数据
 */
public class ConfirmedDataView extends ConfirmedDataPresenter {

    public TextView mTvSales;
    public TextView mTvOrderNum;
    public TextView mTvProductTotalSales;
    public TextView mTvPersonBuyOrderNum;
    public TextView mTvOrderNumNewCustomers;
    public SwipeRefreshLayout mRefreshLayout;

    public ConfirmedDataView(View cView, ConfirmedDataView2 dataView) {
        super(cView, dataView);
        // mRefreshLayout must be non-null once super returns; otherwise this call throws
        // NullPointerException.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().loadData();
            }
        });
    }

    @Override
    public void showPlatform(PlatformActivity activity) {
        // getSoldMoney is divided by 100.0 before formatting, so 12345 becomes 123.45, which is
        // then formatted with 2 as the digit argument.
        mTvSales.setText(NumberUtil.formatDecimal(activity.getSoldMoney() / 100.0, 2));
        mTvOrderNum.setText(String.valueOf(activity.getOrderCount()));
        mTvProductTotalSales.setText(String.valueOf(activity.getSoldCount()));
        mTvPersonBuyOrderNum.setText(String.valueOf(activity.getPaidCount()));
        mTvOrderNumNewCustomers.setText(String.valueOf(activity.getNewCount()));
    }

    @Override
    public void showLoading(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }
}
