/*
 * Presents proxy-order search results in a pull-to-refresh, load-more list with a SearchView in
 * the toolbar, and forwards user actions to the OrderSearchView from getPresenter(). A search
 * starts from either keyboard submit or the confirm menu item. It cancels pending requests, stores
 * the keyword, shows the spinner and loads the first page. Refresh reloads page one with the
 * stored keyword, the end of the list requests the next page, and a tap opens that row.
 */
package com.synovia.telnevik.goods.proxy;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.goods.entity.ProxyOrder;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.order.paging.OrderSearchPresenter;
import app.order.paging.OrderSearchView;
import app.util.ScreenUtil;
import widget.common.LoadMoreView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

public class SearchIncomeView extends OrderSearchPresenter {

    public DefaultRefreshLayout mRefreshLayout;

    public SwipeRecyclerView mRecyclerView;

    public ProxyIncomeAdapter adapter;

    // 搜索框
    public SearchView searchView;

    public SearchIncomeView(Activity activity, OrderSearchView orderView) {
        super(activity, orderView);

        mRefreshLayout.setOnRefreshListener(() -> getPresenter().showLoading());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The transparent color makes this decoration add gaps between rows rather than a visible
        // divider.
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.transparent), 0, ScreenUtil.dpToPx(10)));

        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().hideLoading());

        mRecyclerView.setOnItemClickListener((view1, adapterPosition) -> getPresenter().setTabIndex(adapterPosition));

        adapter = new ProxyIncomeAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    public final void search(String text) {
        // Requests tied to the activity are cancelled before the keyword changes, since
        // showLoading and hideLoading both write the shared result list and page.
        app.core.http.request.HttpClient.cancel(getActivity());

        // 主动设置关键词
        getPresenter().setKeyword(text);
        setRefreshing(true);
        // Runs after setKeyword because the request reads the stored keyword as order_sn.
        getPresenter().showLoading();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.only_search, menu);
        MenuItem searchItem = menu.findItem(R.id.menu_action_search);
        searchView = (SearchView) searchItem.getActionView();
        // 修改 SearchView 样式
        EditText searchEditText = searchView.findViewById(android.support.design.R.id.search_src_text);
        searchEditText.setTextColor(getColor(R.color.fontColorWhite)); // 设置输入字体颜色
        searchEditText.setHintTextColor(getColor(R.color.fontColorWhite));
        searchEditText.setHint(getString(R.string.telnevik_proxy_income_search_hint));
        searchView.setMaxWidth(ScreenUtil.screenWidth - ScreenUtil.dpToPx(120));
        searchView.setIconifiedByDefault(true);
        // The view is iconified by default but then set un-iconified, so the field opens expanded
        // when the menu appears.
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // 提交搜索
                search(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false on each keystroke means no search runs until submit.
                return false;
            }
        });
        searchView.setOnCloseListener(() -> {
            // reset
            searchView.setQuery(null, false);
            // Returning true overrides SearchView's default close handling, so the field stays
            // expanded and only its text is cleared.
            return true;
        });
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_search_confirm:
                // Trims the typed text here, while keyboard submit passes the query as typed;
                // searchView is set only once onCreateOptionsMenu has run.
                search(searchView.getQuery().toString().trim());
                break;
        }
    }

    @Override
    public void showResults(List<ProxyOrder> proxyOrderList, Page page) {
        adapter.setOrders(proxyOrderList);
        adapter.notifyDataSetChanged();

        boolean isEmpty = proxyOrderList == null || proxyOrderList.isEmpty();
        // hasMore is currentPage < pageCount, so a response on page 1 of 1 gives false and stops
        // load-more.
        mRecyclerView.loadMoreFinish(isEmpty, page.getCurrentPage() < page.getPageCount());

        if (isEmpty) {
            // An empty result shows the no-results message in the load-more footer instead of an
            // empty list.
            mRecyclerView.loadMoreError(1, getString(R.string.telnevik_proxy_income_list_null));
        }
    }

    @Override
    public void loadPage(Page page) {
        adapter.notifyDataSetChanged();

        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }

}
