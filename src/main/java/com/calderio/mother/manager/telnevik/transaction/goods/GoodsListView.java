/*
 * Drives a paged, pull-to-refresh list of goods for a presenter. The constructor sets up a
 * vertical list with a load-more footer, dividers and an adapter over the presenter's goods list.
 * It then forwards refresh, load-more and per-row button taps back to the presenter. The presenter
 * reports back through the overridden methods: it toggles the refresh spinner, replaces the data,
 * finishes a load-more round, or tells the adapter that a single row changed or was removed.
 * Deleting is the only row action that asks for confirmation before reaching the presenter.
 */
package com.calderio.mother.manager.telnevik.transaction.goods;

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
import com.synovia.telnevik.transaction.entity.Goods;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

public class GoodsListView extends GoodsListContract.GoodsListBaseView {

    private GoodsListAdapter adapter;

    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;

    /**
     * The two bound fields are used straight after super returns, so they must already be bound by
     * then. The adapter must exist before bindItemListeners runs, because that method registers
     * its listeners on the adapter.
     */
    public GoodsListView(View rootView, GoodsListContract.GoodsListPresenter presenter) {
        super(rootView, presenter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // One footer instance is both appended as a list row and registered as the load-more
        // indicator, so the state passed through setLoadMoreState shows up in that row.
        LoadMoreFooterView footerView = new LoadMoreFooterView(getContext());
        mRecyclerView.addFooterView(footerView);
        mRecyclerView.setLoadMoreView(footerView);

        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadMore();
            }
        });

        // Dividers use the divider colour resource, with two 10 dp sizes converted to pixels for
        // the current screen density.
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(getContext(), R.color.dividerLineColor),
                ScreenUtil.dpToPx(10f), ScreenUtil.dpToPx(10f), -1));

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });

        // The adapter starts with whatever list the presenter returns at construction time; later
        // data arrives through showGoods.
        adapter = new GoodsListAdapter(getContext(), getPresenter().getGoodsList());
        mRecyclerView.setAdapter(adapter);
        bindItemListeners();
    }

    /**
     * This only asks the adapter to redraw. The item at position must already hold its new state,
     * and position counts rows in adapter order.
     */
    @Override
    public void updateItem(int position) {
        adapter.notifyItemChanged(position);
    }

    private void bindItemListeners() {
        adapter.setPutOffListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                getPresenter().onPutOff(adapterPosition);
            }
        });
        adapter.setPutOnListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                getPresenter().onPutOn(adapterPosition);
            }
        });
        adapter.setRecommendListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                getPresenter().onRecommend(adapterPosition);
            }
        });
        adapter.setShareListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                getPresenter().onShare(adapterPosition);
            }
        });
        adapter.setDeleteListener(new OnItemClickListener() {
            // position is final so the confirm button can use the value from the tap. Cancelling
            // only closes the dialog and leaves the item untouched.
            @Override
            public void onItemClick(View view, final int position) {
                AlertDialog.newBuilder(getContext())
                        .setCancelable(true)
                        .setTitle(R.string.telnevik_goods_delete_title)
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getPresenter().onDelete(position);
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
    public void showLoading() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mRefreshLayout.setRefreshing(false);
    }


    @Override
    public void showGoods(List<Goods> goodsList) {
        adapter.setData(goodsList);
    }

    /**
     * Ends the current load-more round, passing empty and hasMore straight to the list, which uses
     * them to set the footer state.
     */
    @Override
    public void setLoadMoreState(boolean empty, boolean hasMore) {
        mRecyclerView.loadMoreFinish(empty, hasMore);
    }

    /**
     * This only animates the removal. The item must already be gone from the adapter's data, or
     * the row count and the data will disagree.
     */
    @Override
    public void removeItem(int position) {
        adapter.notifyItemRemoved(position);
    }
}
