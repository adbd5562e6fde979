/*
 * Builds the lottery management pager: three LotteryListFragment tabs created with the numbers 1,
 * 2 and 3, titled from a string array and shown in a ViewPager linked to a TabLayout. loadCount
 * reloads each tab in that list, and the add menu item passes on to the presenter's showCount.
 */
package com.synovia.telnevik.lottery.list;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.calderio.mother.manager.R;

import app.ui.BaseActivity;
import app.ui.adapter.TitledFragmentAdapter;
import app.lottery.list.ui.LotteryCountPresenter;
import app.lottery.list.ui.LotteryCountView;
import app.lottery.list.ui.LotteryListFragment;

import java.util.ArrayList;
import java.util.List;

public class LotteryView extends LotteryCountPresenter {

    public ViewPager mViewPager;
    public TabLayout mTabLayout;

    public List<LotteryListFragment> tabFragments = new ArrayList<>();

    public LotteryView(Activity activity, LotteryCountView view) {
        // The constructor reads mViewPager and mTabLayout, which LotteryView_ViewBinding sets, so
        // both must be bound by the time super returns.
        super(activity, view);

        // The order of the tabs decides which title each one gets. R.array.telnevik_lottery_tab must
        // list its titles in the same order, with at least three entries.
        tabFragments.add(LotteryListFragment.newInstance(1));
        tabFragments.add(LotteryListFragment.newInstance(2));
        tabFragments.add(LotteryListFragment.newInstance(3));
        String[] tabTitles = getActivity().getResources().getStringArray(R.array.telnevik_lottery_tab);

        // Init the pager.
        TitledFragmentAdapter<LotteryListFragment> adapter = new TitledFragmentAdapter<>(
                ((BaseActivity) getActivity()).getSupportFragmentManager(), tabFragments, tabTitles);

        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // A limit of 3 covers more than the two neighbours any of the three pages can have. Every
        // page therefore stays created once built, instead of being destroyed when swiped away.
        mViewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_activity_manager, menu);
    }

    @Override
    public void loadCount() {
        for (LotteryListFragment fragment : tabFragments) {
            fragment.reload();
        }
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_add_activity) {
            getPresenter().showCount();
        }
    }

}
