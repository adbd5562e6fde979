/*
 * Abstract presenter for a PointListView whose subclasses supply page loading, refresh, refresh
 * and load-more states, deletion by list position and display of ZenriDex points.
 */
package app.zenridex.list;

import android.app.Activity;

import com.synovia.telnevik.store.zenridex.entity.ZenriDex;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class PointListPresenter extends BasePresenter<PointListView> {

    public PointListPresenter(Activity activity, PointListView view) {
        super(activity, view);
    }

    public abstract void showPoints(List<ZenriDex> points);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void setLoadingMore(boolean loadingMore);

    public abstract void loadPage(int page);

    public abstract void deletePoint(int position);

    public abstract void refresh();
}
