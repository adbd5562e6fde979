/*
 * Presenter for the cash-back screen: its constructor builds three CashBackFragment pages, titles
 * them from a string array and attaches them to a ViewPager linked to a TabLayout. Tab selection,
 * refresh and the options menu all work on that same page list and pager. The options menu's add
 * item opens a publish dialog and records an analytics event.
 */
package com.synovia.telnevik.cashback;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.synovia.telnevik.activity.publish.PublishTypeDialog;
import com.calderio.mother.manager.R;

import app.ui.BaseActivity;
import app.ui.adapter.TitledFragmentAdapter;
import app.cashback.CashBackFragment;
import app.cashback.CashBackPresenter;
import d.j.model.Analytics;

import java.util.ArrayList;
import java.util.List;

public class CashBackView extends CashBackPresenter {

    public TabLayout mTabLayout;
    public ViewPager mViewPager;

    public List<CashBackFragment> tabPages = new ArrayList<>();

    public CashBackView(Activity activity, app.cashback.CashBackView host) {
        super(activity, host);

        // List order defines tab order, so selectItem positions 0, 1 and 2 reach the pages built
        // with -1, 1 and 2 in turn.
        tabPages.add(CashBackFragment.newInstance(-1));
        tabPages.add(CashBackFragment.newInstance(1));
        tabPages.add(CashBackFragment.newInstance(2));

        // Titles are matched to pages by index, so the array needs at least one entry per page.
        String[] titles = getActivity().getResources().getStringArray(R.array.telnevik_cashback_tab);

        TitledFragmentAdapter adapter = new TitledFragmentAdapter<>(
                ((BaseActivity) getActivity()).getSupportFragmentManager(),
                tabPages, titles);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // A limit of 3 covers all three pages, so none of them is destroyed while the user swipes
        // between tabs.
        mViewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_activity_manager, menu);
    }

    @Override
    public void selectItem(int position) {
        mViewPager.setCurrentItem(position);
    }

    @Override
    public void refresh() {
        // Every page reloads, not only the visible one.
        for (CashBackFragment fragment : tabPages) {
            fragment.refreshList();
        }
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_add_activity) {
            PublishTypeDialog dialog = PublishTypeDialog.create(getActivity());
            dialog.setActivityType(50);
            dialog.show();
            Analytics.trackActivityCenterAllCreateactivity();
        }
    }
}
