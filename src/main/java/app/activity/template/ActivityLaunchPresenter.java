/*
 * Abstract presenter for launching an activity from ActivityGoods; it also toggles whether
 * launching is enabled and sets a launch message.
 */
package app.activity.template;

import android.app.Activity;

import com.synovia.telnevik.activity.entity.ActivityGoods;

import app.mvp.BasePresenter;

public abstract class ActivityLaunchPresenter extends BasePresenter<ActivityLaunchView> {

    public ActivityLaunchPresenter(Activity activity, ActivityLaunchView view) {
        super(activity, view);
    }

    public abstract void launch(ActivityGoods activityGoods);

    public abstract void setLaunchEnabled(boolean enabled);

    public abstract void setLaunchMessage(String code);
}
