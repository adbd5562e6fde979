/*
 * Shows the gifts the presenter supplies and forwards user actions to it: row taps to selectStock,
 * pull-to-refresh to loadData, the load-more footer to onRefresh, the submit button to
 * showStockList and the add menu item to showStockEmpty. The presenter calls setRefreshing,
 * showCount, showStockGifts and showPage to update the display.
 */
package com.synovia.telnevik.gift;

import android.app.Activity;
import org.apache.commons.collections4.CollectionUtils;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.gift.entity.Gift;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.gift.list.GiftStockPresenter;
import app.gift.list.GiftStockView;
import widget.common.LoadMoreView;

import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import java.util.List;

public class SelectView extends GiftStockPresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public SelectAdapter mAdapter;

    public SelectView(Activity activity, GiftStockView presenter) {
        super(activity, presenter);

        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadData());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Draws a divider of dp_point_1 thickness in dividerLineColor between rows.
        int size = getResources().getDimensionPixelOffset(R.dimen.dp_point_1);
        mRecyclerView.addItemDecoration(new Api21ItemDivider(getColor(R.color.dividerLineColor), 0, size));
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().onRefresh());

        // A tap anywhere on a row triggers selection, and the row position is passed to
        // selectStock as it is.
        mRecyclerView.setOnItemClickListener((view, position) -> getPresenter().selectStock(position));
        mAdapter = new SelectAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showCount(int index) {
        // Redraws only the row at index.
        mAdapter.notifyItemChanged(index);
    }

    public void onClickView(View view) {
        if (view.getId() == R.id.btn_submit) {
            getPresenter().showStockList();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_gift_manage, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_add:
                getPresenter().showStockEmpty();
                break;
        }
    }

    @Override
    public void showStockGifts(List<Gift> gifts, Page page) {
        mAdapter.setGifts(gifts);
        mAdapter.notifyDataSetChanged();
        boolean isEmpty = CollectionUtils.isEmpty(gifts);
        // An empty list sets isEmpty to true for the footer, while hasMore is taken from the page.
        mRecyclerView.loadMoreFinish(isEmpty, page.hasMore());
    }

    @Override
    public void showPage(Page page) {
        mAdapter.notifyDataSetChanged();
        // Keeps the adapter's current list and redraws it, always reporting the data as non-empty.
        mRecyclerView.loadMoreFinish(false, page.hasMore());
    }
}
