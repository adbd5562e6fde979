/*
 * Connects the bean statistics list screen to its presenter layer. The constructor sets up the
 * recycler view with a load-more footer, pull-to-refresh, item spacing and an adapter. The
 * overridden callbacks push loaded orders and statistics into that adapter and end the loading
 * indicators. mRecyclerView and mRefreshLayout must already be assigned when the superclass
 * constructor returns, because they are used right after it.
 */
package com.synovia.telnevik.activity.bean;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;

import com.synovia.telnevik.activity.entity.BeanStatistics;
import com.synovia.telnevik.goods.entity.ProxyOrder;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.bean.list.BeanStatisticsAdapter;
import app.bean.list.BeanStatisticsPresenter;
import app.bean.list.BeanStatisticsView;
import widget.common.LoadMoreView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

public class BeanView extends BeanStatisticsPresenter {

    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;

    public BeanStatisticsAdapter adapter;

    public BeanView(Activity activity, BeanStatisticsView listener) {
        super(activity, listener);

        // set linear layout manager.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // set load more view
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same view is added as a footer and registered as the load-more view, so it is both
        // displayed and told about the load state.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().onRefresh());
        // set refresh layout
        mRefreshLayout.setOnRefreshListener(() -> {
            getPresenter().showLoading();
            getPresenter().onLoadMore();
        });

        // set item decoration.
        int dp10 = getResources().getDimensionPixelSize(R.dimen.dp_10);
        // The decoration colour is transparent, so items are separated by 10dp gaps with no
        // visible line.
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.transparent), dp10, dp10));

        // set item adapter.
        adapter = new BeanStatisticsAdapter(getContext());
        // The clicked view is discarded; only the adapter position reaches showOrderDetail.
        adapter.setClickListener((view, adapterPosition) -> getPresenter().showOrderDetail(adapterPosition));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onOrdersLoaded(List<ProxyOrder> data) {
        adapter.setOrders(data);
    }

    @Override
    public void onStatisticsLoaded(BeanStatistics data) {
        adapter.setStatistics(data);
    }

    @Override
    public void showLoadingState(boolean success, boolean isEmpty) {
        // Both flags are passed straight to the recycler view's load-more handling, which ends the
        // current load-more state.
        mRecyclerView.loadMoreFinish(success, isEmpty);
    }

    @Override
    public void loadStatistics() {
        // Only stops the pull-to-refresh spinner; this override loads nothing itself.
        mRefreshLayout.setRefreshing(false);
    }
}
