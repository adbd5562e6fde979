/*
 * Builds the search screen's list, pull-to-refresh and search menu, and turns user actions into
 * calls on the activity presenter: reaching the list end calls showLoading for the next page,
 * pulling to refresh and submitting a search call hideLoading to start over, and tapping an item
 * calls onSelectedCountChanged. The activity answers through submitGoods, loadGoodsPage and
 * loadGoods. The constructor uses mRecyclerView and mRefreshLayout right after super, so they must
 * already be bound by then.
 */
package com.synovia.telnevik.activity.search;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.synovia.telnevik.activity.entity.ActivityGoods;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.activity.select.SelectGoodsAdapter;
import app.activity.publish.goods.GoodsPublishPresenter;
import app.activity.publish.goods.GoodsPublishView;
import app.util.ScreenUtil;
import widget.listener.OnViewItemClickListener;
import widget.common.LoadMoreView;

import java.util.List;

public class SearchGoodsView extends GoodsPublishPresenter {

    public DefaultRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public SearchView searchView;

    public SelectGoodsAdapter adapter;

    public SearchGoodsView(Activity activity, GoodsPublishView view) {
        super(activity, view);

        //recyclerView.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);

        // the load-more view is attached to the list and also reports its state
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Loads the next page without resetting paging, so its results are appended.
                getPresenter().showLoading();
            }
        });

        //refresh
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging to page 1 with the current keyword.
                getPresenter().hideLoading();
            }
        });

        //Adapter.
        adapter = new SelectGoodsAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        setupItemClick();
    }

    public final void setupItemClick() {
        adapter.setSelectListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The position indexes the activity's goodsList, which matches the adapter because
                // submitGoods hands the adapter that same list.
                getPresenter().onSelectedCountChanged(position);
            }
        });
    }

    @Override
    public void submitGoods(List<ActivityGoods> goodsList) {
        adapter.setGoodsList(goodsList);
    }

    @Override
    public void loadGoodsPage(boolean isEmpty, boolean hasMore) {
        mRecyclerView.loadMoreFinish(isEmpty, hasMore);
    }

    @Override
    public void loadGoods() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.only_search, menu);
        searchView = (SearchView) menu.findItem(R.id.menu_action_search).getActionView();
        searchView.setIconifiedByDefault(true);
        // Expands the field right away although it is iconified by default, so the search box
        // opens ready for typing.
        searchView.setIconified(false);
        searchView.setMaxWidth(ScreenUtil.screenWidth - ScreenUtil.dpToPx(120.0f));

        //search goods.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchGoods(query.trim());
                // Returning true marks the submit as handled by this listener.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone never triggers a search; only submit or the confirm item does.
                return false;
            }
        });

        //close listener.
        searchView.setOnCloseListener(() -> {
            // Returning true skips SearchView's default close handling, so the text is cleared
            // here but the field is not collapsed.
            searchView.setQuery(null, false);
            return true;
        });
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search_confirm) {
            // The confirm item trims the query, as a keyboard submit does.
            String keyword = searchView.getQuery().toString().trim();
            searchGoods(keyword);
        }
    }

    public final void searchGoods(String keyword) {
        // The keyword is stored before hideLoading so the reset request uses it; the spinner
        // turned on here is turned off by loadGoods when the response arrives.
        hideKeyboard();
        mRefreshLayout.setRefreshing(true);
        getPresenter().showThumb(keyword);
        getPresenter().hideLoading();
    }

}
