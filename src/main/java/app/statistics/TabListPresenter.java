/*
 * Abstract presenter for TabListView whose subclasses attach StatisticsListFragment pages through
 * a fragment manager, set the title and select a tab by index.
 */
package app.statistics;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import app.statistics.chart.StatisticsListFragment;
import app.mvp.BasePresenter;

import java.util.List;

public abstract class TabListPresenter extends BasePresenter<TabListView> {

    public TabListPresenter(Activity activity, TabListView view) {
        super(activity, view);
    }

    public abstract void setFragments(FragmentManager fragmentManager, List<StatisticsListFragment> fragments);

    public abstract void setTitle(String title);

    public abstract void selectTab(int index);
}
