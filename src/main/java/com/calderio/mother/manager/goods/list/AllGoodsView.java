/*
 * Builds a three-tab pager of goods lists, one per status filter, and handles the options menu,
 * whose search item opens the search screen.
 */
package com.calderio.mother.manager.goods.list;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AllGoodsView extends GoodsListContract.ListPresenter {

    @BindView(R.id.tab_layout) TabLayout mTabLayout;
    @BindView(R.id.view_pager) ViewPager mViewPager;

    public AllGoodsView(Activity activity,
                        GoodsListContract.AllGoodsViewContract viewContract) {
        super(activity, viewContract);

        // Tabs follow the order the filters are added: on sale, sold out, then in stock; the title
        // array is passed along with them.
        GoodsFilter onSale = new GoodsFilter();
        onSale.setStatus("onsale");

        GoodsFilter soldOut = new GoodsFilter();
        soldOut.setStatus("soldout");

        GoodsFilter warehouse = new GoodsFilter();
        warehouse.setStatus("instock");

        List<GoodsFilter> filters = new ArrayList<>();
        filters.add(onSale);
        filters.add(soldOut);
        filters.add(warehouse);

        String[] tabsTitle = getContext().getResources().getStringArray(R.array.app_all_goods_title);
        // The context is cast to BaseActivity to reach its support fragment manager, so this view
        // must be built with such an activity.
        TabPagerAdapter adapter =
                new TabPagerAdapter<>(((BaseActivity) getContext()).getSupportFragmentManager(),
                        filters, tabsTitle);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // With three pages a limit of 2 keeps every page alive from any tab; from the first tab,
        // for example, the other two are both within reach.
        mViewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_menu_all_goods, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Only the search item is handled; it opens the route "/app/goods/search" through
            // ARouter, and other items are ignored.
            case R.id.menu_search:
                ARouter.getInstance()
                        .build("/app/goods/search").navigation();
                break;
            default:
                break;

        }
    }
}
