/*
 * View callbacks for a course action: its progress dialog, result messages, cancelled and failed
 * states, and closing the page.
 */
package app.course;

import app.mvp.BaseView;

public interface CourseOperationView extends BaseView {

    void showProgress();

    void showMessage(String msg);

    void dismissProgress();

    void finishPage();

    void showCancelled();

    void showFailure();

}
