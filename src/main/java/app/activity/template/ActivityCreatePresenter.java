/*
 * Abstract presenter for creating an activity. create takes an ActivityTemplate together with
 * AgainInfo, and separate setters supply the cover, type and URL. Subclasses are bound to an
 * Activity and an ActivityCreateView.
 */
package app.activity.template;

import android.app.Activity;

import com.synovia.telnevik.activity.entity.ActivityTemplate;
import com.synovia.telnevik.activity.entity.AgainInfo;

import app.mvp.BasePresenter;

public abstract class ActivityCreatePresenter extends BasePresenter<ActivityCreateView> {

    public ActivityCreatePresenter(Activity activity, ActivityCreateView view) {
        super(activity, view);
    }

    public abstract void create(ActivityTemplate activityTemplate, AgainInfo againInfo);

    public abstract void setCover(String cover);

    public abstract void setType(int status);

    public abstract void setUrl(String url);
}
