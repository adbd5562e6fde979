/*
 * Base presenter for course screens, built with the no-argument BasePresenter constructor and
 * typed on plain BaseView.
 */
package app.course;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

public abstract class CoursePresenterBase extends BasePresenter<BaseView> {

    protected CoursePresenterBase() {
        super();
    }
}
