/*
 * Builds a five-tab pager of reservation order lists, with one ReservationListFragment per status
 * code and titles taken by position from the app_virtual_order_title array. getPresenter() must
 * supply the FragmentManager for the adapter. Later, setPayCount and setUseCount rewrite the
 * second and third tab titles with counts.
 */
package com.calderio.mother.manager.order.virtual.reservation;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseFragment;
import com.calderio.mother.manager.base.adapter.TabPagerAdapter;
import com.calderio.mother.manager.order.virtual.reservation.list.ReservationListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约服务订单列表.
 */

public class OrderReservationView extends ReservationContract.ReservationView {

    private List<BaseFragment> tabFragments = new ArrayList<>();

    @BindView(R.id.tablayout) TabLayout mTabLayout;
    @BindView(R.id.viewpager) ViewPager mViewPager;

    public OrderReservationView(View contentView, ReservationContract.ReservationHost host) {
        super(contentView, host);
        // This order fixes the tab positions. setPayCount retitles tab 1 (code 10) and setUseCount
        // retitles tab 2 (code 80), so reordering these lines changes which list those counts
        // label.
        tabFragments.add(ReservationListFragment.newInstance(0));
        tabFragments.add(ReservationListFragment.newInstance(10));
        tabFragments.add(ReservationListFragment.newInstance(80));
        tabFragments.add(ReservationListFragment.newInstance(90));
        tabFragments.add(ReservationListFragment.newInstance(50));

        String[] stringArray = getContext().getResources().getStringArray(R.array.app_virtual_order_title);

        TabPagerAdapter adapter = new TabPagerAdapter(getPresenter().provideFragmentManager(), tabFragments, stringArray);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // A limit of 4 keeps all five pages alive, since from any tab the others are at most four
        // pages away.
        mViewPager.setOffscreenPageLimit(4);
    }

    /**
     * 设置未买单订单数.
     */
    @Override
    public void setPayCount(int count) {
        TabLayout.Tab tab = mTabLayout.getTabAt(1);
        // getTabAt returns null for an index out of range, and the count is then dropped without
        // error.
        if (tab == null) {
            return;
        }

        // A count of 3 is passed to the format string; zero or a negative count shows the plain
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
}
