/*
 * Displays the coupons and gifts of one CourseCustomer in a refreshable list with no paging.
 * Pull-to-refresh calls onEditFinished on the presenter to fetch again, and editCustomer shows the
 * reply and sets the footer state.
 */
package com.synovia.telnevik.course.user;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;

import com.synovia.telnevik.course.entity.CourseCustomer;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.course.CourseEditPresenter;
import app.course.CourseEditView;
import app.course.user.CourseUserAdapter;
import widget.common.LoadMoreView;

import org.apache.commons.collections4.CollectionUtils;

public class CourseUserView extends CourseEditPresenter {

    public SwipeRecyclerView mRecyclerView;

    public DefaultRefreshLayout mRefreshLayout;

    public CourseUserAdapter adapter;

    public CourseUserView(Activity activity, CourseEditView editView) {
        // mRecyclerView and mRefreshLayout must already be set when the super constructor returns,
        // because they are used immediately.
        super(activity, editView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        // No load-more listener is set here, so the footer only shows the state that editCustomer
        // gives it.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().onEditFinished());
        mRecyclerView.setOnItemClickListener((view, adapterPosition) -> {
        });
        adapter = new CourseUserAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoading(boolean loading) {
        mRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void editCustomer(CourseCustomer customer) {
        adapter.setCustomer(customer);
        // empty is true only when both the coupon list and the gift list are empty.
        boolean empty = CollectionUtils.isEmpty(customer.getCouponList()) && CollectionUtils.isEmpty(customer.getGiftList());
        // hasMore is always false here, since the customer arrives complete in one response.
        mRecyclerView.loadMoreFinish(empty, false);
        // Statuses 1 and 2 also send error code 1 with a status-specific message to the footer;
        // any other status leaves the state set by loadMoreFinish.
        switch (customer.getVirtualStatus()) {
            case 1:
                mRecyclerView.loadMoreError(1, getString(R.string.telnevik_course_user_ing_none));
                break;
            case 2:
                mRecyclerView.loadMoreError(1, getString(R.string.telnevik_course_user_unfinish_none));
                break;
        }
    }
}
