/*
 * Hosts a two-tab goods list: two GoodsListFragment instances, of types 1 and 2, sit in a
 * ViewPager linked to a TabLayout, with tab titles taken from a string array. The shared
 * mFragments list is where changes fan out: openGoodsSearch pushes one category to every fragment,
 * and reload asks each fragment to show empty. The publish icon forwards to the presenter's
 * refreshTabs. The search menu item routes to the search screen with type 2.
 */
package com.synovia.telnevik.transaction.goods.virtual;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;

import app.goods.select.TransactionHostPage;
import app.goods.select.TransactionHostPresenter;
import app.goods.list.GoodsListFragment;
import app.ui.adapter.TitledFragmentAdapter;
import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 虚拟服务商品管理
 */
public class GoodsVirtualView extends TransactionHostPresenter {
    public ViewPager mViewPager;
    public TabLayout mTabLayout;
    /**
     * Filled once in setupTabLayout, and the same list is handed to the pager adapter, so its
     * order is the tab order.
     */
    public List<GoodsListFragment> mFragments = new ArrayList<>();

    public ImageView mIvCreator;

    /**
     * setupTabLayout dereferences mViewPager and mTabLayout and reads mIvCreator, so these fields
     * must be assigned before the constructor body runs.
     */
    public GoodsVirtualView(View content, TransactionHostPage page) {
        super(content, page);
        setupTabLayout();
    }

    @Override
    public void openGoodsSearch(String category, String viewPagerCategory) {
        for (GoodsListFragment fragment : mFragments) {
            // A non-empty viewPagerCategory wins; otherwise category is used even if it is empty
            // or null. For example, ("a", "") sets "a" on every fragment and ("a", "b") sets "b".
            if (StringUtils.isNotEmpty(viewPagerCategory)) {
                fragment.setCategory(viewPagerCategory);
            } else {
                fragment.setCategory(category);
            }
        }
    }

    private void setupTabLayout() {
        // Tab order follows the order the fragments are added (types 1 and 2). The titles in
        // telnevik_goods_tab must be listed in that same order.
        GoodsListFragment fragment = GoodsListFragment.newInstance(1);
        // Both fragments receive the same publish icon view.
        fragment.setContentView(mIvCreator);
        mFragments.add(fragment);
        GoodsListFragment fragment1 = GoodsListFragment.newInstance(2);
        fragment1.setContentView(mIvCreator);
        mFragments.add(fragment1);

        String[] tabTitle = getContext().getResources().getStringArray(R.array.telnevik_goods_tab);
        TitledFragmentAdapter adapter = new TitledFragmentAdapter<>(getPresenter().getSupportFragmentManager(), mFragments, tabTitle);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // A limit of 2 covers both pages, so the page that is not shown is kept alive rather than
        // destroyed on tab switches.
        mViewPager.setOffscreenPageLimit(2);
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_goods_publish:
                getPresenter().refreshTabs();
                break;
            default:
                break;
        }
    }

    @Override
    public void reload() {
        for (GoodsListFragment listFragment : mFragments) {
            listFragment.showEmpty();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_goods_list, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_search:
                // Type 2 is passed under KEY_GOODS_SEARCH_TYPE for the search screen to read.
                ARouter.getInstance()
                        .build("/telnevik/goods/search")
                        .withInt("KEY_GOODS_SEARCH_TYPE", 2)
                        .navigation();
                break;
            default:
                break;
        }
    }
}
