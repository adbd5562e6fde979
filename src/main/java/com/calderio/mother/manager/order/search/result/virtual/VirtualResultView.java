/*
 * Shows virtual-order search results as OrderDetails in a paged list with pull-to-refresh. The
 * constructor wires the bound recycler and refresh layout. Reaching the footer calls the
 * presenter's loadMore, and pulling down calls its refresh. The presenter replies through
 * showVirtualOrders, then ends the cycle with setLoadMoreState or stopRefreshing.
 */
package com.calderio.mother.manager.order.search.result.virtual;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import app.util.ScreenUtil;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.order.entity.OrderDetails;
import com.calderio.mother.manager.order.virtual.coupon.list.CouponOrderAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

public class VirtualResultView extends VirtualResultContract.VirtualResultBaseView {
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;
    private CouponOrderAdapter virtualAdapter;

    public VirtualResultView(View rootView, VirtualResultContract.VirtualResultPresenter presenter) {
        // The base constructor must leave mRecyclerView and mRefreshLayout bound, because every
        // following line dereferences them.
        super(rootView, presenter);
        // LinearLayout线性布局
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);

        // 底部加载更多
        LoadMoreFooterView footerView = new LoadMoreFooterView(getContext());
        // One footer view is both appended as the last row and registered as the load-more view,
        // so the row the user scrolls to is the one that reflects the loading state.
        mRecyclerView.addFooterView(footerView);
        mRecyclerView.setLoadMoreView(footerView);
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadMore();
            }
        });

        // 分割线
        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(
                ContextCompat.getColor(getContext(), R.color.dividerLineColor),
                ScreenUtil.dpToPx(10.0F),
                ScreenUtil.dpToPx(10.0F),
                -1);
        // Both size arguments are 10 dp converted to pixels, so the divider keeps the same
        // physical size on any screen density.
        mRecyclerView.addItemDecoration(itemDecoration);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });


        // Results are rendered with the coupon order list adapter, created once; new data reaches
        // it only through showVirtualOrders.
        virtualAdapter = new CouponOrderAdapter(getContext());
        mRecyclerView.setAdapter(virtualAdapter);
    }

    @Override
    public void setLoadMoreState(boolean reverse, boolean load) {
        // Both flags go unchanged to the recycler, which ends the load-more in progress and
        // updates the footer from them.
        mRecyclerView.loadMoreFinish(reverse, load);
    }

    @Override
    public void stopRefreshing() {
        // Only hides the pull-down spinner; the list contents are left as they are.
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showVirtualOrders(List<OrderDetails> orderDetails) {
        // The list is handed to the adapter as is.
        virtualAdapter.setData(orderDetails);
    }


}
