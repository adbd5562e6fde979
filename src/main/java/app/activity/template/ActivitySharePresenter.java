/*
 * Abstract presenter for sharing an activity. share takes the template and its goods, and
 * subclasses are bound to an Activity and an ActivityShareView.
 */
package app.activity.template;

import android.app.Activity;

import com.synovia.telnevik.activity.entity.ActivityGoods;
import com.synovia.telnevik.activity.entity.ActivityTemplate;

import app.mvp.BasePresenter;

public abstract class ActivitySharePresenter extends BasePresenter<ActivityShareView> {

    public ActivitySharePresenter(Activity activity, ActivityShareView view) {
        super(activity, view);
    }

    public abstract void share(ActivityTemplate activityTemplate, ActivityGoods activityGoods);
}
