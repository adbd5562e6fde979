/*
 * Sets up the customer statistics tabs as a pager of list fragments, titled from a string array
 * and linked to the tab layout. The fourth tab stands for a custom period: selecting or
 * reselecting it asks its fragment to pick a date range, and showDateRange writes the chosen range
 * as that tab's title.
 */
package com.synovia.telnevik.transaction.stat;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.calderio.mother.manager.R;

import app.stat.fragment.CustomerListFragment;
import app.stat.fragment.CustomerTabPresenter;
import app.stat.fragment.CustomerTabView;
import app.ui.adapter.TitledFragmentAdapter;

import java.util.List;

public class CustomerView extends CustomerTabPresenter {

    public TabLayout mTabLayout;

    public ViewPager mViewPager;

    public CustomerView(View rootView, CustomerTabView view) {
        super(rootView, view);
    }

    @Override
    public void setupTabs(FragmentManager fm, List<CustomerListFragment> fragments) {
        String[] titles = getContext().getResources().getStringArray(R.array.telnevik_transaction_stat_tab);
        TitledFragmentAdapter adapter = new TitledFragmentAdapter(fm, fragments, titles);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // recreate their fragments.
        mViewPager.setOffscreenPageLimit(4);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reselect is handled too, so tapping the open custom tab picks a new range; the
                // list needs at least four fragments or get(3) throws.
                if (tab.getPosition() == 3) {
                    //自定义时间区域
                    fragments.get(3).pickDateRange();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 3) {
                    //自定义时间区域
                    fragments.get(3).pickDateRange();
                }
            }
        });
    }

    @Override
    public void showDateRange(String text) {
        TabLayout.Tab tab = mTabLayout.getTabAt(3);
        // getTabAt returns null when there are fewer than four tabs, and the text is then dropped.
        if (tab != null) {
            tab.setText(text);
        }
    }
}
