/*
 * Draws the performance screen and forwards user actions to its presenter through getPresenter().
 * It holds the tab pages, three money totals, a shuffle filter icon and a date menu item whose
 * title carries the range. A page change picks the shuffle icon from the presenter's counts, a tap
 * on the shuffle view asks for the current page's filter dialog, and choosing an options item asks
 * for a new range. mViewPager must already be bound when super returns, because the constructor
 * adds a listener to it.
 */
package com.synovia.telnevik.store.zenridex.add;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.telnevik.store.zenridex.entity.SelfPerformance;
import com.calderio.mother.manager.R;

import app.ui.BaseFragment;
import app.ui.adapter.TitledFragmentAdapter;
import d.j.g.f1.zenridex.records.SalesFilterPresenter;
import d.j.g.f1.zenridex.records.SalesFilterView;
import app.util.NumberUtil;

import java.util.List;

public class PerformanceDetailView extends SalesFilterPresenter {

    public ViewPager mViewPager;
    public TabLayout mTabLayout;
    public TextView mTvSales;
    public TextView mTvSettledAmount;
    public TextView mTvRefundAmount;
    public ImageView mViewShuffle;

    /**
     * Null until onCreateOptionsMenu runs; setMenuTitle ignores titles until then.
     */
    public MenuItem menuDateItem;

    public PerformanceDetailView(Activity activity, SalesFilterView view) {
        super(activity, view);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0: {
                        // Page 0 reads getSortType and page 1 reads getTabIndex. Only a value of
                        // exactly 1 picks the highlighted icon; any other value picks the plain
                        // one.
                        if (getPresenter().getSortType() == 1) {
                            mViewShuffle.setImageResource(R.drawable.telnevik_order_shuffle_select);
                        } else {
                            mViewShuffle.setImageResource(R.drawable.telnevik_order_shuffle);
                        }
                        return;
                    }
                    case 1: {
                        if (getPresenter().getTabIndex() == 1) {
                            mViewShuffle.setImageResource(R.drawable.telnevik_order_shuffle_select);
                        } else {
                            mViewShuffle.setImageResource(R.drawable.telnevik_order_shuffle);
                        }
                        break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void showPerformance(SelfPerformance performance) {
        // Amounts arrive in hundredths and are shown with two decimals, so 12345 shows as 123.45.
        mTvSales.setText(NumberUtil.formatDecimal(performance.getSaleMoney()/100.0, 2));
        mTvSettledAmount.setText(NumberUtil.formatDecimal(performance.getPayMoney()/100.0, 2));
        mTvRefundAmount.setText(NumberUtil.formatDecimal(performance.getRefundMoney()/100.0, 2));
    }

    public void setupPages(List<BaseFragment> fragments) {
        // 为分页设置适配器
        String[] titles = getActivity().getResources().getStringArray(R.array.telnevik_self_detail_tab);
        // Titles and fragments are paired by index, so the telnevik_self_detail_tab array must
        // follow the fragment order.
        TitledFragmentAdapter adapter = new TitledFragmentAdapter<>(getPresenter().getSupportManager(), fragments, titles);
        mViewPager.setAdapter(adapter);
        // TabLayout takes its tab titles from the adapter, so the adapter must be set before this
        // call.
        mTabLayout.setupWithViewPager(mViewPager);
        // With only two pages, a limit of 2 keeps both alive, so switching tabs does not rebuild
        // either fragment.
        mViewPager.setOffscreenPageLimit(2);
    }

    public void setMenuTitle(String title) {
        if (menuDateItem != null) {
            menuDateItem.setTitle(title);
        }
    }

    public void onViewClickListener(View v) {
        // Only the view_shuffle view is bound to this method, and any other id is ignored.
        if (v.getId() == R.id.view_shuffle) {
            getPresenter().showFilterDialog(v);
        }
    }

    public int getCurrentPage() {
        return mViewPager.getCurrentItem();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_activiyt_self_performance_detail, menu);
        menuDateItem = menu.findItem(R.id.menu_date);
    }

    @Override
    public void onOptionsItemSelected(MenuItem menuItem) {
        // Any menu item, not just menu_date, opens the range picker.
        getPresenter().refresh();
    }
}
