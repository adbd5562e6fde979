/*
 * List view for one tab of virtual orders. It sets up a SwipeMenuRecyclerView with a load-more
 * footer and a pull-to-refresh layout. It forwards refresh, load-more, close and delete requests
 * to the presenter from getPresenter(). The presenter drives it back through showLoading,
 * showOrders, setLoadMoreState and hideLoading.
 */
package com.calderio.mother.manager.telnevik.transaction.order.virtual.list;

import android.support.v4.content.ContextCompat;
import com.yanzhenjie.alertdialog.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import app.util.ScreenUtil;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.entity.CouponOrder;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

public class VirtualListView extends VirtualListContract.BaseListView {

    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;
    private VirtualOrderAdapter adapter;

    public VirtualListView(View rootView, VirtualListContract.ListPresenter presenter) {
        super(rootView, presenter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        LoadMoreFooterView loadMoreFooterView = new LoadMoreFooterView(getContext());
        mRecyclerView.addFooterView(loadMoreFooterView);
        mRecyclerView.setLoadMoreView(loadMoreFooterView);
        // Reaching the end of the list asks the presenter to load more, and the result comes back
        // through showOrders and setLoadMoreState.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadMore());
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(getContext(), R.color.dividerLineColor), ScreenUtil.dpToPx(10.0F), ScreenUtil.dpToPx(10.0F), -1));
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refresh());
        adapter = new VirtualOrderAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        // The dialog wiring needs the adapter, so it runs only after the adapter is created and
        // attached above.
        bindItemActions();
    }

    /**
     * Both item actions ask for confirmation first. The positive button passes the clicked adapter
     * position to closeOrder or deleteOrder. The negative button only dismisses, and the dialog
     * can also be cancelled.
     */
    private void bindItemActions() {
        adapter.setOnCloseClickListener((v, position) -> AlertDialog.newBuilder(getContext())
                .setCancelable(true)
                .setTitle(R.string.telnevik_order_dialog_message_close_order)
                .setPositiveButton(R.string.confirm, (dialog, which) -> getPresenter().closeOrder(position))
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                })
                .show());

        adapter.setOnDeleteClickListener((v, position) -> AlertDialog.newBuilder(getContext())
                .setCancelable(true)
                .setTitle(R.string.telnevik_order_dialog_message_delete_order)
                .setPositiveButton(R.string.confirm, (dialog, which) -> getPresenter().deleteOrder(position))
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                })
                .show());
    }

    @Override
    public void showLoading() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showOrders(List<CouponOrder> orderList) {
        adapter.setData(orderList);
    }

    @Override
    public void setLoadMoreState(boolean empty, boolean hasMore) {
        mRecyclerView.loadMoreFinish(empty, hasMore);
    }

    @Override
    public void hideLoading() {
        mRefreshLayout.setRefreshing(false);
    }

}
