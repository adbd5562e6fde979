/*
 * Connects the activity list screen to its presenter. Swipe-to-refresh calls refresh, reaching the
 * list end calls loadMore, a row tap calls openItem and a share-button tap calls share, each with
 * the row position. The presenter pushes results back through showItems, showPage and
 * setRefreshing.
 */
package com.synovia.telnevik.activity.my;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.activity.entity.ActivityItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.activity.platform.ActivityItemPresenter;
import app.activity.platform.ActivityItemView;
import widget.common.LoadMoreView;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class PlatformView extends ActivityItemPresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public PlatformAdapter adapter;

    public PlatformView(View rootView, ActivityItemView view) {
        super(rootView, view);

        // The bound view fields are used right after super, so they must already be set at this
        // point.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refresh());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LoadMoreView defaultLoadMoreView = new LoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(defaultLoadMoreView);
        // attach the load-more view to the list
        mRecyclerView.addFooterView(defaultLoadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadMore());

        adapter = new PlatformAdapter(getContext());
        // The listener is set before setAdapter and before any holder exists, because
        // PlatformAdapter copies it into each holder when creating it.
        adapter.setOnItemClickListener((itemView, position) -> getPresenter().share(position));

        mRecyclerView.setOnItemClickListener((itemView, position) -> getPresenter().openItem(position));

        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showItems(List<ActivityItem> items, Page page) {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();

        boolean isEmpty = CollectionUtils.isEmpty(items);
        // The second argument compares page numbers: page 2 of 5 gives true and load-more stays
        // active, while page 5 of 5 gives false.
        mRecyclerView.loadMoreFinish(isEmpty, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showPage(Page page) {
        adapter.notifyDataSetChanged();
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }
}
