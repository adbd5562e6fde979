/*
 * Puts the activity's fragment list into the ViewPager and links the TabLayout to it, with titles
 * from a string-array resource; YunParentView_ViewBinding fills in the two widgets.
 */
package com.synovia.telnevik.activity.yun.parent;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.calderio.mother.manager.R;

import app.ui.BaseActivity;
import app.ui.BaseFragment;
import app.ui.adapter.TitledFragmentAdapter;
import app.yun.ui.ShopPickView;
import app.yun.ui.ShopPickPresenter;

import java.util.List;

public class YunParentView extends ShopPickPresenter {

    public ViewPager mViewPager;
    public TabLayout mTabLayout;

    public YunParentView(Activity activity, ShopPickView view) {
        super(activity, view);
    }

    @Override
    public void showShops(List<BaseFragment> shopFragmentList) {
        // Titles pair with fragments by index, so the array order must match the list order.
        String[] tabArray = getResources().getStringArray(R.array.telnevik_activity_yun_tab);

        TitledFragmentAdapter adapter = new TitledFragmentAdapter<>(((BaseActivity) getActivity()).getSupportFragmentManager()
                , shopFragmentList, tabArray);

        mViewPager.setAdapter(adapter);
        // Runs after setAdapter so the tabs are built from the adapter's pages and titles.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setOffscreenPageLimit(2);
    }

}
