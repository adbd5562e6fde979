/*
 * Builds three status tabs (onsale, wait, instock, in that order) into a ViewPager linked to a
 * TabLayout. The pager adapter gets the fragment manager through getPresenter() and the tab titles
 * from a string array. selectTab then switches pages by index.
 */
package com.calderio.mother.manager.telnevik.distribution;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.calderio.mother.manager.base.adapter.TabPagerAdapter;
import com.calderio.mother.manager.telnevik.R;

import java.util.ArrayList;
import java.util.List;

public class SettingManagerView extends ReservationContract.BaseManagerView {

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    public SettingManagerView(Activity activity, ReservationContract.ManagerViewContract managerViewContract) {
        super(activity, managerViewContract);

        // The order here fixes the index that selectTab uses: 0 is onsale, 1 is wait and 2 is
        // instock. These are the same status strings that SettingListView.showStatus handles.
        List<StatusTab> tabList = new ArrayList<>();
        StatusTab tab1 = new StatusTab();
        tab1.setStatus("onsale");
        tabList.add(tab1);
        StatusTab tab2 = new StatusTab();
        tab2.setStatus("wait");
        tabList.add(tab2);
        StatusTab tab3 = new StatusTab();
        tab3.setStatus("instock");
        tabList.add(tab3);

        String[] titles = getStringArray(R.array.telnevik_distribution_goods_item);
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getPresenter().getSupportFragmentManager(), tabList, titles);
        mViewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every page alive whichever one is shown, so
        // switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setupWithViewPager(mViewPager);

    }

    @Override
    public void selectTab(int index) {
        // The call is skipped when the requested page is already current, for example index 0 on a
        // freshly built pager.
        if (index != mViewPager.getCurrentItem()) {
            mViewPager.setCurrentItem(index);
        }
    }
}
