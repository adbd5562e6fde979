/*
 * Presenter that connects a pull-to-refresh layout and a load-more SwipeRecyclerView to the
 * ProxyOrderView it was given, and draws orders through ProxyIncomeAdapter. Pull-to-refresh calls
 * the view's showLoading, reaching the list end calls hideLoading, and a row click calls
 * setTabIndex with the row position. The view answers through showOrders after a first-page load
 * and loadPage after a next-page load. Both update the adapter and the load-more footer.
 */
package com.synovia.telnevik.goods.proxy;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.goods.entity.ProxyOrder;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.order.paging.ProxyOrderPresenter;
import app.order.paging.ProxyOrderView;
import app.util.ScreenUtil;
import widget.common.LoadMoreView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.List;

public class IncomeView extends ProxyOrderPresenter {

    public DefaultRefreshLayout mRefreshLayout;

    public SwipeRecyclerView mRecyclerView;

    public ProxyIncomeAdapter adapter;

    public IncomeView(Activity activity, ProxyOrderView proxyOrderView) {
        super(activity, proxyOrderView);
        // mRefreshLayout and mRecyclerView must already be set when the super constructor returns,
        // because they are used right away here.
        mRefreshLayout.setOnRefreshListener(() -> {
            getPresenter().showLoading();
        });

        // init RecyclerView.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a transparent gap between rows with zero width and 10dp height, converted to
        // pixels.
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(
                getColor(R.color.transparent), 0, ScreenUtil.dpToPx(10f)));
        // One LoadMoreView instance is both the load-more indicator and the list footer, so its
        // loading, end and error states show below the last row.
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> {
            getPresenter().hideLoading();
        });

        // click listener.
        mRecyclerView.setOnItemClickListener((view, position) -> {
            getPresenter().setTabIndex(position);
        });

        // init adapter.
        adapter = new ProxyIncomeAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setRefreshing(boolean isRefresh) {
        mRefreshLayout.setRefreshing(isRefresh);
    }

    @Override
    public void showOrders(List<ProxyOrder> orders, Page page) {
        // display.
        adapter.setOrders(orders);
        adapter.notifyDataSetChanged();

        // default view.
        boolean isNull = orders == null || orders.isEmpty();
        // The second argument is true while pages remain: current page 1 of 3 gives true, and 3 of
        // 3 gives false.
        mRecyclerView.loadMoreFinish(isNull, page.getCurrentPage() < page.getPageCount());
        if (isNull) {
            // An empty first page shows the list-empty message in the footer.
            mRecyclerView.loadMoreError(1, getString(R.string.telnevik_proxy_income_list_null));
        }
    }

    @Override
    public void loadPage(Page page) {
        // Refreshes every row because hideLoading appended to the list the adapter already holds;
        // no new list is passed in.
        adapter.notifyDataSetChanged();
        // Finish loading more.
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_search_dark, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem menuItem) {
        // Only the search item is handled; it opens the income search route.
        if (menuItem.getItemId() == R.id.menu_search) {
            ARouter.getInstance().build("/telnevik/goods/proxy/income/search")
                    .navigation();
        }
    }
}
