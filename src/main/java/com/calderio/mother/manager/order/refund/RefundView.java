/*
 * Builds the refund screen as five RefundListFragment pages in a ViewPager with matching tabs. It
 * also adds an options menu whose search item opens the order search route with search type 2.
 */
package com.calderio.mother.manager.order.refund;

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
import com.calderio.mother.manager.order.refund.list.RefundListFragment;

import java.util.ArrayList;
import java.util.List;

public class RefundView extends RefundContract.RefundBaseView
{
    @BindView(R.id.tablayout)   TabLayout mTabLayout;
    @BindView(R.id.viewpager)   ViewPager mViewPager;

    private List<BaseFragment> fragments = new ArrayList();

    public RefundView(Activity context, RefundContract.RefundPresenter refundPresenter)
    {
        super(context, refundPresenter);
        // Page order must match the title order in app_refund_order_title; each page gets a
        // different argument pair.
        fragments.add(RefundListFragment.newInstance(0, 0));
        fragments.add(RefundListFragment.newInstance(0, 20));
        fragments.add(RefundListFragment.newInstance(0, 30));
        fragments.add(RefundListFragment.newInstance(50, 0));
        fragments.add(RefundListFragment.newInstance(60, 0));
        String[] titles = getContext().getResources().getStringArray(R.array.app_refund_order_title);
        // The cast requires the context to be an AppCompatActivity, which supplies the support
        // fragment manager.
        TabPagerAdapter adapter = new TabPagerAdapter(((AppCompatActivity) getContext()).getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // With five pages, a limit of four keeps every page alive instead of recreating fragments
        // that go off screen.
        mViewPager.setOffscreenPageLimit(4);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.telnevik_menu_order_list, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item)
    {
        // Items other than search are left unhandled.
        switch (item.getItemId())
        {
            case R.id.menu_search:
                ARouter.getInstance().build("/app/order/search").withInt("KEY_SEARCH_TYPE", 2).navigation();
                break;
            default:
                break;
        }
    }
}
