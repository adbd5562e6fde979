/*
 * Presenter for the tab screen. Its constructor builds three CytaRoFragment pages for types 0, 1
 * and 2, titles them from a string array and shows them in the pager, which is tied to the tab
 * layout. It inflates the options menu and sends the add item to the view's showNotice, and
 * onActionStart picks the opening tab.
 */
package com.synovia.telnevik.cytaro;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.calderio.mother.manager.R;

import app.ui.BaseActivity;
import app.ui.BaseFragment;
import app.ui.adapter.TitledFragmentAdapter;
import app.cytaro.CytaRoFragment;
import app.cytaro.NoticePresenter;
import app.cytaro.NoticeView;

import java.util.ArrayList;
import java.util.List;

public class CytaRoView extends NoticePresenter {

    public ViewPager mViewPager;
    public TabLayout mTabLayout;

    public Toolbar mToolBar;

    public List<BaseFragment> mFragments = new ArrayList<>();

    public CytaRoView(Activity activity, NoticeView view) {
        super(activity, view);
        mFragments.add(CytaRoFragment.newInstance(0));
        mFragments.add(CytaRoFragment.newInstance(1));
        mFragments.add(CytaRoFragment.newInstance(2));

        String[] tabTitles = getContext().getResources().getStringArray(R.array.telnevik_cytaro_tab);
        TitledFragmentAdapter adapter = new TitledFragmentAdapter<>(((BaseActivity) getContext()).getSupportFragmentManager(), mFragments, tabTitles);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // With three pages, a limit of 2 keeps both neighbours of any page alive, so no fragment
        // is torn down when switching tabs.
        mViewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_activity_cytaro, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        int menuId = item.getItemId();
        if (menuId == R.id.menu_add_activity) {
            getPresenter().showNotice();
        }
    }

    @Override
    public void onActionStart(int type) {
        // Only types below the page count (0 to 2 here) move the pager; 3 or more is ignored.
        if (type < mFragments.size()) {
            mViewPager.setCurrentItem(type);
        }
    }
}
