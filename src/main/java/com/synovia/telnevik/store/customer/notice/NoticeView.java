/*
 * Connects the notice list widgets to the activity's callbacks. The constructor sets up the
 * recycler view with a load-more footer, routing load-more to showEmptyNotices and pull-to-refresh
 * to hideEmptyNotices. removeNoticeAt must run before bindNotices or refresh, since those use the
 * adapter it creates.
 */
package com.synovia.telnevik.store.customer.notice;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;

import com.synovia.telnevik.store.entity.BabyInfo;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import store.notice.NoticeAdapter;
import store.notice.NoticePresenter;

import widget.common.LoadMoreView;

import java.util.List;

public class NoticeView extends NoticePresenter {

    public DefaultRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public NoticeAdapter adapter;

    public NoticeView(Activity activity, store.notice.NoticeView view) {
        super(activity, view);

        // Relies on mRecyclerView and mRefreshLayout already being set when this body runs.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);

        mRecyclerView.setLoadMoreListener(() -> getPresenter().showEmptyNotices());
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().hideEmptyNotices());
    }

    @Override
    public void removeNoticeAt(int type) {
        adapter = new NoticeAdapter(getContext(), type);
        mRecyclerView.setAdapter(adapter);
        // Action taps open the customer detail screen and item taps open the share dialog, both by
        // list position.
        adapter.setNoticeActionClick((v, position) -> getPresenter().showUnreadCount(position));
        adapter.setNoticeItemClick((v, position) -> getPresenter().showNoticeCount(position));
    }

    @Override
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void bindNotices(List<BabyInfo> babyInfos) {
        adapter.setNotices(babyInfos);
    }

    @Override
    public void setLoadingMore(boolean loadingMore) {
        // Drives the pull-to-refresh spinner, which also shows during the first load.
        mRefreshLayout.setRefreshing(loadingMore);
    }

    @Override
    public void setRefreshing(boolean empty, boolean hasNextPage) {
        mRecyclerView.loadMoreFinish(empty, hasNextPage);
    }

}
