/*
 * Drives the refund list inside one tab: a SwipeMenuRecyclerView of RefundOrder rows with a
 * load-more footer, wrapped in a pull-to-refresh layout. User gestures go to the presenter as
 * refresh, loadMore and onItemClick. The presenter calls back showOrders, showLoadMoreState and
 * the refreshing toggles to update the screen.
 */
package com.calderio.mother.manager.telnevik.transaction.order.refund.list;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.calderio.mother.manager.base.listener.OnItemClickListener;
import app.util.ScreenUtil;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.telnevik.R;
import com.synovia.telnevik.transaction.entity.RefundOrder;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class RefundListView extends RefundListContract.BaseListView {

    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;

    private RefundOrderAdapter adapter;


    public RefundListView(View view, RefundListContract.ListPresenter presenter) {
        // The recycler and refresh layout are used below without null checks, so they must already
        // be bound when this call returns.
        super(view, presenter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        LoadMoreFooterView loadMoreFooterView = new LoadMoreFooterView(getContext());
        // The same footer is added to the list and registered as the load-more view, so
        // loadMoreFinish can update what it shows.
        mRecyclerView.addFooterView(loadMoreFooterView);
        mRecyclerView.setLoadMoreView(loadMoreFooterView);
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadMore();
            }
        });

        com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration colorDividerItemDecoration
                = new com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration(ContextCompat.getColor(getContext(), R.color.dividerLineColor), ScreenUtil.dpToPx(10.0F), ScreenUtil.dpToPx(10.0F), -1);
        mRecyclerView.addItemDecoration(colorDividerItemDecoration);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });

        adapter = new RefundOrderAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        // Must come after the adapter is created, because it registers the click listener on that
        // adapter.
        setupItemClick();
    }

    private void setupItemClick() {
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().onItemClick(position);
            }
        });
    }

    @Override
    public void showOrders(List<RefundOrder> orders) {
        adapter.setData(orders);
    }

    @Override
    public void showLoadMoreState(boolean empty, boolean hasMore) {
        // Tells the recycler that the current load has ended; the presenter's empty and hasMore
        // flags decide the footer's next state.
        mRecyclerView.loadMoreFinish(empty, hasMore);
    }

    @Override
    public void hideRefreshing() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showRefreshing() {
        mRefreshLayout.setRefreshing(true);
    }
}
