/*
 * Sets up a swipeable goods list on top of GoodsSelectPresenter. The constructor configures the
 * recycler view, footer load-more view, item spacing and pull-to-refresh, creates the adapter, and
 * then routes each adapter callback it registers to a presenter method. Later calls drive the
 * display: showGoods replaces the list, setLoadingState ends a load-more round, onRefresh and
 * clearSelection turn the refresh spinner on and off, and showSelectedCount animates a row
 * removal. All of these share mRecyclerView and mRefreshLayout, which GoodsListView_ViewBinding
 * fills.
 */
package com.synovia.telnevik.transaction.goods;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.goods.select.GoodsListAdapter;
import app.goods.select.GoodsListDialogListener;
import app.goods.select.GoodsSelectPage;
import app.goods.select.GoodsSelectPresenter;
import com.synovia.telnevik.transaction.entity.Goods;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import shared.app.ui.scroll.ImageScrollListener;
import widget.common.LoadMoreView;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

public class GoodsListView extends GoodsSelectPresenter {

    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;

    public GoodsListAdapter adapter;

    public GoodsListView(View view, GoodsSelectPage page) {
        // The constructor uses mRecyclerView and mRefreshLayout as soon as super returns, so both
        // must already be bound by then or a NullPointerException follows.
        super(view, page);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // One LoadMoreView is both added as footer and registered as the load-more view, so a
        // single widget sits at the end of the list and shows the load-more state.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().hideLoading());

        // dp_10 is resolved to whole pixels and passed as both sizes of a transparent divider, so
        // rows are separated by empty gaps rather than visible lines.
        int space = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.transparent), space, space));

        mRefreshLayout.setOnRefreshListener(() -> getPresenter().showEmpty());

        // The adapter takes the presenter's page index at construction.
        adapter = new GoodsListAdapter(getContext(), getPresenter().getPageIndex());
        mRecyclerView.setAdapter(adapter);

        // Must run after the adapter is assigned, because it installs listeners on it.
        bindItemActions();
    }

    @Override
    public void bindView(View view) {
        mRecyclerView.setOnScrollListener(new ImageScrollListener(view));
    }

    public final void bindItemActions() {
        adapter.setClickListener((view, position) -> getPresenter().showSelectedCount(position));
        adapter.setLongClickListener((view, position) -> getPresenter().setSelectedCount(position));
        adapter.setQuantityListener((view, position) -> getPresenter().setSelectionMode(position));
        adapter.setPriceListener((view, position) -> getPresenter().setPageCount(position));
        adapter.setDeleteListener((view, position) -> getPresenter().setTotalCount(position));
        // Select asks for confirmation first: only the positive button forwards the position to
        // setSortType, and the negative button goes to a GoodsListDialogListener holding this
        // view.
        adapter.setSelectListener((view, position) -> AlertDialog.newBuilder(getContext())
                .setCancelable(true)
                .setTitle(R.string.title_dialog)
                .setMessage(R.string.telnevik_goods_delete_title)
                .setPositiveButton(R.string.confirm, (dialogInterface, i) -> getPresenter().setSortType(position))
                .setNegativeButton(R.string.cancel, new GoodsListDialogListener(this))
                .show());
        adapter.setCheckListener((view, position) -> getPresenter().setListState(position));
    }

    @Override
    public void clearSelection() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showGoods(List<Goods> list) {
        adapter.setGoodsList(list);
    }

    @Override
    public void setLoadingState(boolean isFinish, boolean isLoadMoreEnabled) {
        mRecyclerView.loadMoreFinish(isFinish, isLoadMoreEnabled);
    }

    @Override
    public void showSelectedCount(int pos) {
        // Only a removal animation is triggered here and the adapter data is untouched, so the
        // backing list must already have lost that item for positions to stay consistent.
        adapter.notifyItemRemoved(pos);
    }

}
