/*
 * Builds the searchable customer list and forwards user actions through getPresenter() to the
 * callbacks the activity implements. Submitting a query, by keyboard or by the confirm menu item,
 * stores it through showMessage and reloads page 1 through showContent. Pull-to-refresh repeats
 * showContent with the stored query, and reaching the end of the list calls showEmpty to append a
 * page. Results come back through showCustomers, showPageState, finishRefresh and showLoading.
 */
package com.synovia.telnevik.course.search;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

import com.synovia.telnevik.course.entity.CourseCustomer;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.course.CustomerListPresenter;
import app.course.CustomerListView2;
import app.course.fragment.CourseCustomerAdapter;
import app.util.ScreenUtil;
import widget.common.LoadMoreView;

import java.util.ArrayList;

public class SearchCourseUserView extends CustomerListPresenter {

    public SwipeRecyclerView mRecyclerView;

    public DefaultRefreshLayout mRefreshLayout;

    /**
     * Set only in onCreateOptionsMenu, so onOptionsItemSelected needs the menu to have been
     * created first.
     */
    public SearchView searchView;

    public CourseCustomerAdapter adapter;

    public SearchCourseUserView(Activity activity, CustomerListView2 customerListView) {
        super(activity, customerListView);
        // mRecyclerView and mRefreshLayout must already be set when the super constructor returns,
        // because they are used right away.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same footer is both added to the list and registered as its load-more view, so it
        // shows the paging state.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().showEmpty());
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().showContent());
        mRecyclerView.setOnItemClickListener((view, adapterPosition) -> {
        });
        adapter = new CourseCustomerAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.only_search, menu);
        searchView = ((SearchView) menu.findItem(R.id.menu_action_search).getActionView());
        searchView.setQueryHint(getString(R.string.telnevik_course_input_phone));
        // Caps the width at the screen width minus 120dp.
        searchView.setMaxWidth(ScreenUtil.screenWidth - ScreenUtil.dpToPx(120.0F));
        searchView.setIconifiedByDefault(true);
        searchView.setIconified(false);// 设置默认为展开显示。
        searchView.setSubmitButtonEnabled(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Returning false leaves typing to the default handling, so no request is made on
                // each keystroke.
                return false;
            }
        });
        // Returning true replaces the default close handling, so the text is cleared here and the
        // view stays expanded.
        searchView.setOnCloseListener(() -> {
            searchView.setQuery(null, false);
            return true;
        });
    }

    public final void search(String query) {
        hideKeyboard();
        // 显示刷新动画
        mRefreshLayout.setRefreshing(true);

        // 拉取API接口
        getPresenter().showMessage(query);
        // Comes after showMessage so that the page-1 request carries the new query.
        getPresenter().showContent();
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search_confirm) {
            // The text is trimmed here, while the keyboard submit path passes the query untrimmed.
            search(searchView.getQuery().toString().trim());
        }
    }

    @Override
    public void showLoading(boolean loading) {
        mRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void finishRefresh() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCustomers(ArrayList<CourseCustomer> list) {
        adapter.setCustomers(list);
    }

    @Override
    public void showPageState(boolean dataEmpty, boolean hasMore) {
        mRecyclerView.loadMoreFinish(dataEmpty, hasMore);
    }
}
