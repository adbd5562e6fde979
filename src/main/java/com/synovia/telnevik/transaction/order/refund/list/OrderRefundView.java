/*
 * Builds the refund list's tabbed pager and handles its menu and tab title updates for the hosting
 * activity. The constructor creates one list fragment per refund status, gives them with titles
 * from a string array to a ViewPager adapter, and links the TabLayout to the pager. The activity
 * then calls selectShipping to pick the start tab and selectActivity to show the waiting count on
 * the second tab.
 */
package com.synovia.telnevik.transaction.order.refund.list;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;

import app.ui.BaseActivity;
import app.ui.BaseFragment;
import app.ui.adapter.TitledFragmentAdapter;
import app.order.ui.OrderActivityPresenter;
import app.order.ui.OrderDetailView;
import app.refund.list.RefundListFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderRefundView extends OrderActivityPresenter {

    public List<BaseFragment> tabFragments = new ArrayList<>();

    public ViewPager mViewPager;
    public TabLayout mTabLayout;

    public OrderRefundView(Activity activity, OrderDetailView view) {
        super(activity, view);

        // 各页签对应的退款状态
        tabFragments.add(RefundListFragment.newInstance(0));
        tabFragments.add(RefundListFragment.newInstance(10));
        tabFragments.add(RefundListFragment.newInstance(60));

        String[] tabTitles = getContext().getResources().getStringArray(R.array.telnevik_order_refund_tab);

        // The cast assumes the hosting activity is a BaseActivity, whose support fragment manager
        // is handed to the adapter.
        TitledFragmentAdapter adapter = new TitledFragmentAdapter<>(((BaseActivity) getContext()).getSupportFragmentManager(),
                tabFragments, tabTitles);
        mViewPager.setAdapter(adapter);
        // Runs after setAdapter so the tab layout can build its tabs from the adapter's pages.
        mTabLayout.setupWithViewPager(mViewPager);
        // 设置页卡可缓存的最大数量，默认为1
        this.mViewPager.setOffscreenPageLimit(tabFragments.size());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_refund_order_list, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // Only the search item is handled; any other item id does nothing.
        if (item.getItemId() == R.id.menu_search) {
            Postcard postcard = ARouter.getInstance().build("/telnevik/order/search");
            postcard.withInt("KEY_SEARCH_TYPE", 2);
            postcard.navigation();
        }
    }

    @Override
    public void selectActivity(int count) {
        // Index 1 is the second tab, the list built for status 10, which list items treat as
        // awaiting review; getTabAt returns null if that tab does not exist, and then nothing is
        // updated.
        TabLayout.Tab tabAt = mTabLayout.getTabAt(1);
        if (tabAt != null) {
            // Counts are capped for display: 5 shows "5", 99 shows "99", 100 or more shows "99+",
            // and zero or a negative count shows the plain title without a number.
            if (count > 0) {
                if (count < 100) {
                    tabAt.setText(getString(R.string.telnevik_order_title_wait_to_deal_format, String.valueOf(count)));
                } else {
                    tabAt.setText(getString(R.string.telnevik_order_title_wait_to_deal_format, "99+"));
                }
            } else {
                tabAt.setText(getString(R.string.telnevik_order_title_wait_to_deal));
            }
        }
    }

    @Override
    public void selectShipping(int index) {
        // Passing true scrolls to the page with animation.
        this.mViewPager.setCurrentItem(index, true);
    }


}
