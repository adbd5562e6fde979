/*
 * Presenter that drives the search screen's list, refresh layout and search box, and forwards user
 * actions to its CustomerSearchView. Pull-to-refresh calls finishRefresh, reaching the end of the
 * list calls dismissLoading, and item clicks call showSearchType. Submitting the search box runs
 * search, and results come back through showCustomers, updateState and setRefreshing.
 */
package com.synovia.telnevik.reward.customer;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

import com.synovia.telnevik.reward.entity.RewardUser;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import reward.customer.CustomerAdapter;
import reward.customer.CustomerSearchPresenter;
import reward.customer.CustomerSearchView;
import app.util.ScreenUtil;
import widget.common.LoadMoreView;

import java.util.List;

public class RewardSearchView extends CustomerSearchPresenter {

    public DefaultRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public CustomerAdapter adapter;
    public SearchView searchView;

    public RewardSearchView(Activity activity, CustomerSearchView view) {
        super(activity, view);

        // Init View.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // mRecyclerView and mRefreshLayout are used right away here, so they must already be set
        // when the super constructor returns.
        mRecyclerView.setLayoutManager(layoutManager);
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        // One LoadMoreView serves as both the list footer and the registered load-more view, so it
        // appears in the list and also receives the load-more state.
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().dismissLoading());
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().finishRefresh());
        mRecyclerView.setOnItemClickListener((itemView, position) -> getPresenter().showSearchType(position));

        adapter = new CustomerAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.only_search, menu);
        MenuItem item = menu.findItem(R.id.menu_action_search);
        searchView = (SearchView) item.getActionView();
        // Set the max width.
        int width = ScreenUtil.screenWidth - ScreenUtil.dpToPx(120F);
        searchView.setMaxWidth(width);
        // Show by default.
        searchView.setIconifiedByDefault(true);
        // Iconified by default but expanded at once, so the box is already open when the menu
        // appears.
        searchView.setIconified(false);
        // Don't need the submit button.
        searchView.setSubmitButtonEnabled(false);
        // Set the search hint.
        searchView.setQueryHint(getString(R.string.telnevik_order_search_hint_phone));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false keeps the default handling for typing; a search starts only on
                // submit or on the confirm item.
                return false;
            }
        });
        // Closing clears the text without searching, and returning true replaces the default
        // clear-and-collapse behavior.
        searchView.setOnCloseListener(() -> {
            searchView.setQuery(null, false);
            return true;
        });
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search_confirm) {
            search(searchView.getQuery().toString().trim());
        }
    }

    /**
     * The keyword must be stored before finishRefresh fires the request; otherwise the previous
     * query would be sent.
     */
    public final void search(String query) {
        // Close the keyboard.
        hideKeyboard();
        // 处理刷新数据。
        mRefreshLayout.setRefreshing(true);
        getPresenter().showKeyword(query);
        getPresenter().finishRefresh();
    }

    @Override
    public void showCustomers(List<RewardUser> customers) {
        adapter.setCustomers(customers);
    }

    @Override
    public void updateState(boolean isEmpty, boolean hasMore) {
        mRecyclerView.loadMoreFinish(isEmpty, hasMore);
    }


}
