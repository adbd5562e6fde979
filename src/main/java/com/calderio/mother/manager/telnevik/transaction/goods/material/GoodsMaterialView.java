/*
 * Builds a two-tab goods material screen. Two MaterialFragment pages, made with 1 and 2, go into a
 * TabPagerAdapter with titles from a string array, and the TabLayout follows the ViewPager.
 * reloadAll asks each page to reload its data. The options menu adds a search item that opens the
 * goods search route with search type 1.
 */
package com.calderio.mother.manager.telnevik.transaction.goods.material;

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
import com.calderio.mother.manager.telnevik.transaction.goods.GoodsContract.GoodsListView;
import com.calderio.mother.manager.telnevik.transaction.goods.GoodsContract.GoodsPresenter;

import java.util.ArrayList;
import java.util.List;

public class GoodsMaterialView extends GoodsPresenter {
    @BindView(R.id.view_pager) ViewPager mViewPager;
    @BindView(R.id.tab_layout) TabLayout mTabLayout;
    private List<BaseFragment> fragments = new ArrayList<>();

    public GoodsMaterialView(Activity activity, GoodsListView listView) {
        super(activity, listView);
        // This order sets the tab order. Titles from R.array.telnevik_goods_tab are matched to these
        // fragments by position.
        fragments.add(MaterialFragment.newInstance(1));
        fragments.add(MaterialFragment.newInstance(2));
        String[] tabs = getContext().getResources().getStringArray(R.array.telnevik_goods_tab);

        // The context is cast to BaseActivity to get its support fragment manager, so this view
        // must be built inside a BaseActivity.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter<>(((BaseActivity) getContext()).getSupportFragmentManager(),
                fragments, tabs);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // With two pages, a limit of 2 keeps both fragments alive while the other is showing.
        mViewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void reloadAll() {
        // The cast holds because the constructor adds only MaterialFragment instances.
        for (BaseFragment fragment : fragments) {
            ((MaterialFragment) fragment).reloadData();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_goods_list, menu);

    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            // Sends 1 under the key that SearchGoodsActivity reads to pick its list URL.
            ARouter.getInstance().build("/telnevik/goods/search").withInt("KEY_GOODS_SEARCH_TYPE", 1).navigation();
        }
    }

}
