/*
 * Callbacks that switch the course detail screen between a progress state and its content.
 */
package app.course;

import app.mvp.BaseView;

/**
 * 开课详情
 */
public interface CourseDetailView extends BaseView {

    void showProgress();

    void hideProgress();

    void showContent();
}
