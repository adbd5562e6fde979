/*
 * Drives the tab strip and pager of the statistics screen. setFragments pairs the fragments with
 * titles from a string array, links the tabs to the pager and makes the third tab open a date
 * picker. setTitle and selectTab then act on that setup. mViewPager and mTabLayout must already be
 * assigned, as StatisticsView_ViewBinding does, before setFragments or setTitle is called.
 */
package com.synovia.telnevik.statistics;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.calderio.mother.manager.R;

import app.statistics.TabListPresenter;
import app.statistics.TabListView;
import app.statistics.chart.StatisticsListFragment;
import app.ui.adapter.TitledFragmentAdapter;

import java.util.List;

public class StatisticsView extends TabListPresenter {

    public ViewPager mViewPager;

    public TabLayout mTabLayout;

    public StatisticsView(Activity activity, TabListView view) {
        super(activity, view);
    }

    @Override
    public void setFragments(FragmentManager manager, final List<StatisticsListFragment> fragments) {
        // Tab titles are taken in order from the telnevik_statistics_tab array.
        String[] items = getContext().getResources().getStringArray(R.array.telnevik_statistics_tab);
        TitledFragmentAdapter adapter = new TitledFragmentAdapter<>(manager, fragments, items);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // With three pages this keeps every page alive instead of recreating off-screen fragments.
        mViewPager.setOffscreenPageLimit(3);
        // The third tab picks a date range, so selecting it again opens the picker
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 2 assumes the list holds at least three fragments. Selecting that tab
                // by swiping, by tapping or through selectTab(2) all arrive here.
                if (tab.getPosition() == 2) {
                    fragments.get(2).showDatePicker();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 2) {
                    fragments.get(2).showDatePicker();
                }
            }
        });

    }

    @Override
    public void setTitle(String title) {
        TabLayout.Tab tabLayout = mTabLayout.getTabAt(2);
        // getTabAt returns null when there are fewer than three tabs, and the title is then
        // dropped.
        if (tabLayout != null) {
            tabLayout.setText(title);
        }
    }

    @Override
    public void selectTab(int index) {
        if (mViewPager != null) {
            // ViewPager clamps out-of-range values, so an index of 5 with three pages shows page
            // 2.
            mViewPager.setCurrentItem(index);
        }
    }

}
