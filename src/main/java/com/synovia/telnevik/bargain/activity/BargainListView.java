/*
 * Drives one bargain list page. The constructor sets up a vertical SwipeRecyclerView with a
 * load-more footer, pull-to-refresh and an adapter, then forwards each user gesture to the
 * presenter returned by getPresenter(). The presenter pushes state back through setData,
 * setLoadMoreState, showRefreshing, hideRefreshing and notifyItemRemovedAt. Cancelling an item
 * goes through a confirmation dialog first, while the other adapter actions reach the presenter
 * directly by position.
 */
package com.synovia.telnevik.bargain.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.telnevik.bargain.entity.BargainData;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import bargain.list.BargainListAdapter;
import app.core.feature.bargain.list.BargainListListener;
import app.core.feature.bargain.list.BaseBargainListView;
import widget.common.LoadMoreView;
import com.yanzhenjie.alertdialog.AlertDialog;

import java.util.List;

public class BargainListView extends BaseBargainListView {

    /**
     * Filled by BargainListView_ViewBinding; the constructor uses it right after super(), so it
     * must already be bound by then.
     */
    public SwipeRecyclerView mRecyclerView;

    public DefaultRefreshLayout mRefreshLayout;

    public BargainListAdapter adapter;

    public BargainListView(View view, BargainListListener listener) {
        super(view, listener);
        // 1.初始化列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        // 2.初始化加载更多
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same LoadMoreView is both the visible footer at the list end and the view that
        // loadMoreFinish later updates.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setOnItemClickListener((view1, position) ->
                getPresenter().onItemClick(position));
        mRecyclerView.setLoadMoreListener(() -> getPresenter().onLoadMore());
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().onRefresh());

        // 3.绑定适配器
        adapter = new BargainListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        bindAdapterActions();
    }

    @Override
    public void setLoadMoreState(boolean hasMore, boolean loadError) {
        mRecyclerView.loadMoreFinish(hasMore, loadError);
    }

    @Override
    public void setData(List<BargainData> orders) {
        adapter.setBargainList(orders);
    }

    @Override
    public void showRefreshing() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * Only animates removal of one row; the presenter must already have dropped that item from the
     * list the adapter holds, or positions drift.
     */
    @Override
    public void notifyItemRemovedAt(int position) {
        adapter.notifyItemRemoved(position);
    }

    /**
     * Maps each adapter button callback to a presenter call with the row position; the delete
     * callback is routed to onRemindClick, and cancel only reaches onCancelClick after the user
     * confirms the dialog.
     */
    public final void bindAdapterActions() {
        adapter.setEditStockListener((view, position) ->
                getPresenter().onDetailClick(position));

        adapter.setShareListener((view, position) ->
                getPresenter().onShareClick(position));

        adapter.setFollowListener((view, position) ->
                getPresenter().onFollowClick(position));

        adapter.setDeleteListener((view, position) ->
                getPresenter().onRemindClick(position));

        // 取消
        adapter.setCancelListener((view, position) -> AlertDialog.newBuilder(getContext())
                .setCancelable(true)
                .setTitle(R.string.telnevik_bargain_activity_cancel_dialog_title)
                .setMessage(R.string.telnevik_bargain_activity_cancel_dialog_message)
                .setPositiveButton(R.string.confirm, (dialog, which) -> getPresenter().onCancelClick(position))
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                })
                .show());
    }
}
