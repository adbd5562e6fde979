/*
 * Lists material orders found by a search, with pull-to-refresh and paging at the bottom of the
 * list. Refresh and load-more gestures go to the presenter, which pushes data and state back
 * through showOrders, setLoadMoreState and the refreshing methods. Close and delete taps on an
 * item open a confirmation dialog, and only the confirm button calls the presenter with that
 * item's position.
 */
package com.calderio.mother.manager.telnevik.transaction.order.search.result.material;

import android.content.DialogInterface;
import com.yanzhenjie.alertdialog.AlertDialog;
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
import com.calderio.mother.manager.telnevik.transaction.entity.Order;
import com.calderio.mother.manager.telnevik.transaction.order.material.list.MaterialListAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class MaterialSearchResultView extends MaterialSearchResultContract.View2 {
    @BindView(R.id.recycler_view) SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout) DefaultRefreshLayout mRefreshLayout;

    private MaterialListAdapter adapter;

    public MaterialSearchResultView(View root, MaterialSearchResultContract.Presenter presenter) {
        super(root, presenter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        // The same footer is added to the list and registered as its load-more view, so it shows
        // the paging state passed to loadMoreFinish.
        LoadMoreFooterView loadMoreFooterView = new LoadMoreFooterView(getContext());
        mRecyclerView.addFooterView(loadMoreFooterView);
        mRecyclerView.setLoadMoreView(loadMoreFooterView);
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadMore();
            }
        });
        // Dividers use the divider colour and two 10dp sizes converted to pixels.
        mRecyclerView.addItemDecoration(
                new com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration(
                        ContextCompat.getColor(getContext(), R.color.dividerLineColor),
                        ScreenUtil.dpToPx(10.0F), ScreenUtil.dpToPx(10.0F), -1));
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });
        adapter = new MaterialListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        // Must run after the adapter is created, since it registers listeners on it.
        initItemActions();
    }

    private void initItemActions() {
        adapter.setCloseListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {
                // position is the one captured at tap time; confirm passes it to closeOrder
                // unchanged.
                AlertDialog.newBuilder(getContext()).setCancelable(true)
                        .setTitle(R.string.telnevik_order_dialog_message_close_order)
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                getPresenter().closeOrder(position);
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            // The cancel handler is empty, so cancelling leaves the order as it
                            // is.
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .show();
            }
        });
        adapter.setDeleteListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {
                AlertDialog.newBuilder(getContext()).setCancelable(true)
                        .setTitle(R.string.telnevik_order_dialog_message_delete_order)
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Same confirm flow as closing, but calls deleteOrder with the
                                // captured position.
                                getPresenter().deleteOrder(position);
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .show();
            }
        });
    }

    @Override
    public void showOrders(List<Order> orders) {
        adapter.setData(orders);
    }

    @Override
    public void setLoadMoreState(boolean empty, boolean hasMore) {
        // Forwards both flags to loadMoreFinish, which updates the load-more footer registered in
        // the constructor.
        mRecyclerView.loadMoreFinish(empty, hasMore);
    }

    @Override
    public void stopRefreshing() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void startRefreshing() {
        // Sets the spinner on directly, so it can show even when no pull gesture started the
        // refresh.
        mRefreshLayout.setRefreshing(true);
    }
}
