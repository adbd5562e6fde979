/*
 * Sets up the virtual order search result list and its pull-to-refresh layout the same way as the
 * refund result list, then adds two confirmation dialogs: tapping a row asks to close that order,
 * and long-pressing asks to delete it. Only the confirm button passes the row position on to the
 * presenter. The presenter reports back through showOrders and updateEmptyAndMore and drives the
 * spinner through reload and finishLoading. VirtualResultView_ViewBinding fills both widget
 * fields, and they must be non-null once super returns, because the constructor dereferences them
 * straight away.
 */
package com.synovia.telnevik.transaction.order.search.result.virtual;

import android.content.DialogInterface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.telnevik.transaction.entity.Order;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.order.virtual.list.VirtualListAdapter;
import app.order.virtual.result.OrderActionView;
import app.order.virtual.result.VirtualResultPresenter;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import widget.common.LoadMoreView;
import widget.listener.OnViewItemClickListener;

import java.util.List;

/**
 * 搜索结果列表
 */
public class VirtualResultView extends VirtualResultPresenter {

    public SwipeRecyclerView               mRecyclerView;
    public DefaultRefreshLayout            mRefreshLayout;

    /**
     * Assigned in the constructor before bindOrderActions, which dereferences it.
     */
    public VirtualListAdapter adapter;  // 适配器

    public VirtualResultView(View root, OrderActionView view) {
        super(root, view);

        // 1.创建LayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        // 添加尾部LoadMore View。
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        // Registering the footer as the load-more view lets updateEmptyAndMore change what it
        // shows.
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Runs when the list reaches the footer and asks the presenter for more data.
                getPresenter().loadData();
            }
        });
        // 添加分割线。
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.dp_10);
        // dp_10 in pixels sets both the horizontal and the vertical gap, and the gap is drawn in
        // the page background colour.
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.backgroundPage), dimensionPixelSize, dimensionPixelSize));
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down gesture asks the presenter to refresh.
                getPresenter().refresh();
            }
        });
        // 2.创建列表Adapter。
        adapter = new VirtualListAdapter(getContext());
        // 3.为RecyclerView添加Adapter。
        mRecyclerView.setAdapter(adapter);

        // This must stay after the adapter is assigned, or setting the listeners throws a
        // NullPointerException.
        bindOrderActions();
    }

    @Override
    public void updateEmptyAndMore(boolean isEmpty, boolean hasMore) {
        // isEmpty marks a result with no data, and hasMore says whether the footer may trigger
        // another loadData.
        mRecyclerView.loadMoreFinish(isEmpty, hasMore);
    }

    @Override
    public void reload() {
        // This only shows the spinner and does not call the presenter's refresh itself.
        mRefreshLayout.setRefreshing(true);
    }

    public final void bindOrderActions() {

        this.adapter.setClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View itemView, final int position) {
                AlertDialog
                        .newBuilder(getContext())
                        .setCancelable(true)
                        .setTitle(R.string.title_dialog)
                        .setMessage(R.string.telnevik_order_dialog_message_close_order)
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the confirm path reaches the presenter, and closeOrder
                                // receives the tapped row's position.
                                getPresenter().closeOrder(position);
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .show();
            }
        });

        // A long press uses the same dialog pattern, but its confirm button deletes the order
        // instead of closing it.
        this.adapter.setLongClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View itemView, final int position) {

                AlertDialog
                        .newBuilder(getContext())
                        .setCancelable(true)
                        .setTitle(R.string.title_dialog)
                        .setMessage(R.string.telnevik_order_dialog_message_delete_order)
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Called only after confirmation, with the long-pressed row's
                                // position.
                                getPresenter().deleteOrder(position);
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    public void finishLoading() {
        // Hides the spinner that reload or a pull-down showed.
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showOrders(List<Order> orders) {
        // Hands the presenter's list to the adapter for display.
        adapter.setOrders(orders);
    }
}
