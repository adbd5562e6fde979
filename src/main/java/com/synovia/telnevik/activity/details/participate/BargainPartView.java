/*
 * Sets up the participant screen's tab pager and options menu. The tabs pair the given fragments
 * with titles from a string array, and the search menu item calls refreshData on the presenter.
 */
package com.synovia.telnevik.activity.details.participate;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.calderio.mother.manager.R;

import app.ui.BaseFragment;
import app.ui.adapter.TitledFragmentAdapter;
import app.activity.participate.ReloadPresenter;
import app.activity.participate.ReloadView;

import java.util.List;

public class BargainPartView extends ReloadPresenter {

    public ViewPager mViewPager;

    public TabLayout mTabLayout;

    public BargainPartView(Activity activity, ReloadView reloadView) {
        super(activity, reloadView);
    }

    /**
     * Sets up the pages.
     *
     * @param fm        fragment manager
     * @param fragments pages
     */
    public void setupPages(FragmentManager fm, List<BaseFragment> fragments) {
        // Titles and pages go into TitledFragmentAdapter together; BargainPartActivity supplies
        // three pages.
        TitledFragmentAdapter adapter = new TitledFragmentAdapter(fm, fragments, getStringArray(R.array.telnevik_bargain_part_tab));
        mViewPager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must run after
        // the adapter is set.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.telnevik_menu_bargain_part, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case R.id.menu_search: {
                // In BargainPartActivity, refreshData opens the search screen instead of reloading
                // the list.
                getPresenter().refreshData();
            }
            break;
        }
    }
}
