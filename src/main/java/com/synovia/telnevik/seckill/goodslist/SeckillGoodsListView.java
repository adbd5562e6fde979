package com.synovia.telnevik.seckill.goodslist;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.telnevik.seckill.entitiy.SeckillGoods;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import seckill.list.SeckillCancelClickListener;
import app.core.module.seckill.goodslist.SeckillDismissClickListener;
import seckill.list.SeckillGoodsAdapter;
import app.core.module.seckill.goodslist.SeckillGoodsListContractView;
import app.core.module.seckill.goodslist.SeckillGoodsListPresenter;
import widget.common.LoadMoreView;
import com.yanzhenjie.alertdialog.AlertDialog;

import java.util.List;

/**
 * 列表视图实现类
 */

public class SeckillGoodsListView extends SeckillGoodsListContractView {

    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;

    public SeckillGoodsAdapter adapter;

    public SeckillGoodsListView(View view, SeckillGoodsListPresenter presenter) {
        super(view, presenter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        // 设置底部加载更多视图；
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.a(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        // Each load-more request asks the presenter for the next page. Footer state comes back
        // through showFooter.
        mRecyclerView.setLoadMoreListener(() ->
                ((SeckillGoodsListPresenter) getPresenter()).loadGoods());

        // 监听item项点击
        mRecyclerView.setOnItemClickListener((view12, adapterPosition) ->
                ((SeckillGoodsListPresenter) getPresenter()).openDetail(adapterPosition));

        // 下拉刷新
        mRefreshLayout.setOnRefreshListener(() -> ((SeckillGoodsListPresenter) getPresenter()).reloadFirstPage());

        adapter = new SeckillGoodsAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        // Must run after the adapter is created, because setAdapterListeners dereferences adapter.
        setAdapterListeners();
    }

    @Override
    public void removeGoodsAt(int position) {
        // 删除了某个商品
        adapter.notifyItemRemoved(position);
    }

    /**
     * Wires each row action to the presenter by adapter position. Cancelling goes through a
     * confirmation dialog, and only the positive button leads to cancellation.
     */
    public final void setAdapterListeners() {

        // 删除某个商品
        adapter.setFollowListener((view1, position) ->
                ((SeckillGoodsListPresenter) getPresenter()).deleteGoods(position));

        adapter.setShareListener((view12, position) ->
                ((SeckillGoodsListPresenter) getPresenter()).stopGoods(position));

        // 确认后取消某个商品的秒杀
        adapter.setDetailListener((view13, position) ->
                AlertDialog
                        .newBuilder(getContext())
                        .setCancelable(true)
                        .setTitle(R.string.telnevik_seckill_cancel_dialog_title)
                        .setMessage(R.string.telnevik_seckill_cancel_dialog_message)
                        .setPositiveButton(R.string.confirm, new SeckillCancelClickListener(this, position))
                        .setNegativeButton(R.string.cancel, new SeckillDismissClickListener(this))
                        .show());

        // 编辑库存
        adapter.setCancelListener((view14, position) ->
                ((SeckillGoodsListPresenter) getPresenter()).editStock(position));

        // 分享
        adapter.setEditListener((view1, position) ->
                ((SeckillGoodsListPresenter) getPresenter()).showShareDialog(position));
    }

    @Override
    public void showGoods(List<SeckillGoods> seckillGoods) {
        adapter.setSeckillGoods(seckillGoods);
    }

    @Override
    public void onDataChanged() {
        // Shows the refresh spinner. onRefresh hides it again, so the two bracket a reload.
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showFooter(boolean isLoading, boolean hasMoreData) {
        // Footer shows whether a page is loading and whether more pages exist.
        mRecyclerView.a(isLoading, hasMoreData);
    }

    @Override
    public void onRefresh() {
        // 隐藏加载提示
        mRefreshLayout.setRefreshing(false);
    }
}
