/*
 * Builds a five-page tabbed screen of coupon order lists and lets the presenter rewrite two tab
 * titles with counts. The constructor fills the page list, hands it with the title array to a
 * pager adapter, and links the tab strip to the pager so that tabs follow page order. The two
 * setters then address tabs by that same index.
 */
package com.calderio.mother.manager.order.virtual.coupon;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseFragment;
import com.calderio.mother.manager.base.adapter.TabPagerAdapter;
import com.calderio.mother.manager.order.virtual.coupon.list.CouponListFactory;

import java.util.ArrayList;
import java.util.List;

public class OrderCouponView extends OrderCouponContract.BaseOrderCouponView {

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * Page fragments in tab order; an index here equals a tab index, which the count setters rely
     * on.
     */
    private List<BaseFragment> tabFragments = new ArrayList<>();

    public OrderCouponView(View rootView, OrderCouponContract.OrderCouponPresenter presenter) {
        super(rootView, presenter);
        tabFragments.add(CouponListFactory.newInstance(0));
        tabFragments.add(CouponListFactory.newInstance(10));
        tabFragments.add(CouponListFactory.newInstance(80));
        tabFragments.add(CouponListFactory.newInstance(90));
        tabFragments.add(CouponListFactory.newInstance(100));

        // The adapter matches titles to fragments by position, so this array must list them in the
        // same order as the five pages above.
        String[] strings = getContext().getResources().getStringArray(R.array.app_virtual_order_title);

        TabPagerAdapter adapter = new TabPagerAdapter(getPresenter().obtainFragmentManager(), tabFragments, strings);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // With five pages, a limit of four keeps every page alive, so switching tabs does not
        // rebuild a list.
        mViewPager.setOffscreenPageLimit(4);
    }

    @Override
    public void setWaitToPayCount(int count) {
        // Index 1 is the page built from code 10. getTabAt returns null when no such tab exists,
        // and then nothing changes.
        TabLayout.Tab tab = mTabLayout.getTabAt(1);
        if (tab != null) {
            // A count of zero or less shows the plain title; a count such as 3 goes through the
            // format string instead.
            if (count > 0) {
                tab.setText(getString(R.string.app_order_title_wait_to_pay_format, count));
            } else {
                tab.setText(getString(R.string.app_order_title_wait_to_pay));
            }
        }
    }

    @Override
    public void setWaitToUseCount(int count) {
        TabLayout.Tab tab = mTabLayout.getTabAt(2);
        if (tab != null) {
            if (count > 0) {
                tab.setText(getString(R.string.app_order_title_wait_to_use_format, count));
            } else {
                tab.setText(getString(R.string.app_order_title_wait_to_use));
            }
        }
    }
}
