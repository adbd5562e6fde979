/*
 * View contract with one callback, for the edit screen to react when an edit ends.
 */
package app.course;

import app.mvp.BaseView;

public interface CourseEditView extends BaseView {

    void onEditFinished();

}
