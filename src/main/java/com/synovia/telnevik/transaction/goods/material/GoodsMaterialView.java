/*
 * Runs a goods page with two goods list fragments shown through a ViewPager and a TabLayout, plus
 * a publish icon and a search menu entry. Both fragments receive the same publish icon view. Calls
 * from the host, such as reload and search, are passed on to every fragment in the list. The
 * search menu item opens the goods search screen with search type 1.
 */
package com.synovia.telnevik.transaction.goods.material;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.facade.Postcard;
import app.ui.adapter.TitledFragmentAdapter;
import app.goods.select.TransactionHostPage;
import app.goods.select.TransactionHostPresenter;
import app.goods.manage.GoodsListFragment;
import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Hosts two goods list tabs, created with types 1 and 2, in a ViewPager whose tab titles come from
 * R.array.telnevik_goods_tab.
 */
public class GoodsMaterialView extends TransactionHostPresenter {

    public ViewPager mViewPager;

    public TabLayout mTabLayout;

    public ImageView mIvCreator;

    public List<GoodsListFragment> fragments = new ArrayList<>();

    public GoodsMaterialView(View view, TransactionHostPage page) {
        super(view, page);

        GoodsListFragment fragment1 = GoodsListFragment.newInstance(1);
        fragment1.setView(mIvCreator);
        fragments.add(fragment1);

        GoodsListFragment fragment2 = GoodsListFragment.newInstance(2);
        fragment2.setView(mIvCreator);
        fragments.add(fragment2);

        String[] titles = getContext().getResources().getStringArray(R.array.telnevik_goods_tab);
        // The pager adapter receives the fragment list together with the title array read just
        // above, and the tab layout then takes its tabs from the pager.
        TitledFragmentAdapter adapter = new TitledFragmentAdapter<>(getPresenter().getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // With a limit equal to the fragment count, here 2, neither tab's fragment is torn down
        // while the other is shown.
        mViewPager.setOffscreenPageLimit(fragments.size());
    }

    public void onClickView(View view) {
        if (view.getId() == R.id.iv_goods_publish) {
            getPresenter().refreshTabs();
        }
    }

    @Override
    public void reload() {
        for (GoodsListFragment fragment : fragments) {
            fragment.showEmpty();
        }
    }

    @Override
    public void openGoodsSearch(String goodsType, String keyWords) {
        for (GoodsListFragment fragment : fragments) {
            // A non-empty keyword wins over the goods type, and the chosen value goes to every
            // tab. For example ("3", "") sets "3", while ("3", "milk") sets "milk". A null keyword
            // counts as empty.
            if (StringUtils.isNotEmpty(keyWords)) {
                fragment.setCategoryId(keyWords);
            } else {
                fragment.setCategoryId(goodsType);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.telnevik_menu_goods_list, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            Postcard postcard = ARouter.getInstance().build("/telnevik/goods/search");
            // The search screen reads type 1 from KEY_GOODS_SEARCH_TYPE and uses it to pick the
            // material goods search URL.
            postcard.withInt("KEY_GOODS_SEARCH_TYPE", 1);
            postcard.navigation();
        }
    }
}
