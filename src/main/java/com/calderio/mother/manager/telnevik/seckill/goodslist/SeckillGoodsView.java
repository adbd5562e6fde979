/*
 * Builds the tabbed seckill goods screen: three SeckillGoodsTab pages in a ViewPager linked to a
 * TabLayout, titled from a string array, plus an options menu. refresh fans out to every tab. The
 * menu item opens the goods selection screen and passes the host's limit count. It uses request
 * code 30, so the result returns through the activity's onActivityResult.
 */
package com.calderio.mother.manager.telnevik.seckill.goodslist;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.adapter.TabPagerAdapter;
import com.calderio.mother.manager.telnevik.R;

import java.util.ArrayList;
import java.util.List;

public class SeckillGoodsView extends SeckillGoodsContract.BaseMenuView {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    private List<SeckillGoodsTab> tabFragments;

    public SeckillGoodsView(Activity activity, SeckillGoodsContract.ActivityHost host) {
        super(activity, host);
        tabFragments = new ArrayList<>();
        // Indices 0, 1 and 2 pick each tab's content; the titles array is paired with these pages
        // by position.
        tabFragments.add(SeckillGoodsTab.newInstance(0));
        tabFragments.add(SeckillGoodsTab.newInstance(1));
        tabFragments.add(SeckillGoodsTab.newInstance(2));

        String[] titles = getContext().getResources().getStringArray(R.array.telnevik_seckill_goods_tab);
        // The context is cast to BaseActivity, whose support fragment manager then owns the tab
        // fragments; any other context type throws ClassCastException.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(((BaseActivity) getContext()).getSupportFragmentManager(), tabFragments, titles);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // A limit of 5 is larger than the two neighbours any of three pages can have, so no tab is
        // torn down when the user switches pages.
        mViewPager.setOffscreenPageLimit(5);
    }

    @Override
    public void refresh() {
        // Every tab is refreshed, not only the visible one, so counts stay consistent across tabs.
        for (SeckillGoodsTab tab : tabFragments) {
            tab.refresh();
        }
    }

    @Override
    protected void createMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_seckill_select, menu);
    }

    @Override
    protected void onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_seckill_select) {
            ARouter.getInstance()
                    .build("/telnevik/seckill/goods/select/list")
                    .withInt("KEY_LIMIT_SECKILL_COUNT", getPresenter().getLimitCount())
                    .navigation((Activity) getContext(),30);
        }
    }
}
