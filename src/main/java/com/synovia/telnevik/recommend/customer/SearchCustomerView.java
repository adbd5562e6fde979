/*
 * Builds the customer search screen and forwards user actions through getPresenter(). It sets up
 * the list with a load-more footer, pull-to-refresh, row taps and an adapter action, and adds a
 * search field to the options menu. Load more calls showLoading, refresh calls hideLoading, a row
 * tap calls showMessage and the adapter action calls showCustomerDetail. A query reaches search,
 * which stores it with showToast and then reloads with hideLoading. The callback in turn drives
 * showCustomers, updateFooter and setEmptyState here.
 */
package com.synovia.telnevik.recommend.customer;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

import com.synovia.telnevik.recommend.entity.Customer;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.recommend.view.CustomerAdapter;
import app.recommend.view.CustomerSearchPresenter;
import app.recommend.view.CustomerSearchView;
import reward.statistic.RewardLoadMoreView;
import app.util.ScreenUtil;

import java.util.List;

/**
 * Displays the customers found by the search.
 */
public class SearchCustomerView extends CustomerSearchPresenter {

    public DefaultRefreshLayout mRefreshLayout;

    public SwipeRecyclerView mRecyclerView;

    public CustomerAdapter adapter;

    /**
     * The list and refresh layout are used right after super returns, so they must already be set
     * by then.
     */
    public SearchCustomerView(Activity activity, CustomerSearchView callback) {
        super(activity, callback);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        // Set load more view.
        RewardLoadMoreView rewardLoadMoreView = new RewardLoadMoreView(getContext());
        // The same view is the visible footer and the list's load-more indicator, and updateFooter
        // finishes its state.
        mRecyclerView.addFooterView(rewardLoadMoreView);
        mRecyclerView.setLoadMoreView(rewardLoadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().showLoading());

        // Pull to refresh.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().hideLoading());

        // 设置点击
        mRecyclerView.setOnItemClickListener((itemView, position) -> getPresenter().showMessage(position));

        // Set data adapter.
        adapter = new CustomerAdapter(getContext());
        adapter.setListener((view, position) -> getPresenter().showCustomerDetail(position));
        mRecyclerView.setAdapter(adapter);
    }

    public SearchView searchView;

    /**
     * The query is stored before the reload, so the first request already uses the new mobile. The
     * spinner shown here is cleared by setEmptyState(false) when the response arrives.
     */
    public final void search(String query) {
        hideKeyboard();

        mRefreshLayout.setRefreshing(true);
        getPresenter().showToast(query);
        getPresenter().hideLoading();
    }

    /**
     * Shows or hides the refresh indicator.
     */
    @Override
    public void setEmptyState(boolean state) {
        mRefreshLayout.setRefreshing(state);
    }

    /**
     * Shows the customers in the list.
     *
     * @param customers 客户
     */
    @Override
    public void showCustomers(List<Customer> customers) {
        adapter.setCustomers(customers);
    }

    /**
     * 更改脚部
     *
     * @param isEmpty
     * @param hasMore
     */
    @Override
    public void updateFooter(boolean isEmpty, boolean hasMore) {
        // isEmpty comes from the loaded list, and hasMore is true only while the server's page
        // count exceeds its current page.
        mRecyclerView.loadMoreFinish(isEmpty, hasMore);
    }

    /**
     * 设置搜索菜单
     */
    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.only_search, menu);
        searchView = (SearchView) menu.findItem(R.id.menu_action_search).getActionView();
        // Limits the field to the screen width minus ScreenUtil.dpToPx(120).
        searchView.setMaxWidth(ScreenUtil.screenWidth - ScreenUtil.dpToPx(120.0F));
        searchView.setIconifiedByDefault(true);
        // Iconified by default but expanded at once, so the field is already open when the menu
        // appears.
        searchView.setIconified(false);

        // Set up the query hint string.
        searchView.setSubmitButtonEnabled(false);
        searchView.setQueryHint(getString(R.string.telnevik_order_search_hint_phone));

        // Set up the query listener.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false means typing never searches. Only submit or the confirm item
                // does.
                return false;
            }
        });

        // Set clean listener.
        searchView.setOnCloseListener(() -> {
            // Clears the text without submitting. Returning true consumes the close, so the view
            // is not collapsed.
            searchView.setQuery(null, false);
            return true;
        });
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_search_confirm: {
                // This path trims the query, while onQueryTextSubmit passes it to search as typed.
                String query = searchView.getQuery().toString().trim();
                search(query);
            }
            break;
            default:
                break;
        }
    }
}
