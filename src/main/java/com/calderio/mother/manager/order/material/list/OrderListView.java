/*
 * Shows the order list in a SwipeMenuRecyclerView with a vertical layout, a load-more footer and
 * item spacing, inside a pull-to-refresh layout. User gestures go to the presenter as loadMore()
 * and refresh(). The presenter sends results back through showOrders, finishLoadMore,
 * startRefreshing and stopRefreshing. One GoodsAdapter, made in the constructor, holds the rows.
 */
package com.calderio.mother.manager.order.material.list;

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
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class OrderListView extends ReservationContract.BaseListView{
	@BindView(R.id.recycler_view) SwipeMenuRecyclerView mRecyclerView;
	@BindView(R.id.refresh_layout) DefaultRefreshLayout mRefreshLayout;
	private GoodsAdapter adapter;

	/**
	 * mRecyclerView and mRefreshLayout are used right after super returns, so they must already be
	 * bound by then.
	 */
	public OrderListView(View contentView, ReservationContract.ListPresenter presenter) {
		super(contentView, presenter);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		mRecyclerView.setLayoutManager(layoutManager);
		// The same footer is added as a footer view and set as the load-more view, so the loading
		// state shows at the end of the list.
		LoadMoreFooterView footerView = new LoadMoreFooterView(getContext());
		mRecyclerView.addFooterView(footerView);
		mRecyclerView.setLoadMoreView(footerView);
		mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
			@Override
			public void onLoadMore() {
				getPresenter().loadMore();
			}
		});
		// Spacing of 10dp on each axis in the divider colour.
		mRecyclerView.addItemDecoration(new com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration(ContextCompat.getColor(getContext(), R.color.dividerLineColor), ScreenUtil.dpToPx(10.0F), ScreenUtil.dpToPx(10.0F), -1));

		mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// The swipe gesture shows the spinner by itself; the presenter must call
				// stopRefreshing when done.
				getPresenter().refresh();
			}
		});

		adapter = new GoodsAdapter(getContext());
		mRecyclerView.setAdapter(adapter);

	}

	@Override
	public void showOrders(List<OrderDetails> orderDetails) {
		// Replaces the adapter's rows with the given list.
		adapter.setData(orderDetails);
	}

	@Override
	public void finishLoadMore(boolean isLoadingMore, boolean loadMoreEnable) {
		// Both flags are passed unchanged, in the same order, to loadMoreFinish.
		mRecyclerView.loadMoreFinish(isLoadingMore,loadMoreEnable);
	}

	@Override
	public void stopRefreshing() {
		mRefreshLayout.setRefreshing(false);
	}

	@Override
	public void startRefreshing() {
		mRefreshLayout.setRefreshing(true);
	}
}
