/*
 * Wires a swipe recycler list and a pull-to-refresh layout to a presenter. Pull-to-refresh, the
 * load-more footer, row taps and the adapter's delete, share, detail and cancel buttons are each
 * forwarded to getPresenter(), with the row position where there is one. The overridden methods
 * let that presenter push data and loading state back into the adapter and widgets.
 */
package com.synovia.telnevik.course.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.telnevik.course.entity.Course;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.course.CourseItemView;
import app.course.CourseListPresenter;
import app.course.list.CourseListAdapter;
import widget.common.LoadMoreView;

import java.util.ArrayList;

public class CourseListView extends CourseListPresenter {

    public SwipeRecyclerView mRecyclerView;

    public DefaultRefreshLayout mRefreshLayout;

    public CourseListAdapter adapter;

    public CourseListView(View view, CourseItemView callback) {
        // mRecyclerView and mRefreshLayout are dereferenced right after this call, so they must
        // already be bound when it returns, or the constructor throws NullPointerException.
        super(view, callback);

        // 实例化布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        // 实例化自定义加载更多视图
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // 添加到视图
        mRecyclerView.addFooterView(loadMoreView);
        // The same footer is both added and registered as the load-more view, so scrolling to it
        // triggers loadMore.
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadMore());

        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadCourses());

        adapter = new CourseListAdapter(getContext());

        // The delete, share, detail and cancel buttons live in the adapter's rows, while the row
        // tap itself is registered on the recycler view.
        adapter.setDeleteListener((view1, position) -> getPresenter().deleteCourse(position));

        // 设置Item点击事件
        mRecyclerView.setOnItemClickListener((view1, position) -> getPresenter().showCourseDetail(position));

        adapter.setShareListener((view1, position) -> getPresenter().shareCourse(position));

        // The detail button maps to editCourse, while a tap on the row itself maps to
        // showCourseDetail.
        adapter.setDetailListener((view1, position) -> getPresenter().editCourse(position));

        adapter.setCancelListener((view1, position) -> getPresenter().cancelCourse(position));

        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void removeCourse(int position) {
        // This only notifies the adapter. The course must already be gone from the list the
        // adapter holds, or the row count goes out of step with the data.
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void finishRefresh() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCourses(ArrayList<Course> courses) {
        adapter.setCourses(courses);
    }

    @Override
    public void showLoading(boolean show) {
        mRefreshLayout.setRefreshing(show);
    }

    @Override
    public void showPageState(boolean empty, boolean error) {
        // Both flags go straight to the footer's load-more completion call.
        mRecyclerView.loadMoreFinish(empty, error);
    }
}
