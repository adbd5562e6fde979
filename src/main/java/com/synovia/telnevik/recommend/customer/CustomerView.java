/*
 * Sets up the customer list widgets and relays their events to the CustomerListView2 passed in,
 * which CustomerActivity supplies. Load-more, pull-to-refresh, row taps, superior-field taps and
 * the search menu each call one method on getPresenter(). The activity pushes data and loading
 * state back through showCustomers, setEmptyState and updateFooter.
 */
package com.synovia.telnevik.recommend.customer;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import app.recommend.view.CustomerAdapter;
import app.recommend.view.CustomerListPresenter;
import app.recommend.view.CustomerListView2;
import reward.statistic.RewardLoadMoreView;
import com.synovia.telnevik.recommend.entity.Customer;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class CustomerView extends CustomerListPresenter {

    public DefaultRefreshLayout mRefreshLayout;

    public SwipeRecyclerView mRecyclerView;

    public CustomerAdapter adapter;

    /**
     * mRecyclerView and mRefreshLayout must already be assigned when this body runs, because it
     * uses both right away.
     */
    public CustomerView(Activity activity, CustomerListView2 view) {
        super(activity, view);

        // 1.RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // The same view is added as the footer and set as the load-more view, so loading and end
        // states appear at the bottom of the list.
        RewardLoadMoreView loadMoreView = new RewardLoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().showLoading());

        // 2.RefreshLayout
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().hideLoading());

        // 3.OnItemClickListener
        mRecyclerView.setOnItemClickListener((itemView, adapterPosition) -> getPresenter().showMessage(adapterPosition));

        // 4.CustomerAdapter
        adapter = new CustomerAdapter(getContext());
        // Taps on a row's superior field open the change-superior dialog, separately from the
        // whole-row taps handled above.
        adapter.setListener((view12, adapterPosition) -> getPresenter().showCustomerDetail(adapterPosition));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showCustomers(List<Customer> items) {
        adapter.setCustomers(items);
    }

    @Override
    public void setEmptyState(boolean isShow) {
        mRefreshLayout.setRefreshing(isShow);
    }

    @Override
    public void updateFooter(boolean isEmpty, boolean canLoadMore) {
        mRecyclerView.loadMoreFinish(isEmpty, canLoadMore);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_search_dark, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            getPresenter().finishRefresh();
        }
    }
}
