/*
 * Binds the saleman list screen and turns user gestures into calls on getPresenter().
 * Pull-to-refresh goes to finishList, and reaching the list end goes to showListProgress. The add
 * button and the search menu item open other screens, and each row button is mapped by position to
 * one presenter method. The presenter pushes data and paging state back through setSalemen,
 * setLoadMoreState and setRefreshing.
 */
package com.synovia.telnevik.saleman;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.synovia.telnevik.saleman.entity.Saleman;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import saleman.list.SalemanListView;
import saleman.list.SalemanListPresenter;
import saleman.list.SalemanAdapter;
import widget.common.LoadMoreView;

import java.util.List;

/**
 * <pre>
 *      desc    :   展示导购信息
 * </pre>
 */

public class ManagerView extends SalemanListPresenter {

    public DefaultRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public SalemanAdapter adapter;

    public ManagerView(Activity activity, SalemanListView listView) {
        super(activity, listView);

        mRefreshLayout.setOnRefreshListener(() -> getPresenter().finishList());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // One LoadMoreView serves as both the load-more indicator and the list footer, so its
        // state shows below the last row.
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().showListProgress());

        adapter = new SalemanAdapter(getContext());
        // Listeners are given to the adapter before it is attached to the list.
        this.bindItemListeners();
        mRecyclerView.setAdapter(adapter);
    }

    public final void bindItemListeners() {
        adapter.setDeleteListener((view, position) -> getPresenter().showDeleteResult(position));
        adapter.setRebackListener((view, position) -> getPresenter().showStatusTab(position));
        adapter.setRecommendListener((view, position) -> getPresenter().showRecommend(position));
        adapter.setStopListener((view, position) -> getPresenter().showEmptyByStatus(position));
        adapter.setEditListener((view, position) -> getPresenter().showStopResult(position));
    }

    public void dispatchAction(View v) {
        if (v.getId() == R.id.btn_add_saleman) {
            getPresenter().showSalemanEmpty();
        }
    }

    @Override
    public void setSalemen(List<Saleman> salemen) {
        adapter.setSalemen(salemen);
    }

    @Override
    public void setLoadMoreState(boolean isEmpty, boolean hasMore) {
        // isEmpty lets the list show its empty state; hasMore decides whether reaching the end
        // triggers another showListProgress.
        mRecyclerView.loadMoreFinish(isEmpty, hasMore);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_search_dark, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            getPresenter().showRefreshDone();
        }
    }

    @Override
    public void onSalemanChanged(int position) {
        // Only notifies the adapter; the entry must already be gone from its data, or the row
        // count and the data disagree.
        adapter.notifyItemRemoved(position);
    }
}
