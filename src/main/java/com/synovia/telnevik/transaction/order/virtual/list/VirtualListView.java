/*
 * Sets up a paged, pull-to-refresh list of orders and relays list gestures to the presenter
 * returned by getPresenter(). Scrolling to the end calls loadOrders and a pull calls refresh.
 * Tapping or long-pressing a row asks for confirmation before closeOrder or deleteOrder is called
 * with that row's position. Results come back through showOrders, reload, updateEmptyAndMore and
 * finishLoading.
 */
package com.synovia.telnevik.transaction.order.virtual.list;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.order.virtual.list.VirtualListAdapter;
import app.order.virtual.list.VirtualListPresenter;
import app.order.virtual.list.VirtualListView2;
import com.synovia.telnevik.transaction.entity.Order;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import widget.common.LoadMoreView;

import java.util.List;

/**
 * Virtual order list.
 */
public class VirtualListView extends VirtualListPresenter {

    public SwipeRecyclerView mRecyclerView; // Data list.
    public DefaultRefreshLayout mRefreshLayout;
    public VirtualListAdapter mAdapter;

    /**
     * mRecyclerView and mRefreshLayout are used right after super returns, so they must already be
     * assigned by then.
     */
    public VirtualListView(View rootView, VirtualListView2 presenter) {
        super(rootView, presenter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager); // Specify the layout manager

        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same LoadMoreView is both the visible footer and the view to which the list reports
        // its loading state.
        mRecyclerView.addFooterView(loadMoreView); // Footer view shown while loading more data.
        mRecyclerView.setLoadMoreView(loadMoreView); // Listening state of loading more.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadOrders()); // Load the next page.

        // dp_10 is converted to pixels and used for both divider dimensions.
        int verticalDecoration = getResources().getDimensionPixelSize(R.dimen.dp_10);
        // Divider.
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.backgroundPage),
            verticalDecoration, verticalDecoration));

        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refresh());

        // Created before showOrderActionDialogs, which sets listeners on mAdapter and would fail
        // on a null adapter.
        mAdapter = new VirtualListAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter); // Specify an adapter

        showOrderActionDialogs();
    }

    /**
     * Sets the listeners that ask for confirmation before closing or deleting an order.
     */
    public final void showOrderActionDialogs() {
        // Show close order confirm dialog.
        mAdapter.setClickListener((view, position) -> AlertDialog
            .newBuilder(getContext())
            .setCancelable(true)
            .setTitle(R.string.title_dialog)
            .setMessage(R.string.telnevik_order_dialog_message_close_order)
            .setPositiveButton(R.string.confirm, (dialog, which) -> getPresenter().closeOrder(position))
            .setNegativeButton(R.string.cancel, (dialog, which) -> {
            })
            .show());

        // Show delete order confirm dialog.
        mAdapter.setLongClickListener((view, position) -> AlertDialog
            .newBuilder(getContext())
            .setCancelable(true)
            .setTitle(R.string.title_dialog)
            .setMessage(R.string.telnevik_order_dialog_message_delete_order)
            .setPositiveButton(R.string.confirm, (dialog, which) -> getPresenter().deleteOrder(position))
            .setNegativeButton(R.string.cancel, (dialog, which) -> {
            })
            .show());
    }

    @Override
    public void showOrders(List<Order> orders) {
        // Forwards the list to the adapter as it is.
        mAdapter.setOrders(orders);
    }

    @Override
    public void reload() {
        // Only turns on the refresh indicator; nothing here starts a load.
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void updateEmptyAndMore(boolean empty, boolean loadMore) {
        // Passes both flags to the list, which ends the current load-more and records whether the
        // data is empty and whether more pages follow.
        mRecyclerView.loadMoreFinish(empty, loadMore);
    }

    @Override
    public void finishLoading() {
        // Hides the refresh indicator once loading is done.
        mRefreshLayout.setRefreshing(false);
    }
}
