/*
 * Binds a swipe-menu list of orders to a list presenter. The constructor sets up a linear layout,
 * a load-more footer, row dividers, pull-to-refresh and the adapter, and sends the load-more and
 * refresh gestures to the presenter. Close and delete taps on a row open a confirm dialog, and
 * only confirming passes that row's position to the presenter's closeOrder or deleteOrder. The
 * presenter answers through showLoading, setOrders, finishLoadMore and hideLoading. The
 * constructor uses mRecyclerView and mRefreshLayout right after super, so they must already be
 * bound to the layout's views by then.
 */
package com.calderio.mother.manager.telnevik.transaction.order.material.list;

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
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class MaterListView extends ReservationContract.BaseListView {

    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;

    private MaterialListAdapter adapter;

    public MaterListView(View view, ReservationContract.ListPresenter presenter) {
        super(view, presenter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        // The same footer is added as a list row and registered as the load-more view, so it is
        // shown at the end of the list and also updated by loadMoreFinish.
        LoadMoreFooterView footerView = new LoadMoreFooterView(getContext());
        mRecyclerView.addFooterView(footerView);
        mRecyclerView.setLoadMoreView(footerView);
        // Fires when the user scrolls to the footer; the presenter fetches the next page and
        // replies through setOrders and finishLoadMore.
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadMore();
            }
        });

        // Dividers use dividerLineColor, and both size arguments are 10dp converted to pixels at
        // the screen density.
        mRecyclerView.addItemDecoration(new com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration(ContextCompat.getColor(getContext(), R.color.dividerLineColor),
                ScreenUtil.dpToPx(10), ScreenUtil.dpToPx(10), -1));

        // The spinner keeps turning after a pull until the presenter calls hideLoading.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });

        // The adapter must exist before setItemActionListeners runs, because that method installs
        // its callbacks on it.
        adapter = new MaterialListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        setItemActionListeners();
    }

    /**
     * Both actions change the order, so each opens a cancelable confirm dialog first; position is
     * final so the confirm callback can read it.
     */
    private void setItemActionListeners() {
        adapter.setCloseListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                AlertDialog.newBuilder(getContext())
                        .setCancelable(true)
                        .setTitle(R.string.telnevik_order_dialog_message_close_order)
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getPresenter().closeOrder(position);
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            // Cancel only dismisses the dialog, and nothing reaches the presenter.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //do nothing
                            }
                        }).show();
            }
        });
        adapter.setDeleteListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                AlertDialog.newBuilder(getContext())
                        .setCancelable(true)
                        .setTitle(R.string.telnevik_order_dialog_message_delete_order)
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getPresenter().deleteOrder(position);
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //do nothing
                            }
                        }).show();
            }
        });
    }

    @Override
    public void showLoading() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void setOrders(List<Order> orders) {
        adapter.setData(orders);
    }

    /**
     * empty and hasMore go straight to the recycler, which uses them to set the footer's state
     * after a page load.
     */
    @Override
    public void finishLoadMore(boolean empty, boolean hasMore) {
        mRecyclerView.loadMoreFinish(empty, hasMore);
    }

    @Override
    public void hideLoading() {
        mRefreshLayout.setRefreshing(false);
    }
}
