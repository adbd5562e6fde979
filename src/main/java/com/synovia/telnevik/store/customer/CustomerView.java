/*
 * Drives the customer list screen: a pull-to-refresh list with paged loading, an add button, and a
 * menu with search and filter items. The constructor wires the views and adapter. As the display
 * side of HomePresenter, it receives calls from the presenter through showHomeList, loadHomePage,
 * loadHomeAt and setHomeRefreshing. The search menu item leaves this screen through an ARouter
 * route.
 */
package com.synovia.telnevik.store.customer;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.store.entity.CustomerWrapper;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import d.j.model.Analytics;
import app.store.mvp.HomePresenter;
import app.store.mvp.HomeView2;
import widget.listener.OnViewItemClickListener;
import widget.common.LoadMoreView;

import java.util.List;

public class CustomerView extends HomePresenter {

    public DefaultRefreshLayout mRefreshLayout;

    public SwipeRecyclerView mRecyclerView;

    public ListAdapter adapter;

    /**
     * The bound view fields must already be set when this body runs. The adapter gets both
     * listeners before setAdapter, so each holder it creates carries them.
     */
    public CustomerView(Activity activity, HomeView2 view) {
        super(activity, view);

        // Pull-to-refresh forwards to the presenter's hideLoading.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().hideLoading();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // One LoadMoreView acts as both the load-more indicator and the footer, so status and the
        // empty-list error appear at the end of the list.
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().showEmpty();
            }
        });

        adapter = new ListAdapter(getContext());
        adapter.setItemClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().showHomeNotice(position);
            }
        });
        // A whole-row tap reaches itemCheckListener in the holder, so it arrives at showHomeItems
        // with the row's position.
        adapter.setItemCheckListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().showHomeItems(position);
            }
        });
        mRecyclerView.setAdapter(adapter);
    }


    @Override
    public void setHomeRefreshing(boolean active) {
        mRefreshLayout.setRefreshing(active);
    }

    @Override
    public void showHomeList(List<CustomerWrapper> customers, Page page) {
        adapter.setCustomers(customers);
        adapter.notifyDataSetChanged();

        // Null or empty counts as empty. More pages remain while the current page is below the
        // page count: page 3 of 4 gives true, and page 4 of 4 gives false.
        boolean isEmptyList = customers == null || customers.isEmpty();
        mRecyclerView.loadMoreFinish(isEmptyList, page.getCurrentPage() < page.getPageCount());
        if (isEmptyList) {
            // An empty result shows the empty-list text in the footer as load-more error code 1.
            mRecyclerView.loadMoreError(1, getString(R.string.telnevik_customer_list_null));
        }
    }

    /**
     * Called by the bound add button; it only asks the presenter to show loading.
     */
    public void addCustomer() {
        getPresenter().showLoading();
    }


    @Override
    public void loadHomeAt(int position) {
        adapter.notifyItemChanged(position);
    }


    @Override
    public void loadHomePage(Page page) {
        adapter.notifyDataSetChanged();
        // Refreshes the rows the adapter already holds and never reports the list as empty; only
        // the has-more flag follows the page.
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }


    @Override
    public void onCreateOptionsMenu(Menu menu) {
        // Inflates the search and filter items that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.telnevik_menu_search_filter_dark, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // The search item passes the customer search path to ARouter and records an analytics event.
        // The filter item asks the view to refresh.
        if (item.getItemId() == R.id.menu_search) {
            ARouter.getInstance().build("/telnevik/customer/list/search").navigation();
            Analytics.trackStoreCustomerListSearch();
        } else if (item.getItemId() == R.id.menu_filter) {
            getPresenter().refreshHome();
        }
    }
}
