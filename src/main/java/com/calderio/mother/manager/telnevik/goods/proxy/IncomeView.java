/*
 * Sets up the income list screen and turns user actions into presenter calls. A swipe calls
 * refresh, reaching the list end calls loadMore, and tapping a row calls openOrderDetail with its
 * position. Submitting a search stores the text as the order code and refreshes; closing an empty
 * search clears the code and refreshes. The presenter answers through setRefreshing,
 * showProxyOrders and finishLoadMore. The adapter keeps the list reference it is handed, so rows
 * appended later need only a change notification.
 */
package com.calderio.mother.manager.telnevik.goods.proxy;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.synovia.http.entity.Page;
import app.util.ScreenUtil;
import app.ui3.ViewUtils;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.goods.GoodsContract.IncomePresenter;
import com.calderio.mother.manager.telnevik.goods.GoodsContract.IncomeViewBase;
import com.calderio.mother.manager.telnevik.goods.entity.ProxyOrder;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class IncomeView extends IncomeViewBase {

    @BindView(R.id.search_view)
    SearchView mSearchView;
    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;

    private ProxyIncomeAdapter adapter;

    public IncomeView(Activity context, IncomePresenter presenter) {
        super(context, presenter);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Draws dividers in dividerLineColor, passing 0 and 10 dp, converted to pixels, as the
        // size arguments.
        mRecyclerView.addItemDecoration(
                new com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration(getColor(R.color.dividerLineColor), 0, ScreenUtil.dpToPx(10.0F)));
        // The same footer instance is both the load-more indicator and an added footer row.
        LoadMoreFooterView loadMoreFooterView = new LoadMoreFooterView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreFooterView);
        mRecyclerView.addFooterView(loadMoreFooterView);
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadMore();
            }
        });
        mRecyclerView.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                getPresenter().openOrderDetail(position);
            }
        });
        adapter = new ProxyIncomeAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        initSearchView();
    }

    private void initSearchView() {
        mSearchView.setSubmitButtonEnabled(true);
        mSearchView.setQueryHint(getText(R.string.telnevik_proxy_income_search_hint));
        mSearchView.setOnQueryTextListener(queryTextListener);
        // Starts the search view collapsed to its icon.
        mSearchView.setIconifiedByDefault(true);
        mSearchView.setIconified(true);
        mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Only an empty query clears the filter; closing with text left keeps the current
                // results. Returning false leaves the default close behaviour in place.
                if (TextUtils.isEmpty(mSearchView.getQuery())) {
                    resetPaging();
                    getPresenter().setOrderCode(null);
                    setRefreshing(true);
                    getPresenter().refresh();
                }
                return false;
            }
        });
        ViewUtils.setSearchIcon(mSearchView, R.drawable.ic_search_white);
    }

    private SearchView.OnQueryTextListener queryTextListener = new  SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String s) {
            // An empty submit sends no request, and returning false lets SearchView handle it as
            // usual.
            if (TextUtils.isEmpty(s)) {
                return false;
            }
            // The order code is set before refresh because refresh reads it when building its
            // request.
            resetPaging();
            getPresenter().setOrderCode(s);
            setRefreshing(true);
            getPresenter().refresh();

            return true;
        }

        @Override
        public boolean onQueryTextChange(String s) {
            // Typing alone sends nothing; only a submit triggers a query.
            return false;
        }
    };


    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showProxyOrders(List<ProxyOrder> orderList, Page page) {
        adapter.setProxyOrderList(orderList);
        adapter.notifyDataSetChanged();
        // A null list counts as empty, just like a list with no rows.
        boolean isEmpty = orderList == null || orderList.isEmpty();
        // More pages remain while the current page is below the count: page 1 of 3 gives true, and
        // page 3 of 3 gives false.
        mRecyclerView.loadMoreFinish(isEmpty, page.getCurrentPage() < page.getPageCount());
        if (isEmpty) {
            // An empty result also shows the empty-list message in the footer, with code 1.
            mRecyclerView.loadMoreError(1, getString(R.string.telnevik_proxy_income_list_null));
        }
    }

    @Override
    public void finishLoadMore(Page page) {
        // Only a notification is needed because the appended rows are already in the list the
        // adapter holds.
        adapter.notifyDataSetChanged();
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }
}
