/*
 * Builds the two-tab withdrawal-order page. One RewardBalanceListFragment is created for status 10
 * and one for status 20, and both are shown through a TitledFragmentAdapter in mViewPager, with
 * mTabLayout following the pager. The pager and tab fields must already be filled when the
 * constructor body runs, and RewardBalanceView_ViewBinding is what assigns them. The options menu
 * adds a search item that routes to the search page through ARouter.
 */
package com.synovia.telnevik.reward.balance;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.calderio.mother.manager.R;

import app.reward.balance.RewardBalanceContract;
import app.reward.balance.RewardBalancePresenter;
import app.reward.balance.list.RewardBalanceListFragment;
import app.ui.BaseActivity;
import app.ui.BaseFragment;
import app.ui.adapter.TitledFragmentAdapter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现单视图类
 */
public class RewardBalanceView extends RewardBalancePresenter {

    public ViewPager mViewPager;
    public TabLayout mTabLayout;

    /**
     * List order sets tab order, and each fragment takes the title at the same index of
     * telnevik_reward_balance_tab.
     */
    public List<BaseFragment> fragments = new ArrayList<>();

    /**
     * 构造器。
     *
     * @param activity activity 实例
     * @param contract contract 实例
     */
    public RewardBalanceView(Activity activity, RewardBalanceContract contract) {
        super(activity, contract);

        // 待打款
        fragments.add(RewardBalanceListFragment.newInstance(10));
        // 已打款
        fragments.add(RewardBalanceListFragment.newInstance(20));

        String[] titles =
                getActivity().getResources().getStringArray(R.array.telnevik_reward_balance_tab);

        TitledFragmentAdapter adapter = new TitledFragmentAdapter(
                ((BaseActivity) getActivity()).getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // With only two pages, a limit of 2 keeps both fragments alive when the user switches
        // tabs.
        mViewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_search_dark, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_search:
                ARouter.getInstance().build("/telnevik/reward/balance/search").navigation();
                break;
        }
    }
}
