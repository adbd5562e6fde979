/*
 * Hosts the course screen. It builds a CourseView to drive the tab pager, creates three
 * CourseListFragment pages and hands them over, and acts as the CourseStatisticsView callback that
 * CourseView invokes. Returning from the create page with RESULT_OK makes every page reload its
 * courses.
 */
package com.synovia.telnevik.course.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;

import app.course.CourseStatisticsPresenter;
import app.course.CourseStatisticsView;
import app.course.list.CourseListFragment;
import app.ui.StatusBarActivity;

import java.util.ArrayList;
import java.util.List;

public class CourseActivity extends StatusBarActivity implements CourseStatisticsView {

    public CourseStatisticsPresenter presenter;

    public List<CourseListFragment> tabs = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.telnevik_activity_course);

        // The activity is passed twice: once as the host and once as the callback that receives
        // showStatistics.
        presenter = new CourseView(this, this);

        // Pages are created with arguments 0, 2 and 3 and kept in tabs so onActivityResult can
        // reach them later.
        tabs.add(CourseListFragment.newInstance(0));
        tabs.add(CourseListFragment.newInstance(2));
        tabs.add(CourseListFragment.newInstance(3));
        presenter.showList(tabs);
    }

    @Override
    public void showStatistics() {
        // Request code 1 is one of the codes onActivityResult checks to trigger a reload.
        ARouter.getInstance().build("/telnevik/course/create").navigation(this, 1);// 起跳到创建页面
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 刷新数据
        if (requestCode == 1 || requestCode == 2) {
            if (resultCode == RESULT_OK) {
                for (CourseListFragment fragment : tabs) {
                    fragment.reloadCourses();
                }
            }
        }
    }
}
