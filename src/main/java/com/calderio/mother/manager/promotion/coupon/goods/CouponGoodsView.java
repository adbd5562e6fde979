/*
 * Renders the coupon goods list and forwards user actions to the ListPresenter. The save menu item
 * calls saveSelection, reaching the list end calls loadGoods, pulling down calls refresh, and the
 * search bar opens the goods search screen. Results flow back in through showGoods,
 * setLoadMoreState and stopRefreshing.
 */
package com.calderio.mother.manager.promotion.coupon.goods;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.promotion.entity.Goods;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class CouponGoodsView extends CouponGoodsContract.BaseListView {

	@BindView(R.id.toolbar)
	Toolbar mToolbar;
	@BindView(R.id.recycler_view)
	SwipeMenuRecyclerView mRecyclerView;
	@BindView(R.id.refresh_layout)
	DefaultRefreshLayout mRefreshLayout;

	private GoodsAdapter adapter;

	public CouponGoodsView(Activity activity, CouponGoodsContract.ListPresenter presenter) {
		super(activity, presenter);

		// Every menu item click is consumed by returning true, but only the save item triggers an
		// action.
		mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				switch (item.getItemId()) {
					case R.id.menu_coupon_save_goods:
						getPresenter().saveSelection();
						break;
				}
				return true;
			}
		});

		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		mRecyclerView.setLayoutManager(layoutManager);
		// The same footer is added to the list and registered as the load-more view, so it shows
		// the loading state that loadMoreFinish reports.
		LoadMoreFooterView loadMoreFooterView = new LoadMoreFooterView(getContext());
		mRecyclerView.addFooterView(loadMoreFooterView);
		mRecyclerView.setLoadMoreView(loadMoreFooterView);
		mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
			@Override
			public void onLoadMore() {
				getPresenter().loadGoods();
			}
		});
		mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				getPresenter().refresh();
			}
		});

		adapter = new GoodsAdapter(getContext());
		mRecyclerView.setAdapter(adapter);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.app_menu_coupon_addgoods, menu);
	}

	@Override
	public void showGoods(List<Goods> goodsList) {
		// Receives the whole accumulated list after each successful load, not only the newest
		// page.
		adapter.setData(goodsList);
	}

	@Override
	public void setLoadMoreState(boolean isEmpty, boolean isLoadMore) {
		// isEmpty says there are no goods at all; isLoadMore says whether another page can be
		// requested.
		mRecyclerView.loadMoreFinish(isEmpty, isLoadMore);
	}

	@Override
	public void stopRefreshing() {
		mRefreshLayout.setRefreshing(false);
	}

	@OnClick({R.id.layout_toolbar_search})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.layout_toolbar_search:
				// Request code 20 is the one CouponGoodsActivity.onActivityResult matches; either
				// list may be null if the launching intent lacked it.
				ARouter.getInstance().build("/app/promotion/coupon/search/goods")
						.withParcelableArrayList("KEY_SELECTED_GOODS", getPresenter().getSelectedGoods())
						.withParcelableArrayList("KEY_UNABLED_GOODS", getPresenter().getUnavailableGoods())
						.navigation(((Activity) getContext()), 20);
				break;
		}
	}

}
