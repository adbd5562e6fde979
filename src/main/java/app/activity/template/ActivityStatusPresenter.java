/*
 * Abstract presenter that loads an activity's status for a given ActivityTemplate, bound to an
 * Activity and an ActivityStatusView.
 */
package app.activity.template;

import android.app.Activity;

import com.synovia.telnevik.activity.entity.ActivityTemplate;

import app.mvp.BasePresenter;

public abstract class ActivityStatusPresenter extends BasePresenter<ActivityStatusView> {

    public ActivityStatusPresenter(Activity target, ActivityStatusView targetView) {
        super(target, targetView);
    }

    public abstract void loadStatus(ActivityTemplate template);

}
