package app.course;

import app.mvp.BaseHostView;
import app.mvp.BasePresenter;
import app.mvp.BaseView;

public abstract class CoursePresenterBase extends BasePresenter<Object> {

    protected CoursePresenterBase() {
        // The casts pick the host-and-view constructor; both arguments are null.
        super((BaseHostView) null, (BaseView) null);
    }
}
