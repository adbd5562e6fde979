/*
 * View contract for the course statistics screen, with a single callback that shows the
 * statistics.
 */
package app.course;

import app.mvp.BaseView;

public interface CourseStatisticsView extends BaseView {

    void showStatistics();
}
