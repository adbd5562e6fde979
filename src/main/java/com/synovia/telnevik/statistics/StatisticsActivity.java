/*
 * Hosts three statistics list pages under tabs and opens on the tab chosen by the caller. onCreate
 * inflates the layout, injects the routed index, builds the StatisticsView presenter, hands it
 * three fragments and then selects the tab. showDateRange later renames the date-range tab.
 */
package com.synovia.telnevik.statistics;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;

import app.statistics.TabListPresenter;
import app.statistics.TabListView;
import app.statistics.chart.StatisticsListFragment;
import app.ui.StatusBarActivity;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StatisticsActivity extends StatusBarActivity implements TabListView {

    public TabListPresenter presenter;

    public int index;

    public List<StatisticsListFragment> fragments = new ArrayList<>();

    /**
     * Formats both timestamps as month.day and passes them through a string resource to the third
     * tab's title, so a start of March 4 and an end of March 10 give "03.04" and "03.10". It must
     * run after onCreate, because presenter is null before then.
     */
    public void showDateRange(long startTime, long endTime) {
        String dateRange = getString(R.string.telnevik_statistics_customer_date_format,
                DateUtils.format(new Date(startTime), "MM.dd"),
                DateUtils.format(new Date(endTime), "MM.dd"));
        presenter.setTitle(dateRange);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_statistics);
        // Injection must come before selectTab below, which reads index.
        ARouter.getInstance().inject(this);

        presenter = new StatisticsView(this, this);

        // List order fixes the tab order; the fragment created with 3 lands at position 2, which
        // StatisticsView ties to the date picker.
        fragments.add(StatisticsListFragment.newInstance(1));
        fragments.add(StatisticsListFragment.newInstance(2));
        fragments.add(StatisticsListFragment.newInstance(3));
        presenter.setFragments(getSupportFragmentManager(), fragments);
        presenter.selectTab(index);
    }

}
