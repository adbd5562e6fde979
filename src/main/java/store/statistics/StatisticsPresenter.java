/*
 * Abstract presenter for statistics: the constructor passes the activity and view to the base
 * presenter, and subclasses implement binding statistics and the refreshing flag.
 */
package store.statistics;

import android.app.Activity;

import com.synovia.telnevik.statistics.entity.Statistics;

import app.mvp.BasePresenter;

/**
 * {@link Activity}统计信息的逻辑层。
 */
public abstract class StatisticsPresenter extends BasePresenter<StatisticsView> {

    public StatisticsPresenter(Activity activity, StatisticsView view) {
        super(activity, view);
    }

    public abstract void bindStatistics(Statistics statistics);

    public abstract void setStatsRefreshing(boolean refreshing);
}
