/*
 * Presenter contract for the activity item list, built over a container View rather than an
 * Activity. ActivityListFragment calls setRefreshing around its first load, showItems after a
 * refresh and showPage after loadMore.
 */
package app.activity.platform;

import android.view.View;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.activity.entity.ActivityItem;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class ActivityItemPresenter extends BasePresenter<ActivityItemView> {

    public ActivityItemPresenter(View container, ActivityItemView targetView) {
        super(container, targetView);
    }

    public abstract void setRefreshing(boolean refreshing);

    public abstract void showItems(List<ActivityItem> items, Page page);

    public abstract void showPage(Page page);

}
