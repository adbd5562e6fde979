/*
 * Drives one flash-sale goods list page: a SwipeRecyclerView with a load-more footer inside a
 * pull-to-refresh layout. Its scroll, tap and per-row button events become calls on the presenter
 * from getPresenter(). The presenter calls back showGoods, removeGoodsAt, showFooter,
 * onDataChanged and onRefresh to update the adapter and the refresh spinner.
 * SeckillGoodsListView_ViewBinding must have set both view fields before the constructor body
 * runs, since it uses them at once.
 */
package com.synovia.telnevik.seckill.goodslist;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.telnevik.seckill.entitiy.SeckillGoods;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import seckill.list.SeckillCancelClickListener;
import seckill.list.NoOpClickListener;
import seckill.list.SeckillGoodsAdapter;
import seckill.list.SeckillGoodsPresenter;
import seckill.list.SeckillGoodsView;
import widget.common.LoadMoreView;
import com.yanzhenjie.alertdialog.AlertDialog;

import java.util.List;

/**
 * 列表视图实现类
 */

public class SeckillGoodsListView extends SeckillGoodsPresenter {

    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;

    public SeckillGoodsAdapter adapter;

    public SeckillGoodsListView(View view, SeckillGoodsView presenter) {
        super(view, presenter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        // 设置底部加载更多视图；
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same LoadMoreView is added as the footer and registered as the load-more view, so
        // the list updates the footer it actually shows.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() ->
                getPresenter().loadGoods());

        // 监听item项点击
        mRecyclerView.setOnItemClickListener((view12, adapterPosition) ->
                getPresenter().openDetail(adapterPosition));

        // 下拉刷新
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().reloadFirstPage());

        // The adapter must exist before setAdapterListeners, which uses it without a check.
        adapter = new SeckillGoodsAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        setAdapterListeners();
    }

    /**
     * Only notifies the adapter; the item must already be gone from the adapter's data, or
     * RecyclerView's item count no longer matches it.
     */
    @Override
    public void removeGoodsAt(int position) {
        // 删除了某个商品
        adapter.notifyItemRemoved(position);
    }

    /**
     * Each row button maps to a presenter call by what the lambda calls, not by the setter's name:
     * follow deletes, share stops, detail asks to confirm a cancel, cancel edits stock, edit opens
     * the share dialog.
     */
    public final void setAdapterListeners() {

        // 删除某个商品
        adapter.setFollowListener((itemView, position) ->
                getPresenter().deleteGoods(position));

        adapter.setShareListener((view12, position) ->
                getPresenter().stopGoods(position));

        // 确认后取消某个商品的秒杀
        adapter.setDetailListener((view13, position) ->
                AlertDialog
                        .newBuilder(getContext())
                        .setCancelable(true)
                        .setTitle(R.string.telnevik_seckill_cancel_dialog_title)
                        .setMessage(R.string.telnevik_seckill_cancel_dialog_message)
                        .setPositiveButton(R.string.confirm, new SeckillCancelClickListener(this, position))
                        .setNegativeButton(R.string.cancel, new NoOpClickListener(this))
                        .show());

        // 编辑库存
        adapter.setCancelListener((view14, position) ->
                getPresenter().editStock(position));

        // 分享
        adapter.setEditListener((itemView, position) ->
                getPresenter().showShareDialog(position));
    }

    @Override
    public void showGoods(List<SeckillGoods> seckillGoods) {
        adapter.setSeckillGoods(seckillGoods);
    }

    @Override
    public void onDataChanged() {
        // Shows the pull-to-refresh spinner; onRefresh hides it again.
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showFooter(boolean isLoading, boolean hasMoreData) {
        // Forwards both flags to SwipeRecyclerView to settle the load-more footer once a page
        // request ends.
        mRecyclerView.loadMoreFinish(isLoading, hasMoreData);
    }

    @Override
    public void onRefresh() {
        // 隐藏加载提示
        mRefreshLayout.setRefreshing(false);
    }
}
