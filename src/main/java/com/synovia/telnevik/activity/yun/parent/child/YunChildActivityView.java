/*
 * Does the same pager setup as YunParentView, for YunChildActivity: the fragments go into a titled
 * adapter, the tabs follow the pager, and the views come from YunChildActivityView_ViewBinding.
 */
package com.synovia.telnevik.activity.yun.parent.child;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.calderio.mother.manager.R;

import app.ui.BaseActivity;
import app.ui.BaseFragment;
import app.ui.adapter.TitledFragmentAdapter;
import app.yun.ui.ShopSelectView;
import app.yun.ui.ShopSelectPresenter;

import java.util.List;

public class YunChildActivityView extends ShopSelectPresenter {

    public ViewPager mViewPager;
    public TabLayout mTabLayout;

    public YunChildActivityView(Activity activity, ShopSelectView view) {
        super(activity, view);
    }

    @Override
    public void showShops(List<BaseFragment> shopFragmentList) {
        // Reads the same tab title array as the parent screen, so both screens label their two
        // pages from one resource.
        String[] tabArray = getActivity().getResources().getStringArray(R.array.telnevik_activity_yun_tab);

        TitledFragmentAdapter adapter = new TitledFragmentAdapter<>(((BaseActivity) getActivity()).getSupportFragmentManager()
                , shopFragmentList, tabArray);

        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // A limit of 2 keeps pages up to two away from the current one alive, so with two pages
        // neither fragment is torn down on a swipe.
        mViewPager.setOffscreenPageLimit(2);
    }

}
