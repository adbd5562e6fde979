package app.activity.platform;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

/**
 * Built with no host and no view.
 */
public abstract class ActivityPlaceholderPresenter extends BasePresenter<BaseView> {

    protected ActivityPlaceholderPresenter() {
        super();
    }

}
