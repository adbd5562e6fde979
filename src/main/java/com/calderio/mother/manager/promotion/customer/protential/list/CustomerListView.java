/*
 * Shows one page of potential customers in a swipe-menu recycler view inside a pull-to-refresh
 * layout. The constructor sets a vertical list and adds a load-more footer. It routes
 * pull-to-refresh and reaching the list end to the presenter's refresh and loadMore. The presenter
 * reports back through showRefresh, hideRefresh, showCustomers and setLoadMoreState.
 */
package com.calderio.mother.manager.promotion.customer.protential.list;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.promotion.entity.CustomerProtential;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class CustomerListView extends ReservationContract.BaseListView {

    @BindView(R.id.recycler_view) SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout) DefaultRefreshLayout mRefreshLayout;

    private CustomerListAdapter adapter;

    public CustomerListView(View rootView, ReservationContract.ListPresenter presenter) {
        super(rootView, presenter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // The same footer is added to the list and registered as its load-more view, so the list
        // drives it when loadMoreFinish is called.
        LoadMoreFooterView footerView = new LoadMoreFooterView(getContext());
        mRecyclerView.addFooterView(footerView);
        mRecyclerView.setLoadMoreView(footerView);
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override public void onLoadMore() {
                getPresenter().loadMore();
            }
        });

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                getPresenter().refresh();
            }
        });

        // The spinner is on from creation and stays on until the presenter calls hideRefresh.
        mRefreshLayout.setRefreshing(true);

        adapter = new CustomerListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        setup();
    }

    private void setup() {

    }

    @Override public void showRefresh() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override public void hideRefresh() {
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * Passes the presenter's list straight to the adapter with no filtering here.
     */
    @Override public void showCustomers(List<CustomerProtential> items) {
        adapter.setData(items);
    }

    /**
     * Forwards both flags in this order to loadMoreFinish, which lets the footer tell an empty
     * result apart from the end of the data.
     */
    @Override public void setLoadMoreState(boolean dataEmpty, boolean hasMore) {
        mRecyclerView.loadMoreFinish(dataEmpty, hasMore);
    }
}
