/*
 * Abstract presenter for the activity data page, bound to an ActivityDataView and its parent view.
 */
package app.activity.data;

import android.view.View;

import app.mvp.BasePresenter;

/**
 * Activity data page presenter.
 */
public abstract class ActivityDataPresenter extends BasePresenter<ActivityDataView> {

    public ActivityDataPresenter(View parent, ActivityDataView view) {
        super(parent, view);
    }
}
