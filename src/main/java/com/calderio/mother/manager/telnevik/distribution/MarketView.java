/*
 * Shows distribution market goods as one tab per category and lets the menu search or re-sort the
 * visible tab. setCategoryList builds a CategoryFragment for each category, hands both lists to
 * the pager adapter and links the tab strip to the pager. A page listener records the selected
 * index in currentPosition, and the sort menu items use it to pick the fragment that receives a
 * sort key. setCategoryList must run before any sort item is chosen, because it creates
 * categoryFragments.
 */
package com.calderio.mother.manager.telnevik.distribution;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.base.adapter.PickerItems;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.distribution.entity.DistributionCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * 分销市场货品列表界面View实现
 */
public class MarketView extends ReservationContract.MarketBaseView {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Pager adapter that pairs each category with the fragment at the same index.
     */
    private PickerItems<DistributionCategory, CategoryFragment> pagerAdapter;

    /**
     * 当前选中的Fragment position
     */
    private int currentPosition;

    /**
     * Holds one fragment per category, in the category list's order, so a page index also indexes
     * this list.
     */
    private List<CategoryFragment> categoryFragments;

    public MarketView(Activity activity, ReservationContract.MarketCallback callback) {
        super(activity, callback);
    }

    @Override
    public void setCategoryList(List<DistributionCategory> list) {
        // Builds a new fragment list on each call, one fragment per category; an empty category
        // list gives an empty pager.
        categoryFragments = new ArrayList<>();
        for (DistributionCategory distributionCategory : list) {
            CategoryFragment categoryFragment = new CategoryFragment(distributionCategory);
            categoryFragments.add(categoryFragment);
        }
        pagerAdapter = new PickerItems<>(getPresenter().getSupportFragmentManager(), categoryFragments, list);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        // Keeps currentPosition in step with swipes and tab taps, so the sort actions reach the
        // page on screen; it stays 0 for the first page until another page is selected.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_distribution_market, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // Sort items call sortBy on the fragment at currentPosition. The price items differ only
        // in the key: the desc item passes "sales_price" with a leading minus and the asc item
        // passes it without one. The default item passes an empty key.
        int id = item.getItemId();
        if (id == R.id.menu_search) {
            ARouter
                    .getInstance()
                    .build("/telnevik/distribution/market/search")
                    .navigation();
        } else if (id == R.id.menu_sort_default) {
            categoryFragments.get(currentPosition).sortBy("");
        } else if (id == R.id.menu_sort_profit) {
            categoryFragments.get(currentPosition).sortBy("-fx_profit");
        } else if (id == R.id.menu_sort_price_desc) {
            categoryFragments.get(currentPosition).sortBy("-sales_price");
        } else if (id == R.id.menu_sort_price_asc) {
            categoryFragments.get(currentPosition).sortBy("sales_price");
        }
    }
}
