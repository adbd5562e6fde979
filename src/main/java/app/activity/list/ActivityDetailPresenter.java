/*
 * Abstract presenter for the activity detail screen; it hands its Activity and ActivityDetailView
 * straight to BasePresenter.
 */
package app.activity.list;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class ActivityDetailPresenter extends BasePresenter<ActivityDetailView> {
    public ActivityDetailPresenter(Activity target, ActivityDetailView targetView) {
        super(target, targetView);
    }
}
