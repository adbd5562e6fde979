/*
 * Drives the course screen's toolbar menu and tab pager for a CourseStatisticsView callback. The
 * add-activity menu entry calls showStatistics through getPresenter() and logs an analytics event.
 * showList puts the given fragments, with titles from a string array, into a ViewPager that is
 * linked to the TabLayout.
 */
package com.synovia.telnevik.course.activity;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.calderio.mother.manager.R;

import d.j.model.Analytics;
import app.course.CourseStatisticsPresenter;
import app.course.CourseStatisticsView;
import app.course.list.CourseListFragment;
import app.ui.BaseActivity;
import app.ui.adapter.TitledFragmentAdapter;

import java.util.List;

public class CourseView extends CourseStatisticsPresenter {

    public TabLayout mTabLayout;

    public ViewPager mViewPager;

    public CourseView(Activity activity, CourseStatisticsView callback) {
        super(activity, callback);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_activity_manager, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem menuItem) {
        // Other menu items fall through without any action.
        if (menuItem.getItemId() == R.id.menu_add_activity) {
            getPresenter().showStatistics();
            Analytics.trackActivityCenterAllCreateactivity();
        }
    }

    @Override
    public void showList(List<CourseListFragment> fragments) {
        // Titles come from R.array.telnevik_course_tab and are handed over together with the
        // fragments.
        String[] tabs = getContext().getResources().getStringArray(R.array.telnevik_course_tab);

        // The context must be a BaseActivity, otherwise this cast throws ClassCastException.
        TitledFragmentAdapter adapter = new TitledFragmentAdapter(((BaseActivity) getContext()).getSupportFragmentManager(), fragments, tabs);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);

        // A limit of 3 pages on each side keeps all three pages from CourseActivity created while
        // the user swipes between them.
        mViewPager.setOffscreenPageLimit(3);
    }
}
