/*
 * Abstract presenter that renders the course list for a CourseItemView, including row removal and
 * refresh, loading and paging state.
 */
package app.course;

import android.view.View;

import com.synovia.telnevik.course.entity.Course;

import app.mvp.BasePresenter;

import java.util.ArrayList;

/**
 * 开课列表
 */
public abstract class CourseListPresenter extends BasePresenter<CourseItemView> {

    public CourseListPresenter(View target, CourseItemView view) {
        super(target, view);
    }

    public abstract void finishRefresh();

    public abstract void showLoading(boolean loading);

    public abstract void removeCourse(int index);

    public abstract void showCourses(ArrayList<Course> courses);

    /**
     * CourseListFragment passes page.getCurrentPage() < page.getPageCount() as hasMore, so true
     * means another page can still be requested.
     */
    public abstract void showPageState(boolean empty, boolean hasMore);

}
