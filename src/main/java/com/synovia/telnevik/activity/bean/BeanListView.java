/*
 * Presenter that sets up the activity list with pull-to-refresh, a load-more footer, a header row
 * and the adapter, and routes each gesture to the BeanListView interface. Data arrives through
 * onDataLoaded for a fresh list and through requestPage after a next page. Both finish the footer
 * by comparing the current page with the page count.
 */
package com.synovia.telnevik.activity.bean;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.activity.entity.ActivityBean;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.ui3.ViewUtils;
import app.bean.list.BeanListAdapter;
import app.bean.list.BeanListPresenter;
import widget.common.LoadMoreView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;

public class BeanListView extends BeanListPresenter {

    public SwipeRecyclerView mRecyclerView;

    public DefaultRefreshLayout mRefreshLayout;

    public BeanListAdapter adapter;

    public BeanListView(Activity activity, app.bean.list.BeanListView view) {
        super(activity, view);

        // This body uses mRefreshLayout and mRecyclerView, which BeanListView_ViewBinding sets
        // from refresh_layout and recycler_view, so they must be bound before it runs.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refreshList());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int padding = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(
                getColor(R.color.transparent), padding, padding
        ));

        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same LoadMoreView serves as both the footer and the load-more indicator.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().showEmpty());

        adapter = new BeanListAdapter(getContext());
        // A tap opens the share dialog through onItemDeleted and a long press opens details
        // through onItemClicked. Both receive positions that count the header.
        adapter.setItemClickListener((itemView, position) -> getPresenter().onItemDeleted(position));
        adapter.setItemLongClickListener((itemView, position) -> getPresenter().onItemClicked(position));

        View header = LayoutInflater.from(getContext()).inflate(R.layout.telnevik_header_bean_list, mRecyclerView, false);
        ViewUtils.setHeightByRatio(header, 375, 100, 375);
        mRecyclerView.addHeaderView(header);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onDataLoaded(ArrayList<ActivityBean> beans, Page page) {
        adapter.setItems(beans);

        boolean empty = CollectionUtils.isEmpty(beans);
        // Example: current page 2 of 3 means more pages remain, while page 3 of 3 ends loading.
        boolean hasMore = page.getCurrentPage() < page.getPageCount();

        mRecyclerView.loadMoreFinish(empty, hasMore);
    }

    @Override
    public void requestPage(Page page) {
        adapter.notifyDataSetChanged();

        boolean hasMore = page.getCurrentPage() < page.getPageCount();
        // Passes false for empty, since a next-page load follows a list that is already shown.
        mRecyclerView.loadMoreFinish(false, hasMore);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }
}
