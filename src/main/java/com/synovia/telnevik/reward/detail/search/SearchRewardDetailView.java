/*
 * Sets up the search screen's list, refresh layout and search box for the OrderListView it is
 * given. The constructor wires load-more and pull-to-refresh to getPresenter()'s dismissLoading
 * and showOrderList, and the menu's search box starts each new query through search. The
 * activity's callbacks arrive as showOrders, updateState and loadOrders, which fill the adapter,
 * settle the footer and stop the refresh indicator.
 */
package com.synovia.telnevik.reward.detail.search;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.synovia.telnevik.reward.entity.RewardOrder;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import reward.order.OrderAdapter;
import reward.orderlist.OrderListPresenter;
import reward.orderlist.OrderListView;
import app.util.ScreenUtil;
import widget.common.LoadMoreView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

public class SearchRewardDetailView extends OrderListPresenter {

    SwipeRecyclerView mRecyclerView;
    DefaultRefreshLayout mRefreshLayout;

    SearchView searchView;
    OrderAdapter adapter;

    public SearchRewardDetailView(Activity activity, OrderListView view) {
        super(activity, view);

        // 初始化列表控件参数
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // Nothing in this class assigns mRecyclerView or mRefreshLayout, and they have no
        // initializers, so they must already be set when super(...) returns or these calls throw
        // NullPointerException.
        mRecyclerView.setLayoutManager(manager);

        // 初始化加载更多控件
        LoadMoreView loadMoreView = new LoadMoreView(getActivity());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        // Reaching the footer calls dismissLoading for the next page; pulling down calls
        // showOrderList, which the activity uses to go back to page 1.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().dismissLoading());
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().showOrderList());

        // 增加列表分割线
        int height = getResources().getDimensionPixelSize(R.dimen.dp_10);
        // A transparent divider dp_10 high and zero wide only adds vertical space between items.
        DefaultItemDecoration colorDividerDecoration = new DefaultItemDecoration(getColor(R.color.transparent), 0, height);
        mRecyclerView.addItemDecoration(colorDividerDecoration);

        adapter = new OrderAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * The refresh indicator shown here is cleared by loadOrders after the reply. The keyword must
     * be stored before showOrderList so that the request carries it.
     */
    private void search(String keyword) {
        hideKeyboard();
        mRefreshLayout.setRefreshing(true);
        getPresenter().showKeyword(keyword);
        getPresenter().showOrderList();
    }

    @Override
    public void showOrders(List<RewardOrder> data) {
        adapter.setOrders(data);
    }

    @Override
    public void updateState(boolean isNoData, boolean isLoadMore) {
        mRecyclerView.loadMoreFinish(isNoData, isLoadMore);
    }

    @Override
    public void loadOrders() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.only_search, menu);

        MenuItem menuItemSearch = menu.findItem(R.id.menu_action_search);
        searchView = (SearchView) menuItemSearch.getActionView();
        EditText textView = searchView.findViewById(android.support.design.R.id.search_src_text);
        textView.setTextColor(getColor(R.color.fontColorWhite));
        textView.setHintTextColor(getColor(R.color.fontColorWhite));
        textView.setHint(getString(R.string.telnevik_reward_order_searchint));
        searchView.setMaxWidth(ScreenUtil.screenWidth - ScreenUtil.dpToPx(120.0F));
        searchView.setIconifiedByDefault(true);
        // Expands the box as soon as the menu is built, even though it is iconified by default.
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to SearchView's default handling; no search runs
                // until submit.
                return false;
            }
        });
        searchView.setOnCloseListener(() -> {
            searchView.setQuery(null, false);
            // Returning true replaces SearchView's default close handling, so the box only empties
            // its text and stays open.
            return true;
        });
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search_confirm) {
            // Unlike keyboard submit, this path trims surrounding spaces from the query.
            search(searchView.getQuery().toString().trim());
        }
    }
}
