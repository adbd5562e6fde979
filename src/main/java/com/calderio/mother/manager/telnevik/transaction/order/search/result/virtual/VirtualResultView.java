/*
 * Shows coupon-order search results as a pull-to-refresh, load-more list and turns user gestures
 * into presenter calls. The constructor sets up the recycler view, its footer, its dividers and
 * the refresh listener, then creates the adapter and attaches close and delete handlers to its
 * rows. Those handlers ask for confirmation in a dialog and pass the tapped position to closeOrder
 * or deleteOrder only when the user confirms. The presenter sends results and loading state back
 * through showOrders, setLoadMoreState, showRefreshing and hideRefreshing.
 */
package com.calderio.mother.manager.telnevik.transaction.order.search.result.virtual;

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
import com.calderio.mother.manager.telnevik.transaction.entity.CouponOrder;
import com.calderio.mother.manager.telnevik.transaction.order.virtual.list.VirtualOrderAdapter;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

public class VirtualResultView extends VirtualResultContract.BaseView {

    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;

    private VirtualOrderAdapter orderAdapter;

    public VirtualResultView(View contentView, VirtualResultContract.Presenter presenter) {
        super(contentView, presenter);

        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);

        LoadMoreFooterView footerView = new LoadMoreFooterView(getContext());
        // The footer is added to the list and also set as the load-more view, so the indicator
        // sits under the last row and follows load progress.
        mRecyclerView.addFooterView(footerView);
        mRecyclerView.setLoadMoreView(footerView);
        mRecyclerView.setLoadMoreListener(
                new SwipeMenuRecyclerView.LoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // Runs when the recycler asks for the next page; the presenter later
                        // reports the outcome through setLoadMoreState.
                        getPresenter().loadMore();
                    }
                });

        // Dividers use the shared divider colour, and the 10dp sizes are converted to pixels for
        // the screen density.
        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(
                ContextCompat.getColor(getContext(), R.color.dividerLineColor),
                ScreenUtil.dpToPx(10.0F), ScreenUtil.dpToPx(10.0F),
                -1);
        mRecyclerView.addItemDecoration(itemDecoration);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloading is left to the presenter, and the spinner stops only when
                // hideRefreshing is called.
                getPresenter().refresh();
            }
        });

        // The adapter is created after the listeners above and before bindItemListeners, which
        // registers its handlers on this adapter.
        orderAdapter = new VirtualOrderAdapter(getContext());
        mRecyclerView.setAdapter(orderAdapter);

        bindItemListeners();
    }

    private void bindItemListeners() {
        orderAdapter.setOnCloseClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                AlertDialog.newBuilder(getContext())
                        .setCancelable(true)
                        .setMessage(R.string.telnevik_order_dialog_message_close_order)
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Nothing is closed until the user confirms, and the presenter
                                // maps the position to its own order.
                                getPresenter().closeOrder(position);
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            // This handler is empty, so choosing Cancel only closes the dialog.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .show();
            }
        });

        orderAdapter.setOnDeleteClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                AlertDialog.newBuilder(getContext())
                        .setCancelable(true)
                        .setMessage(R.string.telnevik_order_dialog_message_delete_order)
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Follows the same confirm-then-act flow as closing, but calls
                                // deleteOrder.
                                getPresenter().deleteOrder(position);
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
    public void setLoadMoreState(boolean empty, boolean hasMore) {
        // Ends a page request; empty and hasMore decide whether the footer shows no results or
        // lets more pages load.
        mRecyclerView.loadMoreFinish(empty, hasMore);
    }

    @Override
    public void hideRefreshing() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showOrders(List<CouponOrder> orders) {
        // Replaces the adapter's data with the given list.
        orderAdapter.setData(orders);
    }

    @Override
    public void showRefreshing() {
        mRefreshLayout.setRefreshing(true);
    }
}
