/*
 * Sets up the reservation-order list screen, with a vertical list, a load-more footer, spacing
 * between rows and pull-to-refresh, all inside the constructor. User gestures flow one way, to the
 * presenter's loadMore and refresh. The presenter then pushes results back through showOrders,
 * setLoadMoreFinished and the two refreshing toggles. The adapter is the only data holder here;
 * this class keeps no list of its own.
 */
package com.calderio.mother.manager.order.virtual.reservation.list;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import app.util.ScreenUtil;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.order.entity.ReservationOrder;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class OrderReservationListView extends ReservationContract.BaseListView {
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;

    private ReservationOrderAdapter adapter;

    public OrderReservationListView(
            View view,
            ReservationContract.ListPresenter presenter) {
        // The bound fields are used straight after this call, so they must already be set by the
        // time super returns.
        super(view, presenter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        LoadMoreFooterView footerView = new LoadMoreFooterView(getContext());
        // The same footer instance is added as a footer and registered as the load-more view, so
        // its state changes show at the list's end.
        mRecyclerView.addFooterView(footerView);
        mRecyclerView.setLoadMoreView(footerView);
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Scrolling to the footer asks the presenter for the next page. The presenter
                // answers through setLoadMoreFinished.
                getPresenter().loadMore();
            }
        });

        mRecyclerView.addItemDecoration(
                new com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration(ContextCompat.getColor(getContext(), R.color.dividerLineColor),
                        ScreenUtil.dpToPx(10.0F), ScreenUtil.dpToPx(10.0F), -1));

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull gesture only notifies the presenter, which is expected to call
                // hideRefreshing when its request ends.
                getPresenter().refresh();
            }
        });
        // The adapter is created after all listeners are set, and every later list update goes
        // through it.
        adapter = new ReservationOrderAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showOrders(List<ReservationOrder> list) {
        adapter.setData(list);
    }

    @Override
    public void setLoadMoreFinished(boolean success, boolean hasMore) {
        // Passes on whether the last page load worked and whether more pages remain, which decides
        // how the footer responds to further scrolling.
        mRecyclerView.loadMoreFinish(success, hasMore);
    }

    @Override
    public void hideRefreshing() {
        // Stops the pull-to-refresh indicator. showRefreshing below starts it again when the
        // presenter reloads without a gesture.
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showRefreshing() {
        mRefreshLayout.setRefreshing(true);
    }
}
