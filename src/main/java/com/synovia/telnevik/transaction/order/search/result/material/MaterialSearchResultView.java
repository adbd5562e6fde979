/*
 * Lists order search results, with pull-to-refresh and paged loading. The constructor sets up the
 * list, the footer, dividers, refresh and item clicks, then initListeners attaches the per-order
 * actions. Each user action goes to the presenter with the adapter position, and the presenter
 * sends data back through showOrders, updateFooter and hideLoading. Close and delete first ask for
 * confirmation in a dialog.
 */
package com.synovia.telnevik.transaction.order.search.result.material;

import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.telnevik.transaction.entity.Order;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.order.material.MaterialListAdapter;
import app.order.search.result.order.OrderSearchPresenter;
import app.order.search.result.order.OrderSearchView;
import widget.common.LoadMoreView;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import widget.listener.OnViewItemClickListener;

import java.util.List;

/**
 * 实物商品搜索的显示列表
 */
public class MaterialSearchResultView extends OrderSearchPresenter {

    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;

    public MaterialListAdapter adapter;

    /**
     * mRecyclerView and mRefreshLayout are dereferenced right after super, so they must be bound
     * by then.
     */
    public MaterialSearchResultView(View fragment, OrderSearchView orderView) {
        super(fragment, orderView);
        // 适配器布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        // 适配尾部加载提示
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same LoadMoreView serves as both the footer and the load-more indicator, so the
        // state set by updateFooter appears in the list's last row.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        // Reaching the end of the list asks the presenter for the next page.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadData());

        // 列表分割线
        int dp10 = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(
                getColor(R.color.backgroundPage),
                dp10,
                dp10));
        // 下拉刷新的显示
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refresh());
        // 点击了列表项
        mRecyclerView.setOnItemClickListener((view, adapterPosition) -> getPresenter().openMaterialDetail(adapterPosition));
        // 适配器
        adapter = new MaterialListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        // 初始化适配器监听
        initListeners();
    }

    public final void initListeners() {
        // 点击了关闭订单按钮
        adapter.setCancelListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                AlertDialog.build(getContext()).setCancelable(true).setTitle(R.string.title_dialog)
                        .setMessage(R.string.telnevik_order_dialog_message_close_order)
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getPresenter().closeOrder(position);
                            }
                        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    // The empty cancel handler leaves the order untouched.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
            }
        });
        // 点击了删除订单
        adapter.setDeleteListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                AlertDialog.build(getContext()).setCancelable(true).setTitle(R.string.title_dialog)
                        .setMessage(R.string.telnevik_order_dialog_message_delete_order)
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Deletion happens only on confirm. The dialog is cancelable, so
                                // pressing back also leaves the order in place.
                                getPresenter().deleteOrder(position);
                            }
                        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
            }
        });

        /**
         * 点击订单打印面单
         */
        adapter.setDeliverListener((view, adapterPosition) -> getPresenter().openDelivery(adapterPosition));

        /**
         * 点击订单查看物流
         */
        adapter.setLogisticsListener((view, adapterPosition) -> getPresenter().openLogistics(adapterPosition));
    }

    /**
     * 显示搜索结果
     */
    @Override
    public void showOrders(List<Order> orderList) {
        adapter.setOrders(orderList);
    }

    @Override
    public void dismissDialog() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void updateFooter(boolean isEmpty, boolean hasMore) {
        // Passes the presenter's paging state straight to the list's load-more footer.
        mRecyclerView.loadMoreFinish(isEmpty, hasMore);
    }

    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh spinner once loading finishes.
        mRefreshLayout.setRefreshing(false);
    }

}
