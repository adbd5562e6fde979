/*
 * Abstract presenter for editing an activity. save takes the template, goods and AgainInfo in one
 * call, while separate setters update the description, status and title. Subclasses are bound to
 * an Activity and an ActivityEditView.
 */
package app.activity.template;

import android.app.Activity;

import com.synovia.telnevik.activity.entity.ActivityGoods;
import com.synovia.telnevik.activity.entity.ActivityTemplate;
import com.synovia.telnevik.activity.entity.AgainInfo;

import app.mvp.BasePresenter;

public abstract class ActivityEditPresenter extends BasePresenter<ActivityEditView> {

    public ActivityEditPresenter(Activity activity, ActivityEditView view) {
        super(activity, view);
    }

    public abstract void save(ActivityTemplate activityTemplate, ActivityGoods activityGoods, AgainInfo againInfo);

    public abstract void setDescription(String description);

    public abstract void setStatus(int status);

    public abstract void setTitle(String title);

}
