/*
 * Abstract presenter for the activity rule screen, built on an Activity and an ActivityRuleView.
 */
package app.activity.template;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class ActivityRulePresenter extends BasePresenter<ActivityRuleView> {

    public ActivityRulePresenter(Activity activity, ActivityRuleView view) {
        super(activity, view);
    }
}
