/*
 * Builds the same five-tab reservation list as OrderReservationView, but for an Activity and
 * limited to one reservation item, passing the item id to each fragment. It also adds a search
 * menu whose action opens order search with that item id. Tabs 1 and 2 are retitled with counts,
 * as in the other view.
 */
package com.calderio.mother.manager.order.virtual.reservation;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseFragment;
import com.calderio.mother.manager.base.adapter.TabPagerAdapter;
import com.calderio.mother.manager.order.virtual.reservation.list.ReservationListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约服务订单列表.
 */

public class OrderReservationViewForActivity extends ReservationContract.ReservationView {

    /**
     * Kept for the search action, which forwards it; it is null if the launching intent carried no
     * id.
     */
    private String reservationItemId;
    private List<BaseFragment> tabFragments = new ArrayList<>();

    @BindView(R.id.tablayout) TabLayout mTabLayout;
    @BindView(R.id.viewpager) ViewPager mViewPager;

    public OrderReservationViewForActivity(Activity activity, ReservationContract.ReservationHost host,String reservationItemId) {
        super(activity, host);
        this.reservationItemId = reservationItemId;
        // Tabs 1 and 2, codes 10 and 80, are the ones setPayCount and setUseCount retitle, so this
        // list order must stay matched to those indices.
        tabFragments.add(ReservationListFragment.newInstanceForItem(0,reservationItemId));
        tabFragments.add(ReservationListFragment.newInstanceForItem(10,reservationItemId));
        tabFragments.add(ReservationListFragment.newInstanceForItem(80,reservationItemId));
        tabFragments.add(ReservationListFragment.newInstanceForItem(90,reservationItemId));
        tabFragments.add(ReservationListFragment.newInstanceForItem(50,reservationItemId));

        // Titles pair with fragments by index, so this array must follow the same order as the
        // list above.
        String[] stringArray = getContext().getResources().getStringArray(R.array.app_virtual_order_title);

        TabPagerAdapter adapter = new TabPagerAdapter(getPresenter().provideFragmentManager(), tabFragments, stringArray);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // With five pages, a limit of 4 keeps every tab's fragment alive while the user switches
        // tabs.
        mViewPager.setOffscreenPageLimit(4);
    }

    /**
     * 设置未买单订单数.
     */
    @Override
    public void setPayCount(int count) {
        TabLayout.Tab tab = mTabLayout.getTabAt(1);
        if (tab == null) {
            return;
        }

        // A positive count, such as 2, is placed into the title; zero or less restores the plain
        // title.
        if (count > 0) {
            tab.setText(getString(R.string.app_order_title_wait_to_pay_format, count));
        } else {
            tab.setText(getString(R.string.app_order_title_wait_to_pay));
        }
    }

    /**
     * 设置未提货订单数.
     */
    @Override
    public void setUseCount(int count) {
        TabLayout.Tab tab = mTabLayout.getTabAt(2);
        if (tab == null) {
            return;
        }

        if (count > 0) {
            tab.setText(getString(R.string.app_order_title_wait_to_use_format, count));
        } else {
            tab.setText(getString(R.string.app_order_title_wait_to_use));
        }
    }
    @Override
    public void onCreateOptionsMenu(Menu menu) {
        // Adds the menu items, including menu_search, which is handled below.
        getMenuInflater().inflate(R.menu.telnevik_menu_order_list, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_search:
                // Opens the order search route with search type 3 and this item id; selecting any
                // other menu item does nothing.
                ARouter.getInstance().build("/app/order/search")
                        .withInt("KEY_SEARCH_TYPE", 3)
                        .withString("KEY_RESERVATION_ITEM_ID",reservationItemId)
                        .navigation();
                break;
            default:
                break;
        }
    }
}
