/*
 * Shows a coupon order list with pull-to-refresh and load-more, and passes the user's gestures to
 * the list presenter. init builds the RecyclerView once: pulling down calls refresh, and reaching
 * the list end calls loadMore. The presenter then drives the view back through setLoading,
 * showOrders, showRefresh and hideRefresh.
 */
package com.calderio.mother.manager.order.virtual.coupon.list;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import app.util.ScreenUtil;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.order.entity.OrderDetails;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

public class OrderListView extends OrderListContract.BaseListView {

    private CouponOrderAdapter adapter;

    @BindView(R.id.recycler_view) SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout) DefaultRefreshLayout mRefreshLayout;

    public OrderListView(View contentView, OrderListContract.ListPresenter presenter) {
        // init uses mRecyclerView and mRefreshLayout, so both must already be bound when the
        // superclass constructor returns.
        super(contentView, presenter);
        init();
    }

    private void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        // One footer is both added as a footer view and registered as the load-more view, so the
        // view that sits at the list end also shows the load-more state.
        LoadMoreFooterView loadMoreFooterView = new LoadMoreFooterView(getContext());
        mRecyclerView.addFooterView(loadMoreFooterView);
        mRecyclerView.setLoadMoreView(loadMoreFooterView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadMore());
        // Rows get a divider in dividerLineColor, 10 dp wide and 10 dp high, converted to pixels
        // for the current screen.
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(
                ContextCompat.getColor(getContext(), R.color.dividerLineColor),
                ScreenUtil.dpToPx(10.0F),
                ScreenUtil.dpToPx(10.0F),
                -1
        ));

        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refresh());

        adapter = new CouponOrderAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setLoading(boolean loading, boolean showFooter) {
        // Both flags go to loadMoreFinish unchanged; the caller chooses their values.
        mRecyclerView.loadMoreFinish(loading, showFooter);
    }

    @Override
    public void showOrders(List<OrderDetails> modelList) {
        adapter.setData(modelList);
    }

    @Override
    public void hideRefresh() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showRefresh() {
        mRefreshLayout.setRefreshing(true);
    }

}
