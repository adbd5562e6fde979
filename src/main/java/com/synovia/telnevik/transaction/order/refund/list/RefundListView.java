/*
 * Sets up one refund list page: a vertical SwipeRecyclerView with a load-more footer and spacing,
 * pull-to-refresh, and an adapter. It wires load-more, refresh and item clicks to the presenter's
 * loadOrders, refreshOrders and callBuyer. The presenter answers through showLoading, hideLoading,
 * showOrders and updateFooter.
 */
package com.synovia.telnevik.transaction.order.refund.list;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.telnevik.transaction.entity.RefundOrder;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.refund.list.RefundListAdapter;
import app.refund.list.RefundListPresenter;
import app.refund.list.RefundListView2;
import widget.common.LoadMoreView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

public class RefundListView extends RefundListPresenter {
    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;

    public RefundListAdapter adapter;

    public RefundListView(View view, RefundListView2 listView) {
        super(view, listView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // One LoadMoreView is both added as the footer row and registered as the view the list
        // reports load-more progress to.
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadOrders());

        // dp_10 is turned into pixels once and used for both gap sizes, drawn in the page
        // background color.
        int defaultSpace = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(
                getColor(R.color.backgroundPage), defaultSpace, defaultSpace));

        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refreshOrders());

        adapter = new RefundListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        // Has to run after the adapter is assigned above, because bindItemClick sets the listener
        // on adapter.
        bindItemClick();
    }

    @Override
    public void showLoading() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mRefreshLayout.setRefreshing(false);
    }

    public final void bindItemClick() {
        adapter.setOnItemClickListener((view, position) ->
                getPresenter().callBuyer(position));

    }

    @Override
    public void showOrders(List<RefundOrder> orders) {
        adapter.setOrders(orders);
    }

    @Override
    public void updateFooter(boolean hasMore, boolean hasData) {
        // Forwards both flags to the list's load-more footer.
        mRecyclerView.loadMoreFinish(hasMore, hasData);
    }
}
