/*
 * Shows one page-loaded goods list with pull-to-refresh and load-more, driving a GoodsListAdapter.
 * Refresh, reaching the end of the list, and both row buttons are forwarded to the presenter. The
 * presenter answers through showGoodsList for a fresh list, showLoadMore after more rows arrive,
 * finishLoadMore to stop paging, and the item notifications for single rows.
 */
package com.calderio.mother.manager.goods.list;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.goods.category.entity.GoodsInfo;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

public class GoodsListView extends GoodsListContract.GoodsListBase {

    private GoodsListAdapter adapter;
    @BindView(R.id.refresh_layout) DefaultRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view) SwipeMenuRecyclerView mRecyclerView;

    public GoodsListView(View view, GoodsListContract.GoodsListPresenterView presenterView) {
        super(view, presenterView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.dividerLineColor)));
        // The same footer view is added as a footer and used as the load-more view, so the paging
        // state shows under the last row.
        final LoadMoreFooterView loadMoreFooterView = new LoadMoreFooterView(getContext());
        mRecyclerView.addFooterView(loadMoreFooterView);
        mRecyclerView.setLoadMoreView(loadMoreFooterView);
        // Runs when the list is scrolled to its end while more pages are offered; the presenter
        // fetches the next page.
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadMore();
            }
        });
        adapter = new GoodsListAdapter(getContext());
        adapter.setOnButtonOneClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().onButtonOneClick(position);
            }
        });
        adapter.setOnButtonTwoClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().onButtonTwoClick(position);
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
    public void setRefreshing(boolean refresh) {
        mRefreshLayout.setRefreshing(refresh);
    }

    @Override
    public void showGoodsList(List<GoodsInfo> goodsInfoList, Page page) {
        adapter.setGoodsInfoList(goodsInfoList);
        adapter.notifyDataSetChanged();
        boolean listNull = goodsInfoList == null || goodsInfoList.isEmpty();
        // More pages are offered while the current page is below the page count: page 1 of 3 gives
        // true, page 3 of 3 gives false; page must be non-null.
        mRecyclerView.loadMoreFinish(listNull,
                page.getCurrentPage() < page.getPageCount());
        // An empty or null list switches the footer to the error state with the empty-goods
        // message and code 1.
        if (listNull) {
            mRecyclerView.loadMoreError(1,
                    getString(R.string.app_goods_list_null));
        }
    }

    @Override
    public void showLoadMore(Page page) {
        // No new list is set, so the adapter keeps the list last passed to showGoodsList; any
        // appended rows must already be in that list.
        adapter.notifyDataSetChanged();
        mRecyclerView.loadMoreFinish(false,
                page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void finishLoadMore() {
        // Stops the footer's loading state and offers no further page.
        mRecyclerView.loadMoreFinish(false, false);
    }

    @Override
    public void changeItem(int index) {
        adapter.notifyItemChanged(index);
    }

    @Override
    public void removeItem(int index) {
        adapter.notifyItemRemoved(index);
    }
}
