/*
 * Sets up a tab bar and pager over a list of transaction list fragments, with tab titles taken
 * from a string array resource. The tab at index 3 opens that fragment's date range picker
 * whenever it is selected or reselected, and showDateRange writes the chosen range into that same
 * tab's title.
 */
package com.synovia.telnevik.transaction.stat;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.calderio.mother.manager.R;

import app.stat.fragment.TransactionListFragment;
import app.stat.fragment.TransactionTabPresenter;
import app.stat.fragment.TransactionTabView;
import app.ui.adapter.TitledFragmentAdapter;

import java.util.List;

public class TransactionView extends TransactionTabPresenter {

    public TabLayout mTabLayout;
    public ViewPager mViewPager;

    public TransactionView(View parentView, TransactionTabView tabView) {
        super(parentView, tabView);
    }

    @Override
    public void setupTabs(FragmentManager fragmentManager, List<TransactionListFragment> fragments) {
        String[] titles = getContext().getResources().getStringArray(R.array.telnevik_transaction_stat_tab);
        TitledFragmentAdapter adapter = new TitledFragmentAdapter(fragmentManager, fragments, titles);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Up to four pages on each side of the current one stay alive, so switching between those
        // tabs does not recreate their fragments.
        mViewPager.setOffscreenPageLimit(4);
        // the fourth tab reacts to selection and reselection alike
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // get(3) needs at least four fragments in the list; with fewer it throws.
                if (tab.getPosition() == 3) {
                    fragments.get(3).pickDateRange();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 3) {
                    fragments.get(3).pickDateRange();
                }
            }
        });
    }

    @Override
    public void showDateRange(String dateRange) {
        TabLayout.Tab tab = mTabLayout.getTabAt(3);
        // getTabAt returns null when fewer than four tabs exist, and then the range is simply not
        // shown.
        if (tab != null) {
            tab.setText(dateRange);
        }
    }
}
