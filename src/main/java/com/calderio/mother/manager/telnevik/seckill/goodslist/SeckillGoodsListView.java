/*
 * Shows one page of seckill goods in a swipe-menu list with pull-to-refresh and load-more. User
 * actions go to the ListPresenter, and goods and loading state come back through the setters. The
 * constructor wires the layout manager, footer, divider, refresh listener and adapter in one pass.
 * A tap on a row's cancel action opens a confirmation dialog before the presenter is asked to
 * cancel that position.
 */
package com.calderio.mother.manager.telnevik.seckill.goodslist;

import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.calderio.mother.manager.base.listener.OnItemClickListener;
import app.util.ScreenUtil;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.telnevik.R;
import com.synovia.telnevik.seckill.entitiy.SeckillGoods;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

public class SeckillGoodsListView extends SeckillGoodsContract.BaseListView {

    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;

    private SeckillGoodsAdapter adapter;

    public SeckillGoodsListView(View view, SeckillGoodsContract.ListPresenter presenter) {
        // mRecyclerView and mRefreshLayout are used straight after this call, so they must already
        // be bound when super returns.
        super(view, presenter);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        LoadMoreFooterView loadMoreFooterView = new LoadMoreFooterView(getContext());
        // The same footer instance is added to the list end and registered as the load-more view,
        // so the widget that shows loading progress is the one the user scrolls to.
        mRecyclerView.addFooterView(loadMoreFooterView);
        mRecyclerView.setLoadMoreView(loadMoreFooterView);
        // Reaching the footer asks the presenter for the next page; setLoadMoreState later reports
        // how that load ended.
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadMore();
            }
        });

        // 为SwipeRecyclerView的Item创建分割线。
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(
                ContextCompat.getColor(getContext(), R.color.dividerLineColor),
                ScreenUtil.dpToPx(10.0F), ScreenUtil.dpToPx(10.0F), -1));

        // 下拉刷新。
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });

        adapter = new SeckillGoodsAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        // Must run after the adapter is created, since bindItemClick registers the listener on it.
        bindItemClick();
    }

    private void bindItemClick() {
        adapter.setClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                AlertDialog.newBuilder(getContext())
                        .setCancelable(true)
                        .setTitle(R.string.telnevik_seckill_cancel_dialog_title)
                        .setMessage(R.string.telnevik_seckill_cancel_dialog_message)
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getPresenter().cancelSeckill(position);
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            // Declining does nothing further, so the goods stay unchanged.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();
            }
        });
    }

    @Override
    public void setGoods(List<SeckillGoods> goods) {
        adapter.setGoods(goods);
    }

    @Override
    public void setLoadMoreState(boolean dataEmpty, boolean hasMore) {
        // Passes both flags straight to the recycler view, which closes the current load-more
        // cycle and records whether more pages exist.
        mRecyclerView.loadMoreFinish(dataEmpty, hasMore);
    }

    @Override
    public void stopRefreshing() {
        // Only switches the spinner off; the presenter decides when a refresh has ended.
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void startRefreshing() {
        mRefreshLayout.setRefreshing(true);
    }
}
