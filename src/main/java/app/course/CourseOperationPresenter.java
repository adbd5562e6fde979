/*
 * Abstract presenter for actions on a single course, each addressed by its id string, whose
 * outcome is reported through a CourseOperationView.
 */
package app.course;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class CourseOperationPresenter extends BasePresenter<CourseOperationView> {

    public CourseOperationPresenter(Activity activity, CourseOperationView view) {
        super(activity, view);
    }

    public abstract void startCourse(String id);

    public abstract void stopCourse(String id);

    public abstract void deleteCourse(String id);

    public abstract void copyCourse(String id);

    public abstract void updateCourse(String id);
}
