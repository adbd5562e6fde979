/*
 * Builds the reservation order tabs over the activity's own tab bar and view pager. The tabs are
 * five ReservationListFragment pages, one per status, titled from a string array.
 */
package com.calderio.mother.manager.order.virtual.temp;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseFragment;
import com.calderio.mother.manager.base.adapter.TabPagerAdapter;
import com.calderio.mother.manager.order.virtual.reservation.list.ReservationListFragment;

import java.util.ArrayList;
import java.util.List;

/** The temporary (reservation card) orders: the same status tabs as the virtual order screen's. */
public class ReservationView extends TempOrderContract.ReservationViewBase {

    public ReservationView(Activity activity, TempOrderContract.ReservationCallback callback) {
        super(activity, callback);
        TabLayout tabLayout = activity.findViewById(R.id.tablayout);
        ViewPager viewPager = activity.findViewById(R.id.viewpager);
        List<BaseFragment> fragments = new ArrayList<>();
        // Page order here is tab order, and the titles array is passed alongside, so the two must
        // change together.
        fragments.add(ReservationListFragment.newInstance(0));
        fragments.add(ReservationListFragment.newInstance(10));
        fragments.add(ReservationListFragment.newInstance(80));
        fragments.add(ReservationListFragment.newInstance(90));
        fragments.add(ReservationListFragment.newInstance(50));
        String[] titles = getContext().getResources().getStringArray(R.array.app_virtual_order_title);
        // The cast needs the activity to be a FragmentActivity; any other throws
        // ClassCastException.
        viewPager.setAdapter(new TabPagerAdapter<>(((FragmentActivity) activity).getSupportFragmentManager(), fragments, titles));
        // Linking after the adapter is set lets the tab bar take its tabs from the pager's pages.
        tabLayout.setupWithViewPager(viewPager);
        // A limit of 4 keeps the four other pages alive, so swiping does not rebuild a tab's view
        // and rerun its first load.
        viewPager.setOffscreenPageLimit(4);
    }
}
