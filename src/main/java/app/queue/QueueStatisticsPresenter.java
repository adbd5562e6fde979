/*
 * Abstract presenter that drives a QueueDisplayView with queue Statistics and a loading flag
 * supplied by subclasses. setDate puts a date string into the activity toolbar's subtitle. It does
 * nothing when no support Toolbar has that id.
 */
package app.queue;

import android.app.Activity;

import com.synovia.telnevik.queue.entity.Statistics;

import app.mvp.BasePresenter;

public abstract class QueueStatisticsPresenter extends BasePresenter<QueueDisplayView> {

    public QueueStatisticsPresenter(Activity activity, QueueDisplayView view) {
        super(activity, view);
    }

    public abstract void bindStatistics(Statistics statistics);

    public abstract void setStatisticsLoading(boolean statisticsLoading);

    /** Shows the day the screen is for (yyyy-MM-dd) under its title. */
    public void setDate(String date) {
        android.view.View toolbar = getActivity().findViewById(com.calderio.mother.manager.R.id.toolbar);
        if (toolbar instanceof android.support.v7.widget.Toolbar) {
            ((android.support.v7.widget.Toolbar) toolbar).setSubtitle(date);
        }
    }
}
