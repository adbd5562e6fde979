/*
 * Shows one page of service items as a vertical list with paging and pull-to-refresh, and sends
 * each user action to the ListPresenter. Reaching the end of the list calls loadMore, pulling down
 * calls refresh, and tapping a row calls onServiceClick with that position. The presenter answers
 * through showServices, updateLoadState, showRefreshing, hideRefreshing and refreshItem.
 */
package com.calderio.mother.manager.promotion.reservation.service;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import app.util.ScreenUtil;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.promotion.entity.ReservationService;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

/**
 * 服务项目列表
 */
public class ReservationServiceItemView extends ReservationServiceContract.BaseListView {

	@BindView(R.id.recycler_view)
	SwipeMenuRecyclerView mRecyclerView;
	@BindView(R.id.refresh_layout)
	DefaultRefreshLayout  mRefreshLayout;

	private ReservationServiceAdapter adapter;


	public ReservationServiceItemView(View view, final ReservationServiceContract.ListPresenter presenter) {
		super(view, presenter);


		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		mRecyclerView.setLayoutManager(layoutManager);


		// A transparent color with zero width and a 10dp height means the decoration only adds an
		// empty 10dp gap between rows and draws no visible line.
		DefaultItemDecoration divider = new DefaultItemDecoration(getColor(R.color.transparent), 0,
				ScreenUtil.dpToPx(10));
		mRecyclerView.addItemDecoration(divider);

		// The same view is added as the list footer and set as the load-more view, so the library
		// can show the loading and finished states at the end of the list.
		LoadMoreFooterView loadMoreView = new LoadMoreFooterView(getContext());
		mRecyclerView.addFooterView(loadMoreView);
		mRecyclerView.setLoadMoreView(loadMoreView);
		mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
			@Override
			public void onLoadMore() {
				getPresenter().loadMore();
			}
		});


		adapter = new ReservationServiceAdapter(getContext());
		adapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				getPresenter().onServiceClick(position);
			}
		});
		mRecyclerView.setAdapter(adapter);


		mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				getPresenter().refresh();
			}
		});
	}


	@Override
	public void showServices(List<ReservationService> items) {
		adapter.setData(items);
	}

	@Override
	public void updateLoadState(boolean noMore, boolean hasMore) {
		// Both flags from the presenter are passed on unchanged, so their order must match
		// loadMoreFinish's parameters.
		mRecyclerView.loadMoreFinish(noMore, hasMore);
	}

	@Override
	public void hideRefreshing() {
		mRefreshLayout.setRefreshing(false);
	}

	@Override
	public void showRefreshing() {
		mRefreshLayout.setRefreshing(true);
	}

	@Override
	public void refreshItem(int position) {
		// Redraws only the row at this adapter position instead of resetting the whole list, for
		// example after one item's data has changed.
		adapter.notifyItemChanged(position);
	}
}
