/*
 * Builds the refund search result list: a vertical SwipeRecyclerView with a load-more footer,
 * page-coloured gaps and a RefundListAdapter, inside a pull-to-refresh layout. Reaching the footer
 * calls the presenter's loadData, pulling down calls refresh, and tapping a row calls callBuyer
 * with its position. Results come back through showRefunds and updateFooter, and the spinner is
 * driven by dismissDialog and hideLoading. RefundResultView_ViewBinding fills both widget fields,
 * and they must be non-null once super returns, since the constructor uses them at once.
 */
package com.synovia.telnevik.transaction.order.search.result.refund;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.telnevik.transaction.entity.RefundOrder;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.order.search.result.refund.RefundSearchPresenter;
import app.order.search.result.refund.RefundSearchView;
import app.refund.list.RefundListAdapter;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import widget.common.LoadMoreView;

import java.util.List;

/**
 * 搜索结果列表
 */
public class RefundResultView extends RefundSearchPresenter {

    public SwipeRecyclerView mRecyclerView;

    public DefaultRefreshLayout mRefreshLayout;

    public RefundListAdapter adapter;

    public RefundResultView(View root, RefundSearchView view) {
        super(root, view);

        // 1.创建LayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        // 2.添加尾部LoadMore View。
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        // The same view is both a footer row and the load-more indicator, so updateFooter can
        // change what it shows.
        mRecyclerView.setLoadMoreView(loadMoreView);

        // 3.设置加载更多监听
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadData());


        // 4.添加分割线。
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.dp_10);
        // The dp_10 size in pixels is used for both the horizontal and the vertical gap.
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.backgroundPage), dimensionPixelSize, dimensionPixelSize));

        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refresh());

        // 2.创建列表Adapter。
        adapter = new RefundListAdapter(getContext());
        // 3.为RecyclerView添加Adapter。
        mRecyclerView.setAdapter(adapter);

        // 初始化Item事件
        bindItemClick();
    }

    @Override
    public void dismissDialog() {
        // Turns the refresh spinner on; hideLoading is what turns it off.
        mRefreshLayout.setRefreshing(true);
    }

    public final void bindItemClick() {

        // This dereferences adapter, so the constructor calls it only after the adapter is
        // created.
        adapter.setOnItemClickListener((itemView, position) -> getPresenter().callBuyer(position));
    }

    @Override
    public void showRefunds(List<RefundOrder> refunds) {
        adapter.setOrders(refunds);
    }

    @Override
    public void updateFooter(boolean isEmpty, boolean hasMore) {
        // isEmpty reports that there is no data at all, and hasMore reports whether another
        // loadData may follow.
        mRecyclerView.loadMoreFinish(isEmpty, hasMore);
    }

    @Override
    public void hideLoading() {
        mRefreshLayout.setRefreshing(false);
    }

}
