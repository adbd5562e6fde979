/*
 * Builds the three-tab refund list for OrderRefundActivity and adds a search action to its options
 * menu. The constructor creates one RefundListFragment per status filter and pairs them with the
 * titles from the telnevik_order_refund_tab string array in a TabPagerAdapter. It then links the
 * TabLayout to the ViewPager.
 */
package com.calderio.mother.manager.telnevik.transaction.order.refund.list;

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
import com.calderio.mother.manager.telnevik.transaction.order.OrderContract.OrderContractPresenter;
import com.calderio.mother.manager.telnevik.transaction.order.OrderContract.OrderContractView;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表页面
 * <p>
 * @see OrderRefundActivity
 */
public class OrderRefundView extends OrderContractPresenter {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    /**
     * Tab fragments in page order; the fragment at index i takes its title from strings[i].
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    public OrderRefundView(Activity activity, OrderContractView view) {
        // The bound mViewPager and mTabLayout are used right after this call, so they must already
        // be set when super returns.
        super(activity, view);

        // Tab order must match the titles in telnevik_order_refund_tab. 10 and 60 are the same
        // status codes RefundListViewHolder switches on.
        fragments.add(RefundListFragment.newInstance(0));
        fragments.add(RefundListFragment.newInstance(10));
        fragments.add(RefundListFragment.newInstance(60));

        String[] strings = getContext().getResources().getStringArray(R.array.telnevik_order_refund_tab);

        TabPagerAdapter adapter = new TabPagerAdapter<>(((BaseActivity) getContext()).getSupportFragmentManager(), fragments, strings);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // With only three pages, a limit of 3 keeps every tab's fragment in memory, so switching
        // tabs does not rebuild its list.
        mViewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_order_list, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_search) {
            // Opens the shared order search screen, which reads the KEY_SEARCH_TYPE value. Any
            // other menu item is ignored here.
            ARouter.getInstance().build("/telnevik/order/search")
                    .withInt("KEY_SEARCH_TYPE", 2)
                    .navigation();
        }
    }
}
