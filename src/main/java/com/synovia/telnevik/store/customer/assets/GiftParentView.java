/*
 * Sets up the gift section of the assets screen as tabs: showTabs pairs each fragment with a title
 * from a string array and links the tab strip to the pager.
 */
package com.synovia.telnevik.store.customer.assets;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.calderio.mother.manager.R;

import app.ui.BaseFragment;
import app.ui.adapter.TitledFragmentAdapter;
import app.customer.assets.ParentAssetsView;
import app.customer.assets.ParentTabsPresenter;

import java.util.List;

/**
 * 我的资产我的礼品
 */

public class GiftParentView extends ParentTabsPresenter {

    /**
     * Assigned by GiftParentView_ViewBinding; showTabs dereferences both, so they must be bound
     * first.
     */
    public TabLayout mTabLayout;
    public ViewPager mViewPager;

    public GiftParentView(View parentView, ParentAssetsView view) {
        super(parentView, view);
    }

    @Override
    public void showTabs(FragmentManager manager, List<BaseFragment> fragments) {
        // Titles pair with fragments by index, so the array order must match the order of the
        // fragment list.
        String[] titles = getStringArray(R.array.telnevik_customer_gift);
        TitledFragmentAdapter adapter = new TitledFragmentAdapter<>(manager, fragments, titles);
        mViewPager.setAdapter(adapter);
        // This runs after setAdapter so the tabs are built from the adapter's titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
