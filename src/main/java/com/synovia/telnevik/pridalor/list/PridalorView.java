/*
 * Sets up the tabbed page. Three list fragments, one per status value, go into a ViewPager whose
 * tabs take their titles from a string array, and TabLayout mirrors the pager. The options menu's
 * add item asks the page view to open a new page, and loadData reloads every tab's list.
 */
package com.synovia.telnevik.pridalor.list;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.calderio.mother.manager.R;

import app.pridalor.list.PridalorListFragment;
import app.pridalor.list.PridalorPagePresenter;
import app.pridalor.list.PridalorPageView;
import app.ui.BaseActivity;
import app.ui.adapter.TitledFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class PridalorView extends PridalorPagePresenter {

    public List<PridalorListFragment> tabFragments = new ArrayList<>();

    public TabLayout mTabLayout;
    public ViewPager mViewPager;

    public PridalorView(Activity activity, PridalorPageView view) {
        super(activity, view);

        // The tab order is status 1, then 0, then 2. It must match the order of the
        // telnevik_pridalor_tab title array.
        tabFragments.add(PridalorListFragment.newInstance(1));
        tabFragments.add(PridalorListFragment.newInstance(0));
        tabFragments.add(PridalorListFragment.newInstance(2));

        String[] titles = getActivity().getResources().getStringArray(R.array.telnevik_pridalor_tab);

        // The host must be a BaseActivity, because the cast needs it to get the support fragment
        // manager; any other activity throws ClassCastException here.
        TitledFragmentAdapter adapter = new TitledFragmentAdapter<>(((BaseActivity) getActivity()).getSupportFragmentManager(), tabFragments, titles);

        mViewPager.setAdapter(adapter);

        mTabLayout.setupWithViewPager(mViewPager);
        // With three tabs, a limit of 3 keeps every fragment alive while the user switches between
        // tabs.
        mViewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_activity_manager, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // Only the add item is handled; any other item is ignored here.
        if (item.getItemId() == R.id.menu_add_activity) {
            getPresenter().showPage();
        }
    }

    @Override
    public void loadData() {
        for (PridalorListFragment fragment : tabFragments) {
            fragment.reloadList();
        }
    }
}
