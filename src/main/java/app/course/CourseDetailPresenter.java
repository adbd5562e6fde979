/*
 * Abstract presenter whose concrete subclass renders a single Course on a screen tied to a
 * CourseDetailView; the constructor just forwards both to BasePresenter.
 */
package app.course;

import android.view.View;

import com.synovia.telnevik.course.entity.Course;

import app.mvp.BasePresenter;

/**
 * 开课详情
 */
public abstract class CourseDetailPresenter extends BasePresenter<CourseDetailView> {

    public CourseDetailPresenter(View target, CourseDetailView view) {
        super(target, view);
    }

    public abstract void showCourse(Course course);
}
