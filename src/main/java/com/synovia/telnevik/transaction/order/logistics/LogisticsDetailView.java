/*
 * Shows an order's logistics records as pages. showLogistics builds one LogisticsDetailFragment
 * per record and adds numbered tabs when there is more than one record. The refresh layout shows
 * loading from refresh until loadLogistics, after which pull-to-refresh is turned off. Fields come
 * from LogisticsDetailView_ViewBinding. getContext must be a BaseActivity, because its fragment
 * manager hosts the pages.
 */
package com.synovia.telnevik.transaction.order.logistics;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.synovia.telnevik.transaction.entity.Logistics;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;

import app.ui.BaseActivity;
import app.ui.adapter.FragmentListAdapter;
import app.ui.adapter.TitledFragmentAdapter;
import app.order.logistics.LogisticsDetailFragment;
import app.order.logistics.LogisticsListView;
import app.order.logistics.LogisticsPresenter;
import app.core.module.util.ChineseNumberFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流详情编辑器。
 */
public class LogisticsDetailView extends LogisticsPresenter {

    public DefaultRefreshLayout mRefreshLayout;

    public ViewPager mViewPager;

    public TabLayout mTabLayout;

    public LogisticsDetailView(Activity activity, LogisticsListView logisticsListView) {
        super(activity, logisticsListView);
    }

    @Override
    public void showLogistics(List<Logistics> items) {
        // 判断物流信息tab数量,若大于5,则设置为滚动,否则设置为平铺
        if (items.size() > 5) {
            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        // Raw list used by both adapter branches; an empty items list creates no adapter and
        // leaves the pager as it was.
        List fragments = new ArrayList<>();
        if (items.size() > 1) {
            mTabLayout.setVisibility(View.VISIBLE);
            String[] titles = new String[items.size()];
            // i is incremented inside the format call, so each title uses the 1-based number while
            // the fragment takes items.get(i - 1). Example: on the first pass the title gets the
            // formatted number 1 and the fragment gets items.get(0).
            for (int i = 0; i < titles.length; ) {
                titles[i] = getString(R.string.telnevik_logistics_package_prefix)
                        + ChineseNumberFormatter.getInstance(ChineseNumberFormatter.NumberStyle.ChineseSimplified).format(++i);
                fragments.add(LogisticsDetailFragment.newInstance(items.get(i - 1)));
            }
            TitledFragmentAdapter viewPagerAdapter = new TitledFragmentAdapter<>(((BaseActivity) getContext()).getSupportFragmentManager(), fragments, titles);
            mViewPager.setAdapter(viewPagerAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
            // Keeps every page alive, so swiping between packages never rebuilds a fragment.
            mViewPager.setOffscreenPageLimit(titles.length);
        } else if (items.size() == 1) {
            // A single record is shown without tabs, through an adapter that needs no titles.
            fragments.add(LogisticsDetailFragment.newInstance(items.get(0)));
            mTabLayout.setVisibility(View.GONE);
            FragmentListAdapter fragmentListAdapter = new FragmentListAdapter<>(((BaseActivity) getContext()).getSupportFragmentManager(), fragments);
            mViewPager.setAdapter(fragmentListAdapter);
        }
    }

    @Override
    public void refresh() {
        // Shows the loading state; loadLogistics ends it when the response arrives.
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void loadLogistics() {
        // Also turns off pull-to-refresh, so the page cannot be refreshed again by gesture.
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setEnabled(false);
    }

    @Override
    public void initView() {
        // Used for empty or failed responses. Only the tabs are hidden; the pager keeps any
        // adapter it already had.
        mTabLayout.setVisibility(View.GONE);
    }
}
