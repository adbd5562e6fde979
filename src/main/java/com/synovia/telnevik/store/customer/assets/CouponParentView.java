/*
 * Pages through coupon child fragments under a TabLayout. Titles from the string array are matched
 * to fragments by position.
 */
package com.synovia.telnevik.store.customer.assets;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.calderio.mother.manager.R;

import app.customer.assets.ParentAssetsView;
import app.customer.assets.ParentTabsPresenter;
import app.ui.BaseFragment;
import app.ui.adapter.TitledFragmentAdapter;

import java.util.List;

/**
 * Tabbed coupon sub-pages whose tab titles come from telnevik_customer_coupon.
 */
public class CouponParentView extends ParentTabsPresenter {

    public TabLayout mTabLayout;
    public ViewPager mViewPager;

    public CouponParentView(View rootView, ParentAssetsView parentAssetsView) {
        super(rootView, parentAssetsView);
    }

    @Override
    public void showTabs(FragmentManager manager, List<BaseFragment> fragments) {
        String[] titles = getStringArray(R.array.telnevik_customer_coupon);
        TitledFragmentAdapter adapter = new TitledFragmentAdapter<>(manager, fragments, titles);
        mViewPager.setAdapter(adapter);

        // Called after the adapter is set, so the TabLayout builds one tab per page from the
        // adapter's titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
