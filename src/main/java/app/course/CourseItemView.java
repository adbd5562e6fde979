/*
 * Actions a course list screen supports: loading the first or the next page, and row actions
 * addressed by list position.
 */
package app.course;

import app.mvp.BaseView;

/**
 * 开课列表
 */
public interface CourseItemView extends BaseView {

    void loadCourses();

    void loadMore();

    void editCourse(int position);

    void deleteCourse(int position);

    void showCourseDetail(int position);

    void shareCourse(int position);

    void cancelCourse(int position);
}
