/*
 * Builds one category tab's goods list inside a fragment's root view and forwards list gestures to
 * a SelectGoodsListPresenter. Reaching the end of the list calls loadGoods, and pull-to-refresh
 * calls refresh. A tap opens the seckill setting page when the presenter's limit count is above
 * zero, and otherwise shows a dialog. The presenter pushes results back through showGoods,
 * updateLoadMore and the refreshing methods. Unlike the search screen, this view adds no menu.
 */
package com.calderio.mother.manager.telnevik.seckill.select;

import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.calderio.mother.manager.base.listener.OnItemClickListener;
import app.util.ScreenUtil;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.session.SessionManager;
import com.synovia.telnevik.zalvifen.entitiy.SelectGoods;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class SelectGoodsListView extends SelectGoodsContract.SelectGoodsListViewBase {
    /**
     * Set by SelectGoodsListView_ViewBinding against the fragment root, and they must be set
     * before the constructor body reads them.
     */
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;
    private SelectGoodsAdapter adapter;

    public SelectGoodsListView(View fragmentRootView, SelectGoodsContract.SelectGoodsListPresenter presenter) {
        super(fragmentRootView, presenter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        // One footer serves both as a visible list footer and as the load-more indicator that
        // loadMoreFinish updates.
        LoadMoreFooterView loadMoreView = new LoadMoreFooterView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Runs when the list reaches its end, and the presenter decides which page to
                // fetch.
                getPresenter().loadGoods();
            }
        });
        // Dividers use dividerLineColor and two 10dp size arguments converted to pixels.
        mRecyclerView.addItemDecoration(new com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration(ContextCompat.getColor(getContext(), R.color.dividerLineColor),
                ScreenUtil.dpToPx(10.0F), ScreenUtil.dpToPx(10.0F), -1));
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner started by the pull stays on until the presenter calls
                // stopRefreshing.
                getPresenter().refresh();
            }
        });
        // The adapter must exist before setupItemClick attaches the tap listener to it.
        adapter = new SelectGoodsAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        setupItemClick();
    }

    private void setupItemClick() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // position is passed unchanged, so it has to match the index in the list the
                // presenter last sent to showGoods.
                if (getPresenter().getLimitCount() > 0) {
                    getPresenter().openSeckillSetting(position);
                } else {
                    com.yanzhenjie.alertdialog.AlertDialog.newBuilder(getContext())
                            .setCancelable(true)
                            .setTitle(R.string.telnevik_seckill_add_dialog_title)
                            .setMessage(SessionManager.getInstance().getStoreInfo().getIsBdt() == 1 ? "" : getString(R.string.telnevik_seckill_add_dialog_message))
                            .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            })
                            .show();
                }
            }
        });
    }

    @Override
    public void showGoods(List<SelectGoods> goodsList) {
        // Replaces the adapter's data with whatever list the presenter passes, which may be the
        // full accumulated list.
        adapter.setData(goodsList);
    }

    @Override
    public void updateLoadMore(boolean empty, boolean hasMore) {
        // empty marks a list with no goods at all, and hasMore decides whether another load-more
        // can fire.
        mRecyclerView.loadMoreFinish(empty, hasMore);
    }

    @Override
    public void stopRefreshing() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void startRefreshing() {
        // Lets the presenter show the spinner for a reload it starts itself.
        mRefreshLayout.setRefreshing(true);
    }
}
