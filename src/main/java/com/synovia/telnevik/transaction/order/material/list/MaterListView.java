/*
 * Builds a material order list screen from a swipe recycler view with a load-more footer and item
 * dividers, a pull-to-refresh layout, and a MaterialListAdapter whose row buttons report back
 * here. Reaching the end of the list, pulling down, tapping a row and tapping a row button each
 * call a method on getPresenter(), passing the row position where there is one. Cancel and delete
 * ask for confirmation in a dialog first. The overridden methods let the caller push orders, a
 * changed row, and refresh or load-more state back into the widgets.
 */
package com.synovia.telnevik.transaction.order.material.list;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.order.material.MaterialListAdapter;
import app.order.material.MaterialListPresenter;
import app.order.material.MaterialListView2;

import com.synovia.telnevik.transaction.entity.Order;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import widget.common.LoadMoreView;

import java.util.List;

/**
 * Order-list screen for materials. Every user action is forwarded to getPresenter(), the
 * MaterialListView2.
 */
public class MaterListView extends MaterialListPresenter {

    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;

    public MaterialListAdapter adapter;

    public MaterListView(View rootView, MaterialListView2 delegate) {
        super(rootView, delegate);

        LinearLayoutManager rlm = new LinearLayoutManager(getContext());
        // mRecyclerView and mRefreshLayout must already be set when super returns, or this first
        // use throws NullPointerException.
        mRecyclerView.setLayoutManager(rlm);

        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same LoadMoreView is both the footer row and the view the widget drives with load
        // state, so showEmptyState changes what the user sees at the bottom of the list.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadOrders());

        // One dp_10 pixel size is passed twice, once for each divider dimension, so the spacing is
        // the same in both directions.
        int dividerSize = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.backgroundPage),
                dividerSize, dividerSize));
        mRecyclerView.setOnItemClickListener((view, position) -> getPresenter().openMaterialDetail(position));
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().reloadFirstPage());

        // The adapter must exist before bindAdapterActions runs, because that method dereferences
        // it. bindAdapterActions is final, so a subclass cannot replace it while this constructor
        // is still running.
        adapter = new MaterialListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        bindAdapterActions();
    }

    public final void bindAdapterActions() {
        // Cancel and delete reach the presenter only through the dialog's positive button, and the
        // negative listener does nothing itself. The row position is captured when the row button
        // is tapped, not when confirm is pressed.
        adapter.setCancelListener((view, position) ->
                AlertDialog.newBuilder(getContext()).setCancelable(true)
                        .setTitle(R.string.title_dialog)
                        .setMessage(R.string.telnevik_order_dialog_message_close_order)
                        .setPositiveButton(R.string.confirm, (dialog, which) -> getPresenter().cancelOrder(position))
                        .setNegativeButton(R.string.cancel, (dialog, which) -> {
                        }).show()
        );

        adapter.setDeleteListener((view, position) ->
                AlertDialog.newBuilder(getContext())
                        .setCancelable(true)
                        .setTitle(R.string.title_dialog)
                        .setMessage(R.string.telnevik_order_dialog_message_delete_order)
                        .setPositiveButton(R.string.confirm, (dialog, which) -> getPresenter().deleteOrder(position))
                        .setNegativeButton(R.string.cancel, (dialog, which) -> {
                        })
                        .show()
        );

        // Remind, deliver and logistics taps go straight to the presenter with no confirmation.
        adapter.setRemindListener((view, position) -> getPresenter().remindPickup(position));

        adapter.setDeliverListener((view, position) -> getPresenter().deliverOrder(position));

        adapter.setLogisticsListener((view, position) -> getPresenter().openLogisticsDetail(position));
    }

    @Override
    public void showOrders(List<Order> orders) {
        adapter.setOrders(orders);
    }

    @Override
    public void showLoading() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void notifyItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showEmptyState(boolean show, boolean noMore) {
        // Both flags go to loadMoreFinish unchanged and in the same order, and that call sets the
        // state of the load-more footer.
        mRecyclerView.loadMoreFinish(show, noMore);
    }

    @Override
    public void refresh() {
        // Only stops the spinner that showLoading starts and leaves the list content as it is.
        mRefreshLayout.setRefreshing(false);
    }
}
