/*
 * Abstract presenter for the activity template list; it supports reloading, the footer state, and
 * showing a list of ActivityTemplate entries.
 */
package app.activity.template;

import android.app.Activity;

import com.synovia.telnevik.activity.entity.ActivityTemplate;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class ActivityInfoPresenter extends BasePresenter<ActivityInfoView> {

    public ActivityInfoPresenter(Activity activity, ActivityInfoView view) {
        super(activity, view);
    }

    public abstract void reload();

    /**
     * Takes two separate flags: whether a load is in progress and whether it is for the first
     * page.
     */
    public abstract void setInfoLoading(boolean isLoading, boolean isFirstPage);

    public abstract void showFooter(boolean isFinished);

    public abstract void showTemplates(List<ActivityTemplate> template);
}
