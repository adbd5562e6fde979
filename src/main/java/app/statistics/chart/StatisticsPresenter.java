/*
 * Abstract presenter for StatisticsView, built from a root view. Subclasses display a Statistics
 * result and show or hide the progress that StatisticsListFragment toggles around each load.
 */
package app.statistics.chart;

import android.view.View;

import com.synovia.telnevik.statistics.entity.Statistics;

import app.mvp.BasePresenter;

public abstract class StatisticsPresenter extends BasePresenter<StatisticsView> {

    public StatisticsPresenter(View view, StatisticsView activity) {
        super(view, activity);
    }

    public abstract void showStatistics(Statistics statistics);

    public abstract void showProgress();

    public abstract void hideProgress();
}
