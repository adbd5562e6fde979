/*
 * Sets up the tabbed flash-sale management screen: three SeckillGoodsFragment pages built with
 * indices 0, 1 and 2, titled from a string array and shown in a ViewPager linked to a TabLayout.
 * The hosting activity calls onGoodsRemoved to pick a tab and reloadGoods to refresh every page.
 * The options menu opens the publish dialog.
 */
package com.synovia.telnevik.seckill.goodslist;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.synovia.telnevik.activity.publish.PublishTypeDialog;
import com.calderio.mother.manager.R;

import app.ui.BaseActivity;
import app.ui.adapter.TitledFragmentAdapter;
import d.j.model.Analytics;
import seckill.list.SeckillPresenter;
import seckill.list.SeckillGoodsFragment;
import seckill.list.SeckillView;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理秒杀活动
 */

public class SeckillGoodsView extends SeckillPresenter {

    public ViewPager mViewPager;
    public TabLayout mTabLayout;

    public List<SeckillGoodsFragment> fragments = new ArrayList<>();

    public SeckillGoodsView(Activity activity, SeckillView presenter) {
        super(activity, presenter);

        // 添加fragment
        fragments.add(SeckillGoodsFragment.newInstance(0));
        fragments.add(SeckillGoodsFragment.newInstance(1));
        fragments.add(SeckillGoodsFragment.newInstance(2));
        // 设置适配器
        String[] titles = getContext().getResources().getStringArray(R.array.telnevik_seckill_goods_tab);
        // getContext() must be a BaseActivity here; any other Context fails the cast.
        TitledFragmentAdapter fragmentAdapter = new TitledFragmentAdapter(
                ((BaseActivity) getContext()).getSupportFragmentManager(),
                fragments,
                titles);
        mViewPager.setAdapter(fragmentAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // A limit of 3 keeps all three pages alive, so no fragment is torn down when switching
        // tabs and reloadGoods reaches each one.
        mViewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_activity_manager, menu);
    }

    /**
     * 切换到指定的标签页
     *
     * @param index 标签页索引
     */
    @Override
    public void onGoodsRemoved(int index) {
        // ViewPager clamps the index, so 5 selects the last tab, index 2.
        mViewPager.setCurrentItem(index);
    }

    /**
     * 重新加载数据
     */
    @Override
    public void reloadGoods() {
        // Refreshes all pages, visible or not, not only the current tab.
        for (SeckillGoodsFragment fragment : fragments) {
            fragment.refreshGoods();
        }
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the add item is handled; other menu ids do nothing.
        if (id == R.id.menu_add_activity) {
            PublishTypeDialog dialog = PublishTypeDialog.create(getContext());
            dialog.setActivityType(20);
            dialog.show();

            Analytics.trackActivityCenterAllCreateactivity();
        }
    }
}
