/*
 * Drives a paged, pull-to-refresh list of ZalvifenData rows. The constructor wires the recycler
 * view, its load-more footer, the refresh layout and a ZalvifenAdapter. Each scroll-end, refresh,
 * row tap or button tap is passed to getPresenter() together with the row position. Results come
 * back through the overridden callbacks, which update the adapter, the refresh spinner and the
 * load-more footer.
 */
package com.synovia.telnevik.zalvifen.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.telnevik.zalvifen.entitiy.ZalvifenData;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.zalvifen.NoOpClickListener;
import app.zalvifen.ZalvifenAdapter;
import app.zalvifen.ZalvifenListCallback;
import app.zalvifen.ZalvifenListPresenter;
import app.zalvifen.StopClickListener;
import widget.common.LoadMoreView;
import com.yanzhenjie.alertdialog.AlertDialog;

import java.util.List;

/**
 * The group-buy list screen. Every user action is forwarded to the presenter, the
 * ZalvifenListCallback.
 */
public class ZalvifenListView extends ZalvifenListPresenter {

    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;

    public ZalvifenAdapter adapter;

    public ZalvifenListView(View rootView, ZalvifenListCallback callback) {
        super(rootView, callback);
        // mRecyclerView and mRefreshLayout are used right away, so they must already be bound when
        // the super constructor returns.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        // One LoadMoreView instance is both the footer row and the load-more indicator, so the
        // footer the user sees is the one that tracks the loading state.
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadList());
        mRecyclerView.setOnItemClickListener((view, adapterPosition) -> getPresenter().openDetail(adapterPosition));
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().reloadList());

        adapter = new ZalvifenAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        // Must run after the adapter is created, because it registers its callbacks on that
        // adapter.
        bindItemListeners();
    }

    public final void bindItemListeners() {
        adapter.setOnEditClick((v, position) -> getPresenter().deleteItem(position));
        adapter.setOnItemClick((v, position) -> getPresenter().trackItem(position));
        adapter.setOnDeleteClick((v, position) -> getPresenter().editStock(position));
        adapter.setOnStopClick((v, position) -> getPresenter().openDetailAtIndex(position));
        adapter.setOnShareClick((v, position) -> {
            // This action needs confirmation first. A cancelable dialog opens; its positive button
            // hands this view and the row position to StopClickListener, and its negative button
            // gets a NoOpClickListener.
            AlertDialog.newBuilder(getContext())
                    .setCancelable(true)
                    .setTitle(R.string.telnevik_zalvifen_cancel_dialog_title)
                    .setMessage(R.string.telnevik_zalvifen_cancel_dialog_desc)
                    .setPositiveButton(R.string.confirm, new StopClickListener(this, position))
                    .setNegativeButton(R.string.cancel, new NoOpClickListener(this))
                    .show();
        });
        adapter.setOnDetailClick((v, position) -> getPresenter().shareItem(position));
    }

    @Override
    public void onItemAction(int position) {
        // This only animates the removal. As notifyItemRemoved requires, the adapter's data must
        // already have dropped the row at this position.
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void showPintuans(List<ZalvifenData> data) {
        adapter.setZalvifenList(data);
    }

    @Override
    public void showLoading() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void finishRefresh() {
        mRefreshLayout.setRefreshing(false);
    }


    @Override
    public void setListState(boolean enableLoadMore, boolean failed) {
        mRecyclerView.loadMoreFinish(enableLoadMore, failed);
    }
}
