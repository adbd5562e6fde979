/*
 * Drives the category goods screen: a refresh layout around a load-more recycler list of
 * CategoryGoodsAdapter rows. The constructor sets up the layout manager, divider, footer and
 * adapter. It then routes the pull-to-refresh gesture to the presenter's refresh and reaching the
 * end of the list to its loadMore. The presenter reports results back through showGoodsList,
 * showAppendedPage, finishLoadMore and setLoading.
 */
package com.calderio.mother.manager.goods.category.goods;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.goods.category.entity.GoodsInfo;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class CategoryGoodsView extends CategoryGoodsContract.ContractView {

	@BindView(R.id.refresh_layout)
	DefaultRefreshLayout mRefreshLayout;

	@BindView(R.id.recycler_view)
	SwipeMenuRecyclerView mRecyclerView;

	private CategoryGoodsAdapter adapter;

	public CategoryGoodsView(Activity activity, CategoryGoodsContract.ContractPresenter presenter) {
		super(activity, presenter);

		mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		mRecyclerView.addItemDecoration(new com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration(getColor(R.color.dividerLineColor)));

		LoadMoreFooterView footerView = new LoadMoreFooterView(getContext());
		// The same footer is added as a row and also registered as the load-more view.
		mRecyclerView.addFooterView(footerView);
		mRecyclerView.setLoadMoreView(footerView);

		adapter = new CategoryGoodsAdapter(getContext());
		mRecyclerView.setAdapter(adapter);

		mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				getPresenter().refresh();
			}
		});
		mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
			@Override
			public void onLoadMore() {
				getPresenter().loadMore();
			}
		});
	}

	@Override
	public void setLoading(boolean loading) {
		mRefreshLayout.setRefreshing(loading);
	}

	@Override
	public void showGoodsList(List<GoodsInfo> goodsInfoList, Page page) {
		adapter.setGoodsInfoList(goodsInfoList);
		adapter.notifyDataSetChanged();

		boolean isEmpty = goodsInfoList == null || goodsInfoList.isEmpty();
		// The second argument is whether more pages remain: page 1 of 3 gives true and page 3 of 3
		// gives false, so page must not be null.
		mRecyclerView.loadMoreFinish(isEmpty, page.getCurrentPage() < page.getPageCount());

		// show the empty-list hint
		if (isEmpty) {
			mRecyclerView.loadMoreError(1, getString(R.string.app_category_goods_list_null));
		}
	}

	@Override
	public void showAppendedPage(Page page) {
		// Only notifies, since the adapter already holds the list the presenter appended to.
		adapter.notifyDataSetChanged();
		mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
	}

	@Override
	public void finishLoadMore() {
		// Reports the list as not empty with more to load.
		mRecyclerView.loadMoreFinish(false, true);
	}

}
