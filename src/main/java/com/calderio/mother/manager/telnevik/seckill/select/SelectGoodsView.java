/*
 * Builds the tabbed category pager and toolbar actions of the seckill goods picker. showCategories
 * creates one SelectGoodsFragment per category and ties the pager to the tab layout. The menu
 * either opens the search page with the presenter's limit count, or shows a sort popup under the
 * toolbar whose rows send one sort code to every fragment. The fragments list is shared by the
 * pager and the sort handlers, so a sort reaches each tab.
 */
package com.calderio.mother.manager.telnevik.seckill.select;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.adapter.TabPagerAdapter;
import com.calderio.mother.manager.telnevik.R;
import com.synovia.telnevik.seckill.entitiy.SeckillCategory;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectGoodsView extends SelectGoodsContract.SelectGoodsContractView {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    /**
     * Filled by showCategories and holding the same fragment objects the pager shows, so the sort
     * handlers reach every tab.
     */
    private List<SelectGoodsFragment> fragments = new ArrayList<>();
    private PopupWindow sortPopup;

    public SelectGoodsView(Activity activity, SelectGoodsContract.SelectGoodsPresenter presenter) {
        super(activity, presenter);
    }

    @Override
    public void showCategories(List<SeckillCategory> categoryList, int limitCount) {
        // Titles and fragments are built in category order, so tab i shows category i's name. For
        // example, three categories yield three titles and three fragments with matching indexes.
        String[] titles = new String[categoryList.size()];
        for (int i = 0; i < categoryList.size(); i++) {
            SeckillCategory category = categoryList.get(i);
            titles[i] = category.getName();
            fragments.add(SelectGoodsFragment.newInstance(category.getId(), limitCount));
        }
        // The context is cast to BaseActivity to reach its fragment manager, so this view must be
        // built with such an activity, as SelectGoodsActivity does.
        TabPagerAdapter adapter = new TabPagerAdapter<>(((BaseActivity) getContext()).getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // The offscreen limit equals the category count, for example 5 for five categories, so
        // every tab's page is kept rather than destroyed when switching tabs.
        mViewPager.setOffscreenPageLimit(categoryList.size());
    }

    @Override
    protected void inflateMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_seckill_sort, menu);
    }

    @Override
    protected void handleMenuItem(MenuItem item) {
        int id = item.getItemId();
        // The limit count is passed on so the search page applies the same tap rule. The result
        // comes back through SelectGoodsActivity.onActivityResult.
        if (id == R.id.telnevik_seckill_search) {
            // 30: request code of the search page
            ARouter.getInstance()
                    .build("/telnevik/seckill/goods/search")
                    .withInt("KEY_LIMIT_SECKILL_COUNT", getPresenter().getLimitCount())
                    .navigation((Activity) getContext(), 30);

        } else if (id == R.id.menu_seckill_sort) {
            // Each tap on sort inflates a new popup, which replaces the one held in sortPopup.
            View popView = LayoutInflater.from(getContext()).inflate(R.layout.telnevik_popup_seckill_sort, null, false);
            setupSortItems(popView);
            sortPopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A background drawable is set together with outside-touchable, so a touch outside the
            // popup dismisses it.
            sortPopup.setBackgroundDrawable(new ColorDrawable());
            sortPopup.setOutsideTouchable(true);
            sortPopup.showAsDropDown(mToolBar);
        }
    }

    private void setupSortItems(View view) {
        // Each row dismisses the popup and then passes its own code to every fragment: 1 for the
        // sold-quantity row, 2 for the new row, 3 for the price-up row and 4 for the price-down
        // row.
        view.findViewById(R.id.view_sortby_soldquantity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissSortPopup();
                for (SelectGoodsFragment fgm : fragments) {
                    fgm.sortBy(1);
                }
            }
        });
        view.findViewById(R.id.view_sortby_new).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissSortPopup();
                for (SelectGoodsFragment fgm : fragments) {
                    fgm.sortBy(2);
                }
            }
        });
        view.findViewById(R.id.view_sortby_priceup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissSortPopup();
                for (SelectGoodsFragment fgm : fragments) {
                    fgm.sortBy(3);
                }
            }
        });
        view.findViewById(R.id.view_sortby_pricedown).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissSortPopup();
                for (SelectGoodsFragment fgm : fragments) {
                    fgm.sortBy(4);
                }
            }
        });
    }

    private void dismissSortPopup() {
        // sortPopup is null until the first sort popup is shown.
        if (sortPopup != null) {
            sortPopup.dismiss();
        }
    }
}
