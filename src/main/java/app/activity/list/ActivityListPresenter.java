/*
 * Abstract presenter for the activity list screen; it passes the Activity and ActivityListView
 * unchanged to BasePresenter.
 */
package app.activity.list;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class ActivityListPresenter extends BasePresenter<ActivityListView> {

    public ActivityListPresenter(Activity activity, ActivityListView view) {
        super(activity, view);
    }
}
