/*
 * Wires the customer list screen's widgets to a CustomerContract presenter. Pull-to-refresh calls
 * refresh, reaching the footer calls loadMore, the row button calls editSuperUser, and the search
 * view sets or clears the key before refreshing. The presenter pushes results back through
 * showCustomers, showMoreCustomers, refreshItem and showRefreshing. The ListAdapter is handed the
 * presenter's list object on each refresh and afterwards only needs notify calls, because loadMore
 * appends to that same list.
 */
package com.calderio.mother.manager.telnevik.store.customer;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import app.util.ScreenUtil;
import app.ui3.ViewUtils;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.store.CustomerContract;
import com.calderio.mother.manager.telnevik.store.entity.CustomerWrapper;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.b.a_2;

import java.util.List;

public class CustomerView extends CustomerContract.CustomerContractView {
    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.search_view)
    SearchView mSearchView;
    private ListAdapter listAdapter;

    /**
     * The bound fields are used right after super returns, so the superclass must have bound the
     * layout's views by then.
     */
    public CustomerView(Activity activity, CustomerContract.CustomerContractPresenter presenter) {
        super(activity, presenter);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new a_2(getColor(R.color
                .dividerLineColor), 0, ScreenUtil.dpToPx(10.0F)));
        // One footer view serves both as the recycler view's load-more view and as its footer row.
        LoadMoreFooterView loadMoreView = new LoadMoreFooterView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);

        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadMore();
            }
        });

        listAdapter = new ListAdapter(getContext());
        // The listener must be set before setAdapter, because ListAdapter copies it into each
        // ViewHolder when the holder is created.
        listAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().editSuperUser(position);
            }
        });
        mRecyclerView.setAdapter(listAdapter);

        initSearchView();
    }

    private void initSearchView() {
        mSearchView.setSubmitButtonEnabled(true);
        mSearchView.setQueryHint(getText(R.string.telnevik_customer_search_hint));
        mSearchView.setOnQueryTextListener(queryListener);
        mSearchView.setIconifiedByDefault(true);

        mSearchView.setIconified(true);
        mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing the search with an empty query drops the key and reloads the unfiltered
                // list. Closing with text still in the box keeps the current results.
                if (TextUtils.isEmpty(mSearchView.getQuery())) {
                    resetPage();
                    getPresenter().setKey(null);
                    showRefreshing(true);
                    getPresenter().refresh();
                }
                // Returning false lets the SearchView carry out its default close handling.
                return false;
            }
        });
        ViewUtils.setSearchIcon(mSearchView, R.drawable.ic_search_white);

    }


    @Override
    public void showRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void showCustomers(List<CustomerWrapper> customers, Page page) {
        listAdapter.setWrapperList(customers);
        listAdapter.notifyDataSetChanged();
        boolean nullData = customers == null || customers.isEmpty();
        // Another page exists while the current page is below the page count; for example, page 1
        // of 3 gives true and page 3 of 3 gives false.
        boolean hasMoreData = page.getCurrentPage() < page.getPageCount();
        mRecyclerView.loadMoreFinish(nullData, hasMoreData);
        // An empty result passes the empty-list string to the load-more view instead of showing
        // rows.
        if (nullData) {
            mRecyclerView.loadMoreError(1, getString(R.string.telnevik_customer_list_null));
        }
    }

    @Override
    public void showMoreCustomers(Page page) {
        // No new list is passed, because the adapter already holds the list that loadMore appended
        // to.
        listAdapter.notifyDataSetChanged();
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void refreshItem(int position) {
        listAdapter.notifyItemChanged(position);
    }

    private SearchView.OnQueryTextListener queryListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String s) {
            // An empty submit returns false and changes nothing, so the previous key and results
            // stay.
            if (TextUtils.isEmpty(s)) {
                return false;
            }
            resetPage();
            getPresenter().setKey(s);
            showRefreshing(true);
            getPresenter().refresh();
            return true;
        }

        @Override
        public boolean onQueryTextChange(String s) {
            // Returning false with no action means typing alone never starts a search; only submit
            // does.
            return false;
        }
    };
}
