/*
 * Sets up the coupon manager screen: a toolbar whose add item opens the /app/promotion/coupon/add
 * route, and a tab bar over a pager holding four coupon list fragments. Each fragment gets its own
 * argument from newInstance. The tab titles come from a string array resource that is handed to
 * the pager adapter together with the fragments.
 */
package com.calderio.mother.manager.promotion.coupon.manager;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.BaseFragment;
import com.calderio.mother.manager.base.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CouponManagerView extends CouponManagerContract.BaseView {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    private List<BaseFragment> fragments = new ArrayList<>();

    public CouponManagerView(Activity activity, CouponManagerContract.Presenter presenter) {
        super(activity, presenter);
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {

                    case R.id.menu_couponmanager_add:
                        // Started for a result with request code 20 on the hosting activity, which
                        // passes the result on to its fragments.
                        ARouter.getInstance()
                            .build("/app/promotion/coupon/add")
                            .navigation((Activity) getContext(), 20);
                        break;
                    default:
                        break;
                }

                // Returns true for every item, so each click counts as handled, including items
                // without a case.
                return true;
            }
        });

        fragments.add(CouponListFragment.newInstance(0));
        fragments.add(CouponListFragment.newInstance(10));
        fragments.add(CouponListFragment.newInstance(20));
        fragments.add(CouponListFragment.newInstance(30));

        String[] titles = getContext().getResources().getStringArray(R.array.app_coupon_manger_title);
        TabPagerAdapter<BaseFragment> tabPagerAdapter = new TabPagerAdapter<>(((BaseActivity) getContext()).getSupportFragmentManager(), fragments, titles);


        mViewPager.setAdapter(tabPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // A limit of 3 keeps the other three pages alive beside the current one, so none of the
        // four lists is destroyed when switching tabs.
        mViewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_menu_coupon_manager, menu);
    }
}
