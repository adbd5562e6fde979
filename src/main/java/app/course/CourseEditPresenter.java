/*
 * Abstract presenter for the edit screen: a subclass supplies the loading indicator and the edit
 * of one CourseCustomer, and reports through a CourseEditView.
 */
package app.course;

import android.app.Activity;

import com.synovia.telnevik.course.entity.CourseCustomer;

import app.mvp.BasePresenter;

public abstract class CourseEditPresenter extends BasePresenter<CourseEditView> {

    public CourseEditPresenter(Activity activity, CourseEditView view) {
        super(activity, view);
    }

    public abstract void showLoading(boolean loading);

    public abstract void editCustomer(CourseCustomer customer);

}
