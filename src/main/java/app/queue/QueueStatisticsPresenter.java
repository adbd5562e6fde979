package app.queue;

import android.app.Activity;

import com.synovia.telnevik.queue.entity.Statistics;

import app.mvp.BasePresenter;

/**
 * Drives a QueueDisplayView; statistics reach it only through bindStatistics.
 */
public abstract class QueueStatisticsPresenter extends BasePresenter<QueueDisplayView> {

    public QueueStatisticsPresenter(Activity activity, QueueDisplayView view) {
        super(activity, view);
    }

    public abstract void bindStatistics(Statistics statistics);

    public abstract void setStatisticsLoading(boolean statisticsLoading);

}
