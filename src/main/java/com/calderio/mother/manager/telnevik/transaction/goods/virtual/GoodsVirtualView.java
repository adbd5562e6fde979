/*
 * Presenter for the virtual goods screen. Its constructor fills a two-page pager with
 * VirtualGoodsFragment pages and links it to the tab strip, taking the titles from a string array.
 * reloadAll walks the same fragment list to refresh each page. The options menu offers a search
 * item that routes to the goods search screen. The pager adapter and reloadAll both read the
 * fragments list, so it must match what the pager shows.
 */
package com.calderio.mother.manager.telnevik.transaction.goods.virtual;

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
import com.calderio.mother.manager.telnevik.transaction.goods.GoodsContract;

import java.util.ArrayList;
import java.util.List;

public class GoodsVirtualView extends GoodsContract.GoodsPresenter {

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Holds only VirtualGoodsFragment pages, because reloadAll casts each entry and would throw
     * ClassCastException on any other type.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    public GoodsVirtualView(Activity activity, GoodsContract.GoodsListView goodsListView) {
        super(activity, goodsListView);

        // Page order pairs with the title order in R.array.telnevik_goods_tab.
        fragments.add(VirtualGoodsFragment.newInstance(1));
        fragments.add(VirtualGoodsFragment.newInstance(2));

        String[] titles = getContext().getResources().getStringArray(R.array.telnevik_goods_tab);

        TabPagerAdapter adapter = new TabPagerAdapter<>
                (((BaseActivity) getContext()).getSupportFragmentManager(), fragments, titles);

        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);

        // With two pages, a limit of 2 keeps both fragments alive when the user switches tabs.
        mViewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void reloadAll() {
        for (BaseFragment fragment : fragments) {
            VirtualGoodsFragment goodsFragment = (VirtualGoodsFragment) fragment;
            goodsFragment.refreshData();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_goods_list, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            // Only the search item is handled; any other item is ignored.
            ARouter.getInstance().build("/telnevik/goods/search")
                    .withInt("KEY_GOODS_SEARCH_TYPE", 2).navigation();
        }
    }
}
