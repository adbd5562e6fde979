/*
 * Shows refund-order search results as a pull-to-refresh, load-more list and passes the user's
 * gestures to the presenter. The constructor sets up the recycler view in this order: a linear
 * layout, a footer that also serves as the load-more indicator, dividers, the refresh listener,
 * and finally the adapter with its item click listener. The presenter sends state back through
 * showOrders, setLoadMoreState, showRefreshing and hideRefreshing, and learns which row was tapped
 * only by its position.
 */
package com.calderio.mother.manager.telnevik.transaction.order.search.result.refund;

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
import com.calderio.mother.manager.telnevik.transaction.order.refund.list.RefundOrderAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

public class RefundResultView extends RefundResultContract.BaseView {

    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;

    private RefundOrderAdapter orderAdapter;

    public RefundResultView(View contentView, RefundResultContract.Presenter presenter) {
        // The bound fields are used right after this call, so the base constructor must have bound
        // them by the time it returns.
        super(contentView, presenter);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);

        LoadMoreFooterView footerView = new LoadMoreFooterView(getContext());
        // The same footer is added to the list and also registered as its load-more view, so it
        // sits below the last row and shows load progress.
        mRecyclerView.addFooterView(footerView);
        mRecyclerView.setLoadMoreView(footerView);
        mRecyclerView.setLoadMoreListener(
                new SwipeMenuRecyclerView.LoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        getPresenter().loadMore();
                    }
                });

        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(
                ContextCompat.getColor(getContext(), R.color.dividerLineColor),
                ScreenUtil.dpToPx(10.0F), ScreenUtil.dpToPx(10.0F),
                -1);
        mRecyclerView.addItemDecoration(itemDecoration);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });

        // The adapter must exist before bindItemListener runs, because that method registers its
        // listener on it.
        orderAdapter = new RefundOrderAdapter(getContext());
        mRecyclerView.setAdapter(orderAdapter);

        bindItemListener();
    }

    private void bindItemListener() {
        orderAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the adapter position is passed, and the presenter looks up the order in its
                // own list.
                getPresenter().openOrderDetail(position);
            }
        });
    }

    @Override
    public void showOrders(List<RefundOrder> orders) {
        orderAdapter.setData(orders);
    }

    @Override
    public void setLoadMoreState(boolean empty, boolean hasMore) {
        // Ends a page request so the footer leaves its loading state; empty and hasMore decide
        // whether it shows no results or allows more loading.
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
