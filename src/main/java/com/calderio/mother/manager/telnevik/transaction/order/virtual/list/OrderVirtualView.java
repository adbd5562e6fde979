/*
 * Presenter that builds the tabbed order list. Its constructor creates five IncomeAdapter
 * fragments for the status values 0, 10, 100, 110 and 120. It puts them, with titles from a string
 * array, into a TabPagerAdapter and links the ViewPager to the TabLayout. It also inflates the
 * order list menu, and when the search item is picked it routes to the order search screen.
 */
package com.calderio.mother.manager.telnevik.transaction.order.virtual.list;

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
import com.calderio.mother.manager.telnevik.transaction.order.OrderContract;

import java.util.ArrayList;
import java.util.List;

public class OrderVirtualView extends OrderContract.Presenter {

    private List<BaseFragment> tabFragments = new ArrayList<>();
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    public OrderVirtualView(Activity context, OrderContract.OrderContractView orderContractView) {
        super(context, orderContractView);
        // One tab per order status
        tabFragments.add(IncomeAdapter.newInstance(0));
        tabFragments.add(IncomeAdapter.newInstance(10));
        tabFragments.add(IncomeAdapter.newInstance(100));
        tabFragments.add(IncomeAdapter.newInstance(110));
        tabFragments.add(IncomeAdapter.newInstance(120));
        // The titles go to the adapter alongside the fragment list, so their order should follow
        // the fragment order above.
        String[] tabTitle = getContext().getResources().getStringArray(R.array.telnevik_order_virtual_tab);
        // The context must be a BaseActivity, because the fragment manager is taken from it; any
        // other Activity makes this cast fail.
        TabPagerAdapter adapter = new TabPagerAdapter<>(((BaseActivity) getContext()).getSupportFragmentManager(), tabFragments, tabTitle);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // A limit equal to the tab count (5) keeps every tab's fragment alive while swiping,
        // instead of tearing it down.
        mViewPager.setOffscreenPageLimit(tabFragments.size());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_order_list, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            ARouter.getInstance().build("/telnevik/order/search")
                    .withInt("KEY_SEARCH_TYPE", 1)
                    .navigation();
        }
    }
}
