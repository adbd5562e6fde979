/*
 * Builds five order-list fragments, each created with one of 0, 10, 20, 30 and 40, and pages them
 * under tabs whose titles come from a string array. It changes the wait-to-pay and wait-to-send
 * tab titles to show counts, refreshes every page on request, and handles a search menu item.
 */
package com.calderio.mother.manager.telnevik.transaction.order.material.list;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.BaseFragment;
import com.calderio.mother.manager.base.adapter.TabPagerAdapter;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.order.OrderContract;

import java.util.ArrayList;
import java.util.List;

public class OrderMaterialView extends OrderContract.OrderListView {

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private List<BaseFragment> fragments = new ArrayList<>();


    public OrderMaterialView(Activity activity, OrderContract.OrderContractView contractView) {
        super(activity, contractView);

        // The order of the fragments fixes the tab indices: index 1 holds the 10 page and index 2
        // the 20 page, which the count setters rely on, and the title array is matched to pages in
        // this same order.
        fragments.add(OrderListFragment.newInstance(0));
        fragments.add(OrderListFragment.newInstance(10));
        fragments.add(OrderListFragment.newInstance(20));
        fragments.add(OrderListFragment.newInstance(30));
        fragments.add(OrderListFragment.newInstance(40));

        String[] tabs = getContext().getResources().getStringArray(R.array.telnevik_order_material_tab);
        TabPagerAdapter pagerAdapter = new TabPagerAdapter<>(((BaseActivity) getContext()).getSupportFragmentManager(), fragments, tabs);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        // A limit of 5 keeps every page of the five loaded, so switching tabs does not rebuild
        // their lists.
        mViewPager.setOffscreenPageLimit(5);
    }


    /**
     * Updates tab 1; a count of 3 fills the format string with 3, while 0 or less shows the plain
     * title, and nothing happens if the tab does not exist.
     */
    @Override
    public void setWaitToPayCount(int count) {
        TabLayout.Tab tab = mTabLayout.getTabAt(1);
        if (tab != null) {
            if (count > 0) {
                tab.setText(getString(R.string.telnevik_order_title_wait_to_pay_format, count));
            } else {
                tab.setText(getString(R.string.telnevik_order_title_wait_to_pay));
            }
        }
    }

    @Override
    public void setWaitToSendCount(int count) {
        // Same rule as setWaitToPayCount, applied to tab 2.
        TabLayout.Tab tab = mTabLayout.getTabAt(2);
        if (tab != null) {
            if (count > 0) {
                tab.setText(getString(R.string.telnevik_order_title_wait_to_send_format, count));
            } else {
                tab.setText(getString(R.string.telnevik_order_title_wait_to_send));
            }
        }
    }

    @Override
    public void refresh() {
        // The instanceof check skips any page that is not an OrderListFragment.
        for (BaseFragment fragment : fragments) {
            if (fragment instanceof OrderListFragment) {
                ((OrderListFragment) fragment).refresh();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_order_list, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem menuItem) {
        // Only the search item is handled, and it opens the search screen with type 0.
        if (menuItem.getItemId() == R.id.menu_search) {
            ARouter.getInstance()
                    .build("/telnevik/order/search")
                    .withInt("KEY_SEARCH_TYPE", 0)
                    .navigation();
        }
    }
}
