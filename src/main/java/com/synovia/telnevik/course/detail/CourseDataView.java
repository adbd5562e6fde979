/*
 * Drives a swipeable customer list with a pull-to-refresh layout and a count label. The
 * constructor sets up the recycler, its footer and its listeners, which pass load-more, refresh,
 * item taps and toolbar clicks on to getPresenter(). The overridden callbacks push results back
 * into the adapter and widgets. The view fields are shared with CourseDataView_ViewBinding, which
 * fills them.
 */
package com.synovia.telnevik.course.detail;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.synovia.telnevik.course.entity.CourseCustomer;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.course.CourseCustomerListPresenter;
import app.course.CustomerSummaryView;
import app.course.fragment.CourseCustomerAdapter;
import widget.common.LoadMoreView;

import java.util.ArrayList;

public class CourseDataView extends CourseCustomerListPresenter {

    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;
    public TextView mTvUserNumber;

    public CourseCustomerAdapter adapter;

    public CourseDataView(View rootView, CustomerSummaryView view) {
        super(rootView, view);
        // mRecyclerView and mRefreshLayout are used right after super returns, so they must
        // already be bound by then or this line throws a NullPointerException.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same LoadMoreView instance is added as the footer and registered as the load-more
        // view, so the footer that shows at the end of the list is the object whose state
        // showPageState updates.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().showRefreshing());
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().finishRefresh());
        mRecyclerView.setOnItemClickListener((view1, adapterPosition) -> getPresenter().openCustomer(adapterPosition));
        // The adapter is created and attached only after the footer and all listeners are
        // configured.
        adapter = new CourseCustomerAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoading(boolean loading) {
        mRefreshLayout.setRefreshing(loading);
    }

    /**
     * Handles the search and shuffle views whose listeners are set in CourseDataView_ViewBinding;
     * any other view id matches no case and does nothing.
     */
    public void dispatcherClickAction(View view) {
        switch (view.getId()) {
            case R.id.action_search:
                getPresenter().showEmptyView();
                break;

            case R.id.action_shuffle:
                getPresenter().showLoadMore();
                break;
        }
    }

    @Override
    public void removeCustomer(int customerNumber) {
        // Only the count label changes; the number is shown as plain decimal text, e.g. 12 becomes
        // "12".
        mTvUserNumber.setText(String.valueOf(customerNumber));
    }

    @Override
    public void finishRefresh() {
        // Rebinds every row from the adapter's current data without diffing, so rows show only
        // what was already handed to the adapter, e.g. through showCustomers.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCustomers(ArrayList<CourseCustomer> mList) {
        adapter.setCustomers(mList);
    }

    @Override
    public void showPageState(boolean isLastPage, boolean hasMore) {
        // Both flags go to the recycler's load-more footer unchanged.
        mRecyclerView.loadMoreFinish(isLastPage, hasMore);
    }
}
