/*
 * Abstract presenter built from an Activity rather than a root view. Subclasses handle an
 * ActivityHelper and set a refreshing state. Its view type, MarketPresenterView, offers progress
 * callbacks and load-result callbacks.
 */
package app.market.activity;

import android.app.Activity;

import com.synovia.telnevik.activity.entity.ActivityHelper;

import app.mvp.BasePresenter;

public abstract class MarketPresenter extends BasePresenter<MarketPresenterView> {

    public MarketPresenter(Activity activity, MarketPresenterView view) {
        super(activity, view);
    }

    public abstract void handleHelper(ActivityHelper helper);

    public abstract void setRefreshing(boolean refreshing);

}
