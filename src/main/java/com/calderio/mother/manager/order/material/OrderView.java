/*
 * Builds the tabbed order list. Five OrderListFragment pages, each created with its own code, sit
 * in a ViewPager whose tab titles come from a string array resource. Tabs 1, 2 and 3 can later
 * show a count in their title through the count setters, which the activity calls. The options
 * menu adds a search entry that opens a screen by route path.
 */
package com.calderio.mother.manager.order.material;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseFragment;
import com.calderio.mother.manager.base.adapter.TabPagerAdapter;
import com.calderio.mother.manager.order.material.list.OrderListFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderView extends OrderContract.OrderViewBase {

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;

    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * The count setters address tabs 1, 2 and 3 by position, so reordering this list changes which
     * page each count lands on.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    public OrderView(Activity activity, OrderContract.OrderPresenter presenter) {
        super(activity, presenter);

        // 加载订单列表分类
        fragments.add(OrderListFragment.newInstance(0));
        // Codes 10, 20 and 30 fill positions 1 to 3, the tabs whose titles the count setters
        // rewrite.
        fragments.add(OrderListFragment.newInstance(10));
        fragments.add(OrderListFragment.newInstance(20));
        fragments.add(OrderListFragment.newInstance(30));
        fragments.add(OrderListFragment.newInstance(70));

        String[] materialOrderTitle = getContext().getResources().getStringArray(R.array.app_material_order_title);
        // The cast means this view needs an AppCompatActivity as context. The pages then belong to
        // that activity's fragment manager, which is why OrderActivity can find them to pass on
        // results.
        TabPagerAdapter adapter = new TabPagerAdapter<BaseFragment>(((AppCompatActivity) getContext()).getSupportFragmentManager(), fragments, materialOrderTitle);
        mViewPager.setAdapter(adapter);

        // The tabs are created from the adapter here, so getTabAt in the setters returns null
        // before this call.
        mTabLayout.setupWithViewPager(mViewPager);
        // With five pages, a limit of 4 keeps every page alive once it has been reached, so
        // switching tabs does not rebuild the lists.
        mViewPager.setOffscreenPageLimit(4);
    }

    @Override
    public void setWaitToPayCount(int n) {
        TabLayout.Tab tab = mTabLayout.getTabAt(1);
        if (tab != null) {
            // For example, n = 3 fills 3 into the format string, while 0 or a negative value falls
            // back to the plain title.
            if (n > 0) {
                tab.setText(getString(R.string.app_order_title_wait_to_pay_format, n));
            } else {
                tab.setText(getString(R.string.app_order_title_wait_to_pay));
            }
        }
    }

    @Override
    public void setWaitToSendCount(int n) {
        TabLayout.Tab tab = mTabLayout.getTabAt(2);
        if (tab != null) {
            if (n > 0) {
                tab.setText(getString(R.string.app_order_title_wait_to_send_format, n));
            } else {
                tab.setText(getString(R.string.app_order_title_wait_to_send));
            }
        }
    }

    @Override
    public void setWaitToConfirmCount(int n) {
        TabLayout.Tab tab = mTabLayout.getTabAt(3);
        if (tab != null) {
            if (n > 0) {
                tab.setText(getString(R.string.app_order_title_wait_to_confirm_format, n));
            } else {
                tab.setText(getString(R.string.app_order_title_wait_to_confirm, n));
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_order_list, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // 搜索订单
            case R.id.menu_search:
                // Opens the search screen by route path with search type 0.
                ARouter.getInstance().build("/app/order/search").withInt("KEY_SEARCH_TYPE", 0).navigation();
                break;
        }
    }
}
