/*
 * Builds the coupon management tabs and menu for the activity it is given: bindFragments puts the
 * fragments into a ViewPager with titled tabs, and the create menu item calls showFragments on the
 * presenter, which ManagePresenter implements by opening the add screen.
 */
package com.synovia.telnevik.coupon.list;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.calderio.mother.manager.R;

import app.ui.BaseFragment;
import app.ui.adapter.TitledFragmentAdapter;
import app.store.promotion.FragmentView;
import app.store.promotion.FragmentPresenter;

import java.util.List;

/**
 * 优惠券管理视图
 */
public class ManageView extends FragmentPresenter {

    TabLayout mTabLayout;
    ViewPager mViewPager;

    public ManageView(Activity activity, FragmentView fragmentView) {
        super(activity, fragmentView);
    }

    @Override
    public void bindFragments(FragmentManager fragmentManager, List<BaseFragment> fragments) {
        // Titles come from R.array.telnevik_coupon_manage by index, so the array needs an entry for
        // each fragment, in the same order.
        TitledFragmentAdapter adapter = new TitledFragmentAdapter(fragmentManager,
                fragments, getStringArray(R.array.telnevik_coupon_manage));
        mViewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page using the adapter's titles and keeps
        // the selected tab and page in step.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_coupon_manage, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // Only menu_create is handled; other items fall through with no action.
        if (item.getItemId() == R.id.menu_create)
            getPresenter().showFragments();
    }
}
