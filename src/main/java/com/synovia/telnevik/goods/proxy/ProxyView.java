/*
 * Shows a goods list in a pull-to-refresh, load-more SwipeRecyclerView and sends its gestures back
 * to the presenter returned by getPresenter(). Refresh calls showLoading(), reaching the end of
 * the list calls hideLoading(), and tapping an item calls setTotalCount with the tapped position.
 * The presenter pushes data back through showGoods for a fresh list and through loadPage after
 * more rows arrive. Both use the Page to tell the footer whether another page exists.
 */
package com.synovia.telnevik.goods.proxy;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.order.paging.GoodsPresenter;
import app.order.paging.GoodsView2;
import widget.common.LoadMoreView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

public class ProxyView extends GoodsPresenter {

    public DefaultRefreshLayout mRefreshLayout;

    public SwipeRecyclerView mRecyclerView;

    public ProxyAdapter adapter;

    public ProxyView(Activity activity, GoodsView2 view) {
        super(activity, view);

        // mRefreshLayout and mRecyclerView are read right after super(), so they must already be
        // assigned by then; ProxyView_ViewBinding is what sets them.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().showLoading());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.dividerLineColor)));

        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().hideLoading());

        adapter = new ProxyAdapter(getContext());
        mRecyclerView.setOnItemClickListener((view1, adapterPosition) -> getPresenter().setTotalCount(adapterPosition));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showGoods(List<GoodsInfo> goodsInfoList, Page page) {
        adapter.setGoods(goodsInfoList);
        adapter.notifyDataSetChanged();

        boolean isEmpty = goodsInfoList == null || goodsInfoList.isEmpty();
        // The second argument is hasMore: page 2 of 5 gives true and keeps load-more active, while
        // page 5 of 5 gives false.
        mRecyclerView.loadMoreFinish(isEmpty, page.getCurrentPage() < page.getPageCount());

        if (isEmpty) {
            // An empty result shows the no-goods message in the load-more footer instead of
            // leaving a blank list.
            mRecyclerView.loadMoreError(1, getString(R.string.telnevik_goods_proxy_list_null));
        }
    }

    @Override
    public void loadPage(Page page) {
        adapter.notifyDataSetChanged();

        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }

}
