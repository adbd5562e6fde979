/*
 * Sets up the reward order list, its load-more footer and its pull-to-refresh layout, then applies
 * load results to them. The constructor connects footer and pull events to the object getPresenter
 * returns. The other methods pass orders to the adapter, update the footer state and start or stop
 * the refresh indicator. The options menu offers a search entry that opens the search route.
 */
package com.synovia.telnevik.reward.detail;

import android.app.Activity;
import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.reward.entity.RewardOrder;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import reward.order.OrderAdapter;
import reward.order.OrderPresenter;
import reward.order.OrderView2;
import widget.common.LoadMoreView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.List;

public class RewardOrderDetailView extends OrderPresenter {

    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;

    public OrderAdapter mAdapter;

    public RewardOrderDetailView(Activity activity, OrderView2 view) {
        super(activity, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        // Reaching the footer calls dismissLoading and pulling down calls showOrderDetail, both on
        // the object getPresenter returns.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().dismissLoading());
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().showOrderDetail());
        Resources resources = getResources();
        int padding = resources.getDimensionPixelSize(R.dimen.dp_10);
        // A transparent decoration whose size arguments are 0 and the dp_10 dimension in pixels,
        // so rows are spaced without a visible line.
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.transparent), 0, padding));

        mAdapter = new OrderAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showOrders(List<RewardOrder> orders) {
        mAdapter.setOrders(orders);
    }

    @Override
    public void refresh() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void updateState(boolean isEmpty, boolean hasMore) {
        // Passes both flags to the load-more footer unchanged.
        mRecyclerView.loadMoreFinish(isEmpty, hasMore);
    }

    @Override
    public void loadOrders() {
        // Called after each response to stop the indicator that refresh started.
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_search, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Any other menu id is ignored.
        if (id == R.id.menu_search) {
            ARouter.getInstance().build("/telnevik/reward/detail/search").navigation();
        }
    }
}
