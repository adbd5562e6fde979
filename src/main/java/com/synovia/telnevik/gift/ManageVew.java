/*
 * Lays out the management tabs and the add menu. showTabs pairs the given fragments with titles
 * from a string array in a ViewPager linked to the TabLayout. Choosing menu_add asks the presenter
 * to showSearch.
 */
package com.synovia.telnevik.gift;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.calderio.mother.manager.R;

import app.ui.BaseFragment;
import app.ui.adapter.TitledFragmentAdapter;
import app.gift.list.GiftSearchView;
import app.gift.list.GiftSearchPresenter;

import java.util.List;

public class ManageVew extends GiftSearchPresenter {

    public TabLayout mTabLayout;
    public ViewPager mViewPager;

    public ManageVew(Activity activity, GiftSearchView callback) {
        super(activity, callback);
    }

    @Override
    public void showTabs(FragmentManager fragmentManager, List<BaseFragment> tabs) {
        //选项卡展示
        TitledFragmentAdapter adapter = new TitledFragmentAdapter<>(fragmentManager, tabs, getStringArray(R.array.telnevik_coupon_manage));
        mViewPager.setAdapter(adapter);
        // With the two tabs ManagePresenter passes, a limit of 2 keeps both pages alive when
        // switching.
        mViewPager.setOffscreenPageLimit(2);
        // Called after setAdapter so the tabs are built from the adapter's titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_gift_manage, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_add) {
            getPresenter().showSearch();
        }
    }
}
