/*
 * Drives the birthday list screen. Pull-to-refresh calls the presenter's showLoading and reaching
 * the end calls hideLoading. The presenter reports back through bindBirthdays, refresh,
 * setRefreshing and setLoadingMore.
 */
package com.synovia.telnevik.store.customer.birthday;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;

import com.synovia.telnevik.message.entity.Birthday;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import store.birthday.BirthdayAdapter;
import store.birthday.BirthdayPresenter;
import store.birthday.BirthdayView;
import widget.common.LoadMoreView;

import java.util.List;

/**
 * 客户生日详情
 */
public class BirthdayCustomerView extends BirthdayPresenter {

    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;

    public BirthdayAdapter adapter;

    public BirthdayCustomerView(Activity activity, BirthdayView view) {
        super(activity, view);

        // The bound views are used right after super, so they must be set by then.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().showLoading());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LoadMoreView mLoadMoreView = new LoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(mLoadMoreView);
        // The same LoadMoreView serves as the load-more indicator and as a list footer.
        mRecyclerView.addFooterView(mLoadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().hideLoading());

        adapter = new BirthdayAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void bindBirthdays(List<Birthday> birthdays, int totalCount) {
        adapter.setBirthdays(birthdays, totalCount);
    }

    @Override
    public void setRefreshing(boolean refreshing, boolean isLoadMore) {
        // The first argument says whether the data is empty, and the second whether more pages
        // remain.
        mRecyclerView.loadMoreFinish(refreshing, isLoadMore);
    }

    @Override
    public void setLoadingMore(boolean loadingMore) {
        // Controls the pull-to-refresh spinner, not the load-more footer.
        mRefreshLayout.setRefreshing(loadingMore);
    }

    @Override
    public void refresh() {
        adapter.notifyDataSetChanged();
    }
}
