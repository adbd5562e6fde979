/*
 * Drives the shipping template selection screen. The constructor wires pull-to-refresh, item
 * clicks, load-more, a bottom spacer and the adapter to the list, and sends each user action on to
 * getPresenter(). Results come back through handleShippingPage and handlePage, which push data
 * into SelectAdapter and tell the list whether more pages remain. The constructor uses
 * mRefreshLayout and mRecyclerView as soon as super returns, so both must already be set by then.
 */
package com.synovia.telnevik.shipping;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.shipping.entity.Shipping;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.shipping.presenter.ShippingListPresenter;
import app.shipping.presenter.ShippingListView;
import widget.common.LoadMoreView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

/**
 * 选择运费模板页面。
 */

public class SelectView extends ShippingListPresenter {

    public DefaultRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public SelectAdapter adapter;

    public SelectView(Activity activity, ShippingListView view) {
        super(activity, view);

        // 设置下拉刷新。
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().showLoading());

        // 列表控件。
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // getDimensionPixelSize turns the dimension into whole pixels for the divider, which is
        // drawn in dividerLineColor.
        int item = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        int leaving = getColor(R.color.dividerLineColor);
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(leaving, 0, item));

        // 设置运费模板点击事件。
        mRecyclerView.setOnItemClickListener((itemView, position) -> getPresenter().showTotal(position));

        // 设置加载更多。
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same LoadMoreView is added as a footer and registered as the load-more view, so it
        // both appears in the list and receives the load state.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().dismissLoading());

        // 列表底部留白。
        View footerView = new View(getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup
            .LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_60));
        footerView.setLayoutParams(layoutParams);
        mRecyclerView.addFooterView(footerView);

        // 绑定适配器。
        adapter = new SelectAdapter(getContext());
        // The adapter starts with no list and reports zero rows until handleShippingPage supplies
        // one.
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void changeStatus(int position) {
        // Reports a row inserted at position, so the adapter's list must already hold it there or
        // the row counts fall out of step.
        adapter.notifyItemInserted(position);
    }

    public void onClickView(View view) {
        // Only btn_add is handled; any other id does nothing.
        switch (view.getId()) {
            case R.id.btn_add:
                getPresenter().showEmpty();
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_shipping_select, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // Only menu_manage is handled; other menu items are ignored here.
        switch (item.getItemId()) {
            case R.id.menu_manage:
                getPresenter().onRefreshComplete();
                break;
        }
    }

    @Override
    public void handleShippingPage(List<Shipping> shippingList, Page page) {
        adapter.setShippingList(shippingList);
        // The whole list is replaced, so every row is redrawn rather than a changed range.
        adapter.notifyDataSetChanged();

        // With currentPage 2 and pageCount 3, isMore is true and load-more stays on; on page 3 of
        // 3 it is false. A null or empty list counts as empty.
        boolean isEmpty = shippingList == null || shippingList.isEmpty();
        boolean isMore = page.getCurrentPage() < page.getPageCount();
        mRecyclerView.loadMoreFinish(isEmpty, isMore);

        if (isEmpty) {
            // An empty result also shows the no-templates text through the load-more view's error
            // state, with code 1.
            mRecyclerView.loadMoreError(1, getString(R.string.telnevik_shipping_list_null));
        }
    }

    @Override
    public void handlePage(Page page) {
        // No new list is set here, so only the current rows are redrawn and the list is never
        // reported empty.
        adapter.notifyDataSetChanged();

        boolean isMore = page.getCurrentPage() < page.getPageCount();
        mRecyclerView.loadMoreFinish(false, isMore);
    }
}
