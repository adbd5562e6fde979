/*
 * Abstract presenter for the course statistics screen; a subclass displays the list of
 * CourseListFragment pages handed to showList.
 */
package app.course;

import android.app.Activity;

import app.course.list.CourseListFragment;
import app.mvp.BasePresenter;

import java.util.List;

public abstract class CourseStatisticsPresenter extends BasePresenter<CourseStatisticsView> {

    public CourseStatisticsPresenter(Activity activity, CourseStatisticsView view) {
        super(activity, view);
    }

    public abstract void showList(List<CourseListFragment> fragments);
}
