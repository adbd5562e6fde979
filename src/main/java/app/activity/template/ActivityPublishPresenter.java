/*
 * Abstract presenter for publishing an activity. publish takes the template, goods and AgainInfo
 * together, and separate setters supply the publish type, title and URL. Subclasses are bound to
 * an Activity and an ActivityPublishView.
 */
package app.activity.template;

import android.app.Activity;

import com.synovia.telnevik.activity.entity.ActivityGoods;
import com.synovia.telnevik.activity.entity.ActivityTemplate;
import com.synovia.telnevik.activity.entity.AgainInfo;

import app.mvp.BasePresenter;

public abstract class ActivityPublishPresenter extends BasePresenter<ActivityPublishView> {

    public ActivityPublishPresenter(Activity target, ActivityPublishView targetView) {
        super(target, targetView);
    }

    public abstract void publish(ActivityTemplate activityTemplate, ActivityGoods activityGoods, AgainInfo againInfo);

    public abstract void setPublishType(int type);

    public abstract void setPublishTitle(String qrcode);

    public abstract void setPublishUrl(String goodId);

}
